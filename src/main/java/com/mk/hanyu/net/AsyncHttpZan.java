/*
 * Sends a like request by posting to a URL with no parameters and ignores the outcome, since both
 * response callbacks have empty bodies. Unlike the other request classes, it sends from zan()
 * rather than from the constructor. One instance can therefore send several times over the same
 * client, and cancleRequest cancels all of them.
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 点赞
 * 
 *
 */
public class AsyncHttpZan {
	
	AsyncHttpClient client = new AsyncHttpClient();
	Context context;

	public void zan(Context mContext,String url)
	{
		this.context = mContext;
		
		client.post(context, url,null, new MyAsyncHttpClient());
	}
	
	public class MyAsyncHttpClient extends JsonHttpResponseHandler
	{
		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			// Text failures are funnelled into the JSON overload, which does nothing.
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}
		
		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		}
		
	}
	
	public void cancleRequest(){
		client.cancelAllRequests(true);
	}
	
	public AsyncHttpClient getAsyncHttpClient(){
		return client;
	}
}
