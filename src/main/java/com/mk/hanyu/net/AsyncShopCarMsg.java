/*
 * Loads shopping-cart items and hands them to a ShopListener. The constructor posts with no
 * parameters. When reason is "ok", Gson maps each entry of result.list onto a ShopCarEntity, which
 * is then reset to unchecked and not editing. Other reasons give a null list with the reason text.
 * Request failures give "fail", and a missing "result" or "list" gives "prase_error".
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.ShopCarEntity;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncShopCarMsg {
	
	AsyncHttpClient client = new AsyncHttpClient();
	/**
	 * Called unchecked from every callback, so it must be non-null.
	 */
	private ShopListener listener;
	
	public interface ShopListener{
		public void getShop(List<ShopCarEntity> sList,String result);
	}
	
	
	public AsyncShopCarMsg(Context mContext,String url,ShopListener listener)
	{
		this.listener = listener;
		// No params are sent, so the whole query must be in url.
		client.post(mContext, url,null, new MyResponseHandler());
	}

	public class MyResponseHandler extends JsonHttpResponseHandler
	{
		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
			listener.getShop(null,"fail");
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}
		
		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
			try {
				String result = response.getString("reason");
				// Allocated before the reason check but handed over only on ok; the other branch
				// passes null, not this empty list.
				List<ShopCarEntity> sList = new ArrayList<ShopCarEntity>();
				if("ok".equals(result))
				{
					JSONObject jsonObject =response.getJSONObject("result");
					JSONArray jsonArray = jsonObject.getJSONArray("list");
					for(int i=0;i<jsonArray.length();i++)
					{
						JSONObject object = jsonArray.getJSONObject(i);
						// Each entry is re-serialised to a string for Gson. Fields Gson cannot
						// match are left at their defaults.
						Gson gson = new Gson();
						ShopCarEntity shopCarEntity =gson.fromJson(object.toString(), ShopCarEntity.class);
						// Selection and edit flags are reset after parsing, so every item starts
						// unselected and out of edit mode whatever the server sent.
						shopCarEntity.setChecked(false);
						shopCarEntity.setEditing(false);
						sList.add(shopCarEntity);
					}
					listener.getShop(sList, result);
				}
				else{
					listener.getShop(null, result);
				}
				
			} catch (JSONException e) {
				listener.getShop(null, "prase_error");
			}
		}
		
	}
	
	public void cancleRequest(){
		// true lets requests that are already running be interrupted as well as queued ones.
		client.cancelAllRequests(true);
	}
	
	public AsyncHttpClient getAsyncHttpClient(){
		return client;
	}
}
