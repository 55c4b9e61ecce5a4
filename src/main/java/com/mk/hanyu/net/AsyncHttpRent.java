/*
 * Loads house rental listings with a plain GET and hands them to RentListener. The handler checks
 * the top-level reason, and only when it equals ok does it walk result.list and build one
 * RentEntity per element, including a cleaned list of comma-separated purl values. Any other
 * reason is passed on with a null list. A missing JSON key gives prase_error, and a network
 * failure gives fail.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.text.TextUtils;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.RentEntity;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取房屋出租信息
 */
public class AsyncHttpRent {
	AsyncHttpClient client = new AsyncHttpClient();
	Context context;
	public RentListener listener;
	
	/**
	 * The GET starts in the constructor, so listener and context are stored before it; the handler
	 * reads listener only when the reply arrives.
	 */
	public AsyncHttpRent(RentListener listener, Context context, String url)
	{
		this.context = context;
		this.listener = listener;
		client.get(context, url, new MyAsyncHttp());
	}
	
	public void cancleRequest()
	{
		client.cancelAllRequests(true);
	}
	
	public class MyAsyncHttp extends JsonHttpResponseHandler{

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			try {
				// reason is read first; a reply without it goes straight to the catch and reports
				// prase_error.
				String reason = response.getString("reason");
				List<RentEntity> rentList = new ArrayList<RentEntity>();
				if(reason.equals("ok"))
				{
					JSONObject jsonObject = response.getJSONObject("result");
					JSONArray jsonArray = jsonObject.getJSONArray("list");
					for(int i = 0; i < jsonArray.length(); i++)
					{
						// All fourteen keys below are required; one element missing any of them
						// aborts the whole list and the listener gets only prase_error.
						JSONObject jsonObj = jsonArray.getJSONObject(i);
						String id = jsonObj.getString("id");
						String cid = jsonObj.getString("cid");
						String fullName = jsonObj.getString("fullName");
						String ban = jsonObj.getString("ban");
						String unit = jsonObj.getString("unit");
						String room = jsonObj.getString("room");
						String size = jsonObj.getString("size");
						String turn = jsonObj.getString("turn");
						String layout = jsonObj.getString("layout");
		                String status = jsonObj.getString("status");
		                String purl = jsonObj.getString("purl");
		                String rdate = jsonObj.getString("rdate");
		                String areaName = jsonObj.getString("areaName");
		                String rentAdress = jsonObj.getString("rentAdress");
		                // purl is split on commas and empty pieces are skipped. For example,
		                // ",a.jpg,,b.jpg" splits into [, a.jpg, , b.jpg] and keeps [a.jpg, b.jpg],
		                // and an empty purl yields an empty list.
		                String[] pinterictState = purl.split(",");
		                List<String> pinterictList = new ArrayList<String>();
		                for(int j = 0; j < pinterictState.length; j++)
		                {
		                	if(!TextUtils.isEmpty(pinterictState[j]))
		                	pinterictList.add(pinterictState[j]);
		                }
		                // The arguments follow the constructor's order, with the filtered purl
		                // list in place of the raw string.
		                RentEntity rentEntity = new RentEntity(id, cid, fullName, ban, unit, room, 
		                		size, turn, layout, status, pinterictList, rdate, areaName, rentAdress);
		                rentList.add(rentEntity);
					}
					// An ok reply with an empty array still delivers an empty, non-null list.
					listener.rentListener(reason, rentList);
				}else
				{
					listener.rentListener(reason, null);
				}
			} catch (JSONException e) {
				listener.rentListener("prase_error", null);
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			// Both failure overloads end here with "fail" and a null list, so no HTTP status
			// reaches the listener.
			listener.rentListener("fail", null);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}
		
	}
	
	public AsyncHttpClient getAsyncHttpClient(){
		return client;
	}
	
	public interface RentListener
	{
		/**
		 * reason is "ok" with a list, another server reason with null, prase_error with null, or
		 * fail with null.
		 */
		public void rentListener(String reason, List<RentEntity> rentList);
	}
}
