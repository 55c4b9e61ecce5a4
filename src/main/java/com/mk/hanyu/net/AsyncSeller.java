/*
 * Loads a list of merchants and hands it to a SellerListener as ShangHu objects. The constructor
 * posts to the URL with no parameters. On an "ok" reason, each entry of result.list supplies a
 * name, address, phone, service text and a comma-separated icon URL string, which is split into an
 * array. Other reasons return a null list with the reason text. Request failures give "fail", and
 * a missing field gives "prase_error".
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.ShangHu;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商户列表
 * 
 *
 */
public class AsyncSeller {
	AsyncHttpClient client = new AsyncHttpClient();
	/**
	 * Called unchecked from every callback, so it must be non-null.
	 */
	private SellerListener sellerListener;
	
	public interface SellerListener{
		void getSeller(List<ShangHu> mList,String result);
	}
	
	public AsyncSeller(String url,Context mContext,SellerListener sellerListener) 
	{
		this.sellerListener = sellerListener;
		client.post(mContext, url, null, new MyResponseHandler());
	}
	
	public class MyResponseHandler extends JsonHttpResponseHandler
	{
		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
			sellerListener.getSeller(null,"fail");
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
					JSONObject resultObject = response.getJSONObject("result");
					JSONArray jsonArray = resultObject.getJSONArray("list");
					List<ShangHu> mList = new ArrayList<ShangHu>();
					for(int i=0;i<jsonArray.length();i++)
					{
						JSONObject jsonObj = jsonArray.getJSONObject(i);
						String tradeName = jsonObj.getString("tradeName");
						String address = jsonObj.getString("traderAddress");
						String phone = jsonObj.getString("phone");
						String content = jsonObj.getString("serviceItem");
						// split drops trailing empty strings, so "a.jpg,b.jpg," gives two URLs. An
						// empty iconUrl gives a one-element array holding "".
						String[] iconUrl = jsonObj.getString("iconUrl").split(",");
						
						// The argument order differs from the read order: phone comes before
						// address in the ShangHu constructor.
						ShangHu shangHu = new ShangHu(tradeName, phone, address, content,iconUrl);
						mList.add(shangHu);
					}
					sellerListener.getSeller(mList, result);
				}
				else{
					// A non-ok reason is handed back unchanged so the caller can tell it apart
					// from "fail" and "prase_error".
					sellerListener.getSeller(null, result);
				}
				
			} catch (JSONException e) {
				sellerListener.getSeller(null, "prase_error");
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
