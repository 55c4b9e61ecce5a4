/*
 * Sends a POST with no parameters on construction and turns the first element of result.list into
 * a PaiGongMessage for the MessageBaoXiuProgress2 listener. A reason other than "ok" is forwarded
 * with a null message, and transport failures report "fail". A JSONException reports an empty
 * reason string rather than the "prase_error" used by the neighbouring classes.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.PaiGongMessage;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncHttpBaoXiuProgress2 {

	AsyncHttpClient client= new AsyncHttpClient();
	
	public MessageBaoXiuProgress2 listener;
	Context context;
	
	public AsyncHttpBaoXiuProgress2(MessageBaoXiuProgress2 listener,Context context,String url) {
		this.context=context;
		this.listener = listener;
		// The request starts here; the listener is set first so the handler can call it.
		client.post(context, url, null, new MyAsyncHttp());
	}
	public class MyAsyncHttp extends JsonHttpResponseHandler {

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			listener.getMessage("fail", null);
			
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			// Plain-text failures go through the JSON-object overload, so they also report "fail".
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {

			try {
				String reason = response.getString("reason");
				Log.i("message", reason);
				if(reason.equals("ok")){
				
					JSONObject jsonObject = response.getJSONObject("result");
					JSONArray jsonArray = jsonObject.getJSONArray("list");
					// Only the first entry is used; an empty list throws and ends in the catch.
					JSONObject jsonObj = jsonArray.getJSONObject(0);
					// All six keys are required, because getString throws as soon as one is
					// missing.
					String dtime = jsonObj.getString("dtime");
					String wname = jsonObj.getString("wname");
					String wcont = jsonObj.getString("wcont");
					String jname = jsonObj.getString("jname");
					String pbei = jsonObj.getString("pbei");
					String space1 = jsonObj.getString("space1");
					PaiGongMessage paiGongMessage = new PaiGongMessage(dtime, wname, wcont, jname, pbei,space1);
					Log.i("message", "dtime="+dtime+"wname="+wname+"wcont="+wcont+"jname="+jname+"pbei="+pbei);
					listener.getMessage(reason,paiGongMessage);
				}else{
					listener.getMessage(reason,null);
				}
				
			} catch (JSONException e) {
				
				// A listener that tests for "fail" or "ok" will match neither here, so a parse
				// error needs its own check for the empty reason.
				listener.getMessage("",null);
			}
			
		}
		
		
	}
	public interface MessageBaoXiuProgress2{
		public void getMessage(String reason,PaiGongMessage  paiGongMessage);
	}
	/** 
	 * 取消当前AsyncHttpClient请求
	 */
	public void cancleRequest(){
		// true allows requests that are already running to be interrupted.
		client.cancelAllRequests(true);
	}
	public AsyncHttpClient getAsyncHttpClient(){
		return client;
	}
}
