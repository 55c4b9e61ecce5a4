/*
 * Loads filter choices for rent listings and returns them as a map of two string lists. The
 * constructor posts with no parameters. On an "ok" reason, the arrays result.list and result.list2
 * are copied into lists stored under those same keys, so callers read map.get("list") and
 * map.get("list2"). Other reasons return a null map with the reason text. Request failures give
 * "fail", and missing arrays give "prase_error".
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求出租筛选信息
 * 
 *
 */
public class AsyncRentSift {

	AsyncHttpClient client = new AsyncHttpClient();
	/**
	 * Called unchecked from every callback, so it must be non-null.
	 */
	private RentSiltListener rentSiltListener;
	
	public interface RentSiltListener{
		/**
		 * The map's List values are raw, so callers must cast their elements; both lists hold
		 * Strings.
		 */
		public void getSilt(Map<String, List> map,String result);
	}
	
	public AsyncRentSift(String url,Context mContext,RentSiltListener rentSiltListener)
	{
		this.rentSiltListener = rentSiltListener;
		// No params are sent, so the whole query must be in url.
		client.post(mContext, url, null, new MyResponseHandler());
	}
	
	public class MyResponseHandler extends JsonHttpResponseHandler
	{
		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
			rentSiltListener.getSilt(null,"fail");
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}
		
		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
			try {
				String result = response.getString("reason");
				if("ok".equals(result))
				{
					JSONObject jsonObject =response.getJSONObject("result");
					JSONArray type = jsonObject.getJSONArray("list");
					// Both arrays must exist; if either is missing, the JSONException path reports
					// "prase_error" even though the other array parsed.
					JSONArray price = jsonObject.getJSONArray("list2");
					Map<String, List> map = new HashMap<String, List>();
					List<String> typelist = new ArrayList<String>();
					List<String> pricelist = new ArrayList<String>();
					for(int i=0;i<type.length();i++)
					{
						// getString coerces non-string values, so a numeric entry 1500 becomes
						// "1500".
						typelist.add(type.getString(i));
					}
					for(int i=0;i<price.length();i++)
					{
						pricelist.add(price.getString(i));
					}
					// Example: list ["a","b"] and list2 [] give {list=[a,b], list2=[]}; an empty
					// array still produces a key with an empty list.
					map.put("list", typelist);
					map.put("list2", pricelist);
					rentSiltListener.getSilt(map, result);
				}else{
					rentSiltListener.getSilt(null, result);
				}
				
			} catch (JSONException e) {
				rentSiltListener.getSilt(null, "prase_error");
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
