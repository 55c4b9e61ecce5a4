/*
 * Sends an order number and user name as form parameters to a given URL as soon as an instance is
 * constructed, and shows toasts when the request fails.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 取消支付
 */
public class AsyncHttpCancelPay {
	AsyncHttpClient client;
	Context context;

	public AsyncHttpCancelPay(Context context, String url, String orderNo,
			String uname) {
		client = new AsyncHttpClient();
		this.context = context;
		RequestParams params = new RequestParams();
		params.put("orderNo", orderNo);
		params.put("uname", uname);
		// The post starts immediately; cancleRequest on the same instance interrupts it while it
		// is running.
		client.post(context, url, params, new MyAsyncHttp());
	}

	public void cancleRequest() {
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getAsyncHttpClient() {
		return client;
	}
	interface cancelPay{
		
	}
	public class MyAsyncHttp extends JsonHttpResponseHandler {
		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			// The first toast shows the exception's own message and the second a fixed text, so
			// both appear one after the other.
			Toast.makeText(context, throwable.getMessage(), Toast.LENGTH_SHORT)
					.show();
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			// Non-JSON bodies fall through to the same two toasts, with a null error body.
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
		}
	}

}
