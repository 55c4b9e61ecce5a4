/*
 * Sends a POST with optional form parameters and a 10-second connect timeout, then logs the whole
 * JSON reply under "okhttp". Passing a null class means only the reason matters: the listener gets
 * null with the reason and "result" is never read. With a class, "ok" leads to a Gson mapping of
 * "result" into that class. Other reasons, a missing key or a failure give null with the reason,
 * "prase_error" or "fail".
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.utils.LogUtil;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncDataCommentAndParams {
	AsyncHttpClient client;
	private DataCommentParamsListener listener;
	private Class c;
	
	public interface DataCommentParamsListener {
		public void getCommentParamsData(Object obj,String reason);
	}
	
	public AsyncDataCommentAndParams(Context context,String url,DataCommentParamsListener listener,Class c,RequestParams params) {
		client = new AsyncHttpClient();
		this.listener = listener;
		this.c = c;
		client.setConnectTimeout(10000);
		if(params != null) {
			client.post(context, url, params, new MyResponseHandler());
		} else {
			client.post(context, url, null, new MyResponseHandler());
		}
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
    			LogUtil.i("okhttp", jsonObj.toString());
    			// With no target class, an "ok" reply needs no "result" key and cannot end in
    			// "prase_error" for lack of one.
    			if(c == null) {
    				listener.getCommentParamsData( null,reason);
    			} else {
    				if("ok".equals(reason)) {
        				JSONObject jsonObject = jsonObj.getJSONObject("result");
        				LogUtil.i("okhttp", jsonObject.toString());
        				Gson gson= new Gson();
        				Object obj = gson.fromJson(jsonObject.toString(), c);
        				listener.getCommentParamsData(obj, reason);
        			} else {
        				listener.getCommentParamsData(null,reason);
        			}
    			}
			} catch (JSONException e) {
				listener.getCommentParamsData(null, "prase_error");
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			listener.getCommentParamsData(null,"fail");
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				String responseString, Throwable throwable) {
			// Reports "fail" directly, giving the same outcome as the JSONObject failure overload.
			listener.getCommentParamsData(null,"fail");
		}
	};

}
