/*
 * Loads parking-space rental entries with a plain GET and hands them to ParkRentListener. The
 * handler checks the top-level reason first, and only when it equals ok does it walk result.list
 * and build one Park per element. Any other reason is passed on with a null list. A missing or
 * mistyped JSON key gives prase_error, and a network failure gives fail.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.text.TextUtils;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.Park;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取车位出租信息
 */
public class AsyncHttpParkRent {
	AsyncHttpClient client = new AsyncHttpClient();
	Context context;
	public ParkRentListener listener;
	
	/**
	 * The GET starts in the constructor, so listener is set before it; the handler reads the field
	 * when the reply arrives.
	 */
	public AsyncHttpParkRent(ParkRentListener listener, Context context, String url)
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
				// reason is read before anything else; a reply without it goes straight to the
				// catch and reports prase_error.
				String reason = response.getString("reason");
				List<Park> parks = new ArrayList<Park>();
				if(reason.equals("ok"))
				{
					JSONObject jsonObject = response.getJSONObject("result");
					JSONArray jsonArray = jsonObject.getJSONArray("list");
					for(int i = 0; i < jsonArray.length(); i++)
					{
						// Every key read below is required, so one element missing any of them
						// aborts the whole list and the listener gets only prase_error.
						JSONObject jsonObj = jsonArray.getJSONObject(i);
						String id = jsonObj.getString("pid");
						String name = jsonObj.getString("pname");
						String type = jsonObj.getString("ptype");
						String lot = jsonObj.getString("pnum");
						String size = jsonObj.getString("psize");
		                String pnote = jsonObj.getString("pnote");
		                String pinterict = jsonObj.getString("purl");
		                String location = jsonObj.getString("areaName");
		                String link = jsonObj.getString("ptel");
		                String time = jsonObj.getString("pushdate");
		                // purl is split on commas and empty pieces are dropped. For example,
		                // "a.jpg,,b.jpg" gives [a.jpg, , b.jpg], which becomes [a.jpg, b.jpg], and
		                // an empty purl gives an empty list.
		                String[] pinterictState = pinterict.split(",");
		                List<String> pinterictList = new ArrayList<String>();
		                for(int j = 0; j < pinterictState.length; j++)
		                {
		                	if(!TextUtils.isEmpty(pinterictState[j]))
		                	pinterictList.add(pinterictState[j]);
		                }
		                Park park = new Park(location, name, type, lot, size, link, 
		                		pnote, pinterictList, time);
		                parks.add(park);
					}
					// An ok reply with an empty list still delivers an empty, non-null list.
					listener.parkRentListener(reason, parks);
				}else
				{
					listener.parkRentListener(reason, null);
				}
			} catch (JSONException e) {
				listener.parkRentListener("prase_error", null);
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			// Both failure overloads end here with "fail" and a null list.
			listener.parkRentListener("fail", null);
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
	
	public interface ParkRentListener
	{
		public void parkRentListener(String content, List<Park> parks);
	}
}
