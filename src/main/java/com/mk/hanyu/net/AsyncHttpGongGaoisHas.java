/*
 * Posts with no parameters and collects the rmark value of each list entry into a list of strings
 * for the GaongGaoisHas listener. Unlike its siblings, the request starts only when isHas is
 * called. Only the listener is stored, and no toast is shown on failure.
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 检查是否有公告
 */
public class AsyncHttpGongGaoisHas {
	AsyncHttpClient client = new AsyncHttpClient();
	public GaongGaoisHas listener;
	
	public interface GaongGaoisHas{
		public void gongGaoisHas(String status,List<String> lists);
	}
	
	/**
	 * Each call replaces the listener field, so a reply to an earlier call is delivered to the
	 * listener passed most recently.
	 */
	public void isHas(Context context,GaongGaoisHas listener,String url) {
		this.listener=listener;
		client.post(context, url,null, new MyAsyncHttpClient());
	}
	
	public class MyAsyncHttpClient extends JsonHttpResponseHandler{
		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			listener.gongGaoisHas("fail", null);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}
		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			try {
				String status=response.getString("reason");
				List<String> list=new ArrayList<String>();
				if (status.equals("ok")) {
					JSONObject jsonObject = response.getJSONObject("result");
					JSONArray jsonArray = jsonObject.getJSONArray("list");
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject jsonObj2 = jsonArray.getJSONObject(i);
						String rmark = jsonObj2.getString("rmark");
						list.add(rmark);
					}
					listener.gongGaoisHas(status, list);
				}else{
					// Any reason other than "ok" is reported as "fail", the same status used for
					// connection errors, so the two cannot be told apart by status alone.
					listener.gongGaoisHas("fail", null);
				}
			} catch (JSONException e) {
				// A missing result, list or rmark key ends here, with no list.
				listener.gongGaoisHas("prase_error", null);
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
