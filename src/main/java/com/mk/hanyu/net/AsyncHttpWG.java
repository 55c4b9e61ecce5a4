/*
 * Posts to the given URL with no body parameters and reports an integer code to a WGlistener. When
 * "reason" is "ok", the code is the "type" field of the "result" object. A different reason, a
 * missing field or a failed request each yield 404, so that value is shared by every failure case.
 * Creating an instance sends the request.
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.utils.LogUtil;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 物管账单
 * 
 *
 */
public class AsyncHttpWG {

	AsyncHttpClient client = new AsyncHttpClient();
	Context context;
	public WGlistener listener;
	
	public interface WGlistener{
		
		public abstract void getWGMessage(int result);
	}
	
	public AsyncHttpWG(WGlistener listener,Context mContext,String url)
	{
		this.context = mContext;
		this.listener = listener;
		client.post(context, url,null, new MyAsyncHttp());
	}
	
	public class MyAsyncHttp extends JsonHttpResponseHandler
	{
		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
			listener.getWGMessage(404);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			// Text error bodies go through the JSON overload, so both failure overloads report
			// 404.
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}
		
		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
			try {
				String result = response.getString("reason");
				// Example: {"reason":"ok","result":{"type":2}} gives the listener 2, and
				// {"reason":"no"} gives 404.
				if(result.equals("ok"))
				{
					JSONObject jsonObject = response.getJSONObject("result");
					LogUtil.i("okhttp", response.toString());
					// A missing or non-numeric "type" throws JSONException, which the catch below
					// turns into 404.
					int flag = jsonObject.getInt("type");
					listener.getWGMessage(flag);
				}
				else{
					listener.getWGMessage(404);
				}
			} catch (JSONException e) {
				listener.getWGMessage(404);
			}
		}
		
	}
	
	public void cancleRequest(){
		client.cancelAllRequests(true);
	}
	
	public AsyncHttpClient getAsyncHttpClient(){
		return client;
	}
}
