/*
 * Posts a form once at construction and passes the reply, mapped by Gson onto the given class, to
 * the listener. Failures, parse errors and a null target class all reach the listener as null. The
 * listener and class are stored before the post so the handler can read them when the reply
 * arrives.
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 异步数据请求
 */
public class RegistSJSubmit {
	AsyncHttpClient client = new AsyncHttpClient();

	private SjRegistListener listener;
	private Class dataClass;

	public RegistSJSubmit(
			Context context,
			String url,
			SjRegistListener listenerResult, Class classs,RequestParams params) {
		this.listener = listenerResult;
		dataClass = classs;
		// Both branches issue the same request, and a null params posts without form fields.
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
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			listener.getSjRegistData(null);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			try {
				// A null dataClass makes even a successful reply report null, the same value a
				// failure reports.
				if (dataClass==null) {
					listener.getSjRegistData(null);
				}else{
					// Gson maps the whole JSON object onto dataClass. Any exception from it falls
					// to the catch and yields null.
					Object obj = new Gson().fromJson(response.toString(), dataClass);
					listener.getSjRegistData(obj);
				}
			
			} catch (Exception e) {
				listener.getSjRegistData(null);
			}

		}



		/**
		 * Only calls the parent constructor.
		 */
		public MyResponseHandler() {
			super();
		}


	}

	public interface SjRegistListener {
		void getSjRegistData(Object data);
	}

	public AsyncHttpClient getAsyncHttpClient() {
		return client;
	}

	/**
	 * Cancels every request on this instance's client, which is only the constructor's POST,
	 * allowing a running one to be interrupted.
	 */
	public void cancleRequest(){
		this.client.cancelAllRequests(true);
	}
}
