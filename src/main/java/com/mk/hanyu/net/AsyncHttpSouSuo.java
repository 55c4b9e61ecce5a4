/*
 * Runs a search by posting uname, content, tnumber, areaid and type, then maps each entry of
 * result.list into a SouSuo built from five string fields. The request starts from souSuo rather
 * than the constructor, so one instance and its single client can send several searches. The
 * listener gets the server's reason with the list when it is "ok", and the reason with null
 * otherwise. It gets "prase_error" for malformed JSON and "fail" for a failed request.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.entity.SouSuo;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncHttpSouSuo
{
	AsyncHttpClient client = new AsyncHttpClient();
	public SouSuoListener listener;

	public void cancleRequest(){
		client.cancelAllRequests(true);
	}
	public AsyncHttpClient getAsyncHttpClient(){
		return client;
	}


	/**
	 * Each call overwrites the shared listener field, so a reply to an earlier search still in
	 * flight is delivered to the newest listener.
	 */
	public void souSuo(Context context,SouSuoListener listener,String uname,String content,int tnumber ,String type,String areaid,String url){
		this.listener = listener;
		RequestParams params =new RequestParams();
		params.put("uname", uname);
		params.put("content", content);
		// tnumber is an int; RequestParams sends it as its decimal string.
		params.put("tnumber", tnumber);
		params.put("areaid", areaid);
		params.put("type", type);
		client.post(context, url, params,new MyAsyncHttpClient1());
	}


	//====================查询的结果接口=============================================
	public interface SouSuoListener
	{
		void SouSuolistener(String status, List<SouSuo> list);
	}
	//====================查询的结果=============================================
	public class MyAsyncHttpClient1 extends JsonHttpResponseHandler
	{
		@Override
		public void onSuccess(int statusCode, Header[] headers,JSONObject object) {
			try {
				String reason=object.getString("reason");
				Log.i("onsuccess--regist--", reason);
				List<SouSuo> list=new ArrayList<SouSuo>();
				if (reason.equals("ok")) {
					JSONArray array=object.getJSONObject("result").getJSONArray("list");
					// Example: a list of two items gives a two-element list with reason "ok". An
					// item missing any of the five keys throws, and the whole call reports
					// "prase_error".
					for (int i = 0; i < array.length(); i++) {
						JSONObject  object1=array.getJSONObject(i);
						String cbackup5=object1.getString("cbackup5");// 受理的编号
						String ccdate=object1.getString("ccdate");//  受理日期
						String compstate=object1.getString("compstate");// 委托状态
						String cresult=object1.getString("cresult");// 受理说明
						String cphone=object1.getString("cphone");//  联系电话
						SouSuo item=new SouSuo(cbackup5, ccdate, compstate, cresult, cphone);
						list.add(item);
						Log.d("SouSuo", item.toString());
					}
					listener.SouSuolistener(reason, list);
				}else {
					listener.SouSuolistener(reason, null);
				}

			} catch (JSONException e) {
				listener.SouSuolistener("prase_error", null);
			}
		};

		@Override
		public void onFailure(int statusCode, Header[] headers,
							  Throwable throwable, JSONObject errorResponse) {
			listener.SouSuolistener("fail", null);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		};
	}

}
