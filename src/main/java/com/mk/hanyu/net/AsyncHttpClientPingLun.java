/*
 * Sends a rating and comment to a server by POST and reports the outcome as one status string.
 * pingLun stores the listener in a field, builds form parameters and posts them. The inner handler
 * reads that field later, so a second call before the first reply arrives sends both replies to
 * the newer listener. The listener receives the reply's "status" value, "fail" for any failed
 * request, or "prase_error" when the reply has no string "status".
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 反馈。
 */

public class AsyncHttpClientPingLun {
	AsyncHttpClient client = new AsyncHttpClient();
	public PingLunListener listener;

	public void cancleRequest() {
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getAsyncHttpClient() {
		return client;
	}

	public interface PingLunListener {
		void pingLunlistener(String status);
	}

	public void pingLun(Context context, PingLunListener listener,
			String id, String content, float fraction, String men, String url) {
		this.listener = listener;
		RequestParams rp = new RequestParams();
		rp.put("id", id);
		rp.put("content", content);
		rp.put("fraction", Float.valueOf(fraction));
		rp.put("men", men);
		// Log.i rejects a null message, so men must not be null when pingLun is called.
		Log.i("message", men);
		client.post(context, url, rp, new MyAsyncHttpClient());
	}

	public class MyAsyncHttpClient extends JsonHttpResponseHandler {
		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			listener.pingLunlistener("fail");
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			// Failures whose body is not a JSON object are forwarded with a null object, so they
			// also report "fail".
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			try {
				// 从服务器返回评论结果.成功或失败
				String status = response.getString("status");
				Log.i("onsuccess--regist--", status);
				listener.pingLunlistener(status);
			} catch (JSONException e) {
				listener.pingLunlistener("prase_error");
			}
		}
	}
}
