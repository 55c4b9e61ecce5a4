/*
 * Sends a GET with a news id under the key mid to a caller-supplied URL. The handler's success and
 * failure callbacks have empty bodies, so the reply is not passed on from this class.
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 获取新闻的详细内容
 */
public class AsyncHttpNewDetailMsg {
	AsyncHttpClient client = new AsyncHttpClient();
	Context context;
	private String alocation; 
	
	public void cancleRequest()
	{
		client.cancelAllRequests(true);
	}
	
	/**
	 * Each call stores the context and starts another request on the same client. Requests already
	 * in flight are left running, and cancleRequest stops all of them at once.
	 */
	public void getNewDetailMsg(Context context, String url, String mid)
	{
		this.context = context;
		RequestParams params = new RequestParams();
		params.put("mid", mid);
		client.get(context, url, params, new MyAsyncHttpXiangMu());
	}
	
	public class MyAsyncHttpXiangMu extends JsonHttpResponseHandler {

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			// Text-bodied failures are forwarded to the JSON overload with a null body.
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
		}

	}

	public AsyncHttpClient getAsyncHttpClient(){
		return client;
	}
}
