/*
 * Posts uname, content, tnumber, areaid and type as a search and reads each result.list entry into
 * a JianYi object. Searches start from souSuoJianYi, so one instance can issue several; they all
 * share one client, and cancelRequest stops every one of them. The listener receives the reason
 * with the list on "ok" and the reason with null for any other reason. It receives "prase_error"
 * when a key is missing and "fail" when the request fails.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.entity.JianYi;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncHttpSouSuoJianYi
{
	AsyncHttpClient client = new AsyncHttpClient();
	public SouSuoJianYListener listener;

	public void cancleRequest(){
		client.cancelAllRequests(true);
	}
	public AsyncHttpClient getAsyncHttpClient(){
		return client;
	}


	/**
	 * Replaces the listener field on each call, so any earlier search still pending will report to
	 * this new listener.
	 */
	public void souSuoJianYi(Context context,SouSuoJianYListener listener,String uname,String content,int tnumber ,String type,String areaid,String url){
		this.listener = listener;
		RequestParams params =new RequestParams();
		params.put("uname", uname);
		params.put("content", content);
		params.put("tnumber", tnumber);
		params.put("areaid", areaid);
		params.put("type", type);
		client.post(context, url, params,new MyAsyncHttpClient1());
	}


	//====================查询的结果接口=============================================
	public interface SouSuoJianYListener
	{
		void SouSuoJianYilistener(String status, List<JianYi> list);
	}
	//====================查询的结果=============================================
	public class MyAsyncHttpClient1 extends JsonHttpResponseHandler
	{
		@Override
		public void onSuccess(int statusCode, Header[] headers,JSONObject object) {
			try {
				String reason=object.getString("reason");
				Log.i("onsuccess--regist--", reason);
				// Created before the reason check but only handed out when reason is "ok", where
				// it may be empty.
				List<JianYi> list=new ArrayList<JianYi>();
				if (reason.equals("ok")) {
					JSONObject jsonObject=object.getJSONObject("result");
					JSONArray array=jsonObject.getJSONArray("list");
					for (int i = 0; i < array.length(); i++) {
						JSONObject  object1=array.getJSONObject(i);
						String acont=object1.getString("acont");//  处理意见
						String adate=object1.getString("adate");// 处理日期
						String abackup3=object1.getString("abackup3");// 编号
						String results=object1.getString("results");//  投诉意见
						String adstate=object1.getString("adstate");//  投诉状态
						// Only five of the thirteen constructor arguments come from the reply:
						// abackup3, adate, acont, results and adstate. The rest are null.
						JianYi item=new JianYi(null, null, null,abackup3 , adate, null, null, null, null, null, acont, results, adstate);
						list.add(item);
					}
					listener.SouSuoJianYilistener(reason, list);
				}else {
					listener.SouSuoJianYilistener(reason, null);
				}

			} catch (JSONException e) {
				listener.SouSuoJianYilistener("prase_error", null);
			}
		};

		@Override
		public void onFailure(int statusCode, Header[] headers,
							  Throwable throwable, JSONObject errorResponse) {
			listener.SouSuoJianYilistener("fail", null);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			// The string overload forwards here, so failures with a body that is not JSON also
			// report "fail".
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		};
	}
}
