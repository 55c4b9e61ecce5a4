/*
 * Requests a JSON reply by GET and, when its reason is ok, copies each entry of result.list in
 * order into a List of strings for ParkRentSlit2Listener. Any other reason is passed on with null,
 * and a JSON key or type error reports prase_error. A network failure reports fail and also shows
 * a short Toast using the stored context.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取图片集接口
 */
public class AsyncHttpParkRentSlit2 {
	AsyncHttpClient client = new AsyncHttpClient();
	Context context;
	public ParkRentSlit2Listener listener;
	
	/**
	 * The GET starts in the constructor after listener and context are stored, since both are read
	 * later by the handler.
	 */
	public AsyncHttpParkRentSlit2(ParkRentSlit2Listener listener, Context context, String url)
	{
		this.context = context;
		this.listener = listener;
		client.get(context, url, new MyAsyncHttp());
	}
	
	public class MyAsyncHttp extends JsonHttpResponseHandler{

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			try {
				// A reply without reason, or an ok reply without result.list, ends in the catch
				// below.
				String reason = response.getString("reason");
				List<String> slit2Picture = new ArrayList<String>();
				if(reason.equals("ok"))
				{
					JSONObject jsonObject = response.getJSONObject("result");
					JSONArray jsonArray = jsonObject.getJSONArray("list");
					for(int i = 0; i < jsonArray.length(); i ++)
					{
						slit2Picture.add(jsonArray.getString(i));
					}
					// An ok reply with an empty array still delivers an empty, non-null list.
					listener.parkRentSlit2Listener(reason, slit2Picture);
				}else
				{
					listener.parkRentSlit2Listener(reason, null);
				}
			} catch (JSONException e) {
				// Parsing errors report prase_error without the exception text.
				listener.parkRentSlit2Listener("prase_error", null);
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			listener.parkRentSlit2Listener("fail", null);
			// The toast is shown after the listener call and needs the context given to the
			// constructor to still be usable when the failure arrives.
			Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}
		
	}
	
	public AsyncHttpClient getAsyncHttpClient(){
		return client;
	}
	
	public void cancleRequest()
	{
		client.cancelAllRequests(true);
	}
	
	public interface ParkRentSlit2Listener
	{
		public void parkRentSlit2Listener(String content, List<String> slit2Picture);
	}
}
