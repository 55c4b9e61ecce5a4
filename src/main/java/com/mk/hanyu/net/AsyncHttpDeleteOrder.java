/*
 * Deletes an order by POSTing to a url and passes a single result string to a listener. detele
 * stores the listener in a field, and the handler reads that field when the reply arrives.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 删除订单
 */

public class AsyncHttpDeleteOrder {
	AsyncHttpClient client = new AsyncHttpClient();
	public DeteleOrderListener listener;

	public void cancleRequest() {
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getAsyncHttpClient() {
		return client;
	}

	public interface DeteleOrderListener {
		void addDeteleOrder(String reason);
	}

	/**
	 * Posts with no body, so url alone must identify the order. The listener receives the reply's
	 * "reason" field rather than "status", or "fail" and "prase_error" as in the other clients.
	 */
	public void detele(Context context, DeteleOrderListener listener,
                       String url) {
		this.listener = listener;

		// The handler is created per call, but the listener it calls is the shared field, so an
		// overlapping second call redirects the first reply too.
		client.post(context, url, null, new MyAsyncHttpClient1());
	}

	public class MyAsyncHttpClient1 extends JsonHttpResponseHandler {
		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			listener.addDeteleOrder("fail");
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			// Non-JSON failure bodies are forwarded to the overload above, so every failed request
			// reports "fail".
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			// A missing or non-string "reason" makes getString throw JSONException, which the
			// catch below maps to "prase_error". Otherwise the server's text is passed through
			// unchanged.
			try {
				// 从服务器返回事件结果.成功或失败
				String reason = response.getString("reason");
				Log.i("onsuccess--regist--", reason);
				listener.addDeteleOrder(reason);
			} catch (JSONException e) {
				listener.addDeteleOrder("prase_error");
			}
		}

	}
}
