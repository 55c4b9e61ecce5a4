/*
 * Posts to the given url with no parameters when constructed, and hands the listener a single
 * status string. The string is the reply's "status" value on success, "prase_error" when that key
 * is missing, and "fail" for any HTTP or connection failure, so callers tell these cases apart by
 * value.
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncHttpShopToCar
{
	AsyncHttpClient client = new AsyncHttpClient();
	public Listener listener;

	public AsyncHttpShopToCar(Context context, Listener listener, String url)
	{
		this.listener = listener;
		client.post(context, url, null, new MyAsyncHttp());
	}

	public void cancleRequest()
	{
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getAsyncHttpClient()
	{
		return client;
	}

	public class MyAsyncHttp extends JsonHttpResponseHandler
	{
		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject json)
		{
			try
			{
				String status = json.getString("status");
				listener.getStatus(status);
			}
			catch (JSONException e)
			{
				// Reached when the JSON object has no "status" key, for example a reply of
				// {"code":1}.
				listener.getStatus("prase_error");
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse)
		{
			listener.getStatus("fail");
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

	}

	public interface Listener
	{
		void getStatus(String status);
	}
}
