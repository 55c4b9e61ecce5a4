/*
 * Performs a generic POST and maps the "result" object onto whatever class the caller supplies,
 * using Gson. The constructor stores the listener and target class, sets 30-second connect and
 * response timeouts, and sends the request. On "ok" the listener gets the parsed instance as an
 * Object for the caller to cast. Any other reason, a missing key or a failed request gives null
 * with that reason, "prase_error" or "fail".
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncDataComment {
	AsyncHttpClient client;
	private DataCommentListener listener;
	private Class c;
	
	public interface DataCommentListener {
		public void getCommentData(Object obj,String reason);
	}
	
	public AsyncDataComment(Context context,String url,DataCommentListener listener,Class c) {
		client = new AsyncHttpClient();
		this.listener = listener;
		this.c = c;
		client.setConnectTimeout(30000);//连接超时
		client.setResponseTimeout(30000);//响应超时
		client.post(context, url, null, new MyResponseHandler());
	}
	
	public AsyncHttpClient getAsyncHttpClient() {
		return client;
	}
	
	public void cancleRequest() {
		client.cancelAllRequests(true);
	}
	
	public class MyResponseHandler extends JsonHttpResponseHandler {

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject jsonObj) {
			try {
    			String reason = jsonObj.getString("reason");
    			if("ok".equals(reason)) {
    				JSONObject jsonObject = jsonObj.getJSONObject("result");
    				Gson gson= new Gson();
    				// The result object is turned back into text because Gson parses strings, not
    				// org.json objects.
    				Object obj = gson.fromJson(jsonObject.toString(), c);
    				listener.getCommentData(obj, reason);
    			} else {
    				listener.getCommentData(null,reason);
    			}
			} catch (JSONException e) {
				listener.getCommentData(null, "prase_error");
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			listener.getCommentData(null,"fail");
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				String responseString, Throwable throwable) {
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}
	};

}
