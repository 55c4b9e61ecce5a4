/*
 * Sends one GET request carrying fid and time as soon as an instance is built, and reports
 * completion to an ISaveTime listener. The reply body is never read: success and failure both end
 * in a call to getISaveTime with no arguments, so the listener learns only that the request
 * finished. A failure first shows a short toast using the stored context.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONObject;

public class AsyncHttpSaveTime
{
	AsyncHttpClient client = new AsyncHttpClient();
	public ISaveTime listener;
	Context context;

	public AsyncHttpSaveTime(ISaveTime listener, Context context, String url, String fid, String time)
	{
		this.context = context;
		this.listener = listener;
		RequestParams paramsXiangMu = new RequestParams();
		paramsXiangMu.put("fid", fid);
		paramsXiangMu.put("time",time);
		client.get(context, url, paramsXiangMu, new MyAsyncHttpXiangMu());
	}

	/**
	 * Each instance owns its own client, so this cancels only the request this wrapper started;
	 * passing true lets a running request be interrupted.
	 */
	public void cancleRequest()
	{
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getAsyncHttpClient()
	{
		return client;
	}



	public class MyAsyncHttpXiangMu extends JsonHttpResponseHandler
	{
		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject json)
		{
			Gson gson = new Gson();
			
			 listener.getISaveTime();


		}

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse)
		{
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
			 listener.getISaveTime();
			

		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			// A failure whose body is not JSON arrives here and is forwarded with a null error
			// object, giving the same toast and callback.
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

	}

	public interface ISaveTime
	{
		void getISaveTime();
	}
}
