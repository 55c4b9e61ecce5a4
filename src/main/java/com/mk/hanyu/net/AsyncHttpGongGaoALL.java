/*
 * Fetches notices by type, tnumber, area and corp with a GET request and builds one GongGao per
 * list entry for the MessageGongGaoAll listener. The request starts in the constructor. The list
 * is non-null only when reason is "ok"; other reasons pass through with null, connection errors
 * give "fail", and parse errors give an empty status. No toast is shown on failure.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.entity.GongGao;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncHttpGongGaoALL {
	AsyncHttpClient client = new AsyncHttpClient();
	Context context;
	public MessageGongGaoAll listener;
	
	public interface MessageGongGaoAll{
		public void getAll(String status,List<GongGao> list);
	}
	public AsyncHttpGongGaoALL(MessageGongGaoAll listener,Context context,String url,String ntype,int tnumber,String areaid,String corpid){
		this.context=context;
		this.listener=listener;
		RequestParams params=new RequestParams();
		params.put("ntype", ntype);
		params.put("tnumber", tnumber);
		params.put("areaid", areaid);
		params.put("corpid", corpid);
		client.get(context, url, params, new MyAsyncHttp());
	}
	public class MyAsyncHttp extends JsonHttpResponseHandler{

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {

			try {
				String status = response.getString("reason");
				Log.i("message--gonggao", status);
				// A fresh list is made for each reply, so each callback holds only that reply's
				// notices.
				List<GongGao>list=new ArrayList<GongGao>();
				if(status.equals("ok")){
					//成功获取信息
					JSONObject jsonObject = response.getJSONObject("result");
					JSONArray jsonArray = jsonObject.getJSONArray("list");
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject jsonObj = jsonArray.getJSONObject(i);
						// formid, ntitle, nstate, nend, ntime, ncontent, nremark, ntype and
						// nPicture must all exist on every entry, or the whole reply ends in the
						// catch below.
						String id = jsonObj.getString("formid");
						String title = jsonObj.getString("ntitle");
						String status1 = jsonObj.getString("nstate");
						String xtime = jsonObj.getString("nend");
						String ftime = jsonObj.getString("ntime");
						String content = jsonObj.getString("ncontent");
						String rmark = jsonObj.getString("nremark");
						String dtype = jsonObj.getString("ntype");
						String nPicture = jsonObj.getString("nPicture");
						// Constructor arguments the reply does not supply are passed as null.
						GongGao gongGao = new GongGao(id, null, title, status1, xtime, ftime, content, null, rmark, null, null, null, null, null, dtype, null, nPicture);
						list.add(gongGao);
					}
					listener.getAll(status, list);
				}else{

					listener.getAll(status, null);
				}
			} catch (JSONException e) {
				listener.getAll("", null);
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			listener.getAll("fail", null);	
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			// Non-JSON failure bodies are sent through the JSONObject overload, so the listener
			// sees "fail" in both cases.
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		
	}
	public void cancleRequest(){
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getAsyncHttpClient(){
		return client;
	}
}
