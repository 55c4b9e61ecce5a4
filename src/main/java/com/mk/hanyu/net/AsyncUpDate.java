/*
 * Sends one POST as soon as it is built and reports the outcome through a single listener
 * callback. The JSON reply is mapped by Gson onto the class given to the constructor. A mapping
 * error or any request failure reaches the listener as null. The listener and target class are
 * stored before the post starts because the handler reads them when the reply arrives.
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONObject;

public class AsyncUpDate {
	AsyncHttpClient client = new AsyncHttpClient();

	private DataCommentParamsListener listener;
	private Class dataClass;

	public AsyncUpDate(
			Context context,
			String url,
			DataCommentParamsListener listenerResult, Class classs,RequestParams params) {

		this.listener = listenerResult;
		dataClass = classs;

		// Connect timeout is in milliseconds, so this is 10 seconds. It is set before the post so
		// it applies to this request.
		client.setConnectTimeout(10000);
		if (params!=null) {
			client.post(context, url,params,
					new MyResponseHandler());
		}else{
			client.post(context, url,null,
					new MyResponseHandler());

			
		}
	}

	// 嵌套类
	public class MyResponseHandler extends JsonHttpResponseHandler {

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			try {
				// Gson maps the whole reply object onto dataClass. If it throws, the catch gives
				// the listener null, the same value a network failure gives.
				listener.getCommentParamsData(new Gson()
						.fromJson(response.toString(), dataClass));
			} catch (Exception e) {
				listener.getCommentParamsData(null);
			}

		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			listener.getCommentParamsData(null);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				String responseString, Throwable throwable) {
			listener.getCommentParamsData(null);

		}
	}

	public interface DataCommentParamsListener {
		void getCommentParamsData(Object data);
	}

	public AsyncHttpClient getAsyncHttpClient() {
		return client;
	}

	/**
	 * Cancels every request on this instance's client, which here is only the constructor's POST.
	 * The true argument allows requests already running to be interrupted.
	 */
	public void cancleRequest() {
		client.cancelAllRequests(true);
	}

}
