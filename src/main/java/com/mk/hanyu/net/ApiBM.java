/*
 * Fetches a list of BianMing entries with one POST that starts as soon as the object is built, and
 * hands the outcome to a BianMingListener. The response handler reads the top-level "reason", and
 * only "ok" leads to parsing result.list. Each entry's broadGeading and logo become one BianMing.
 * Every other outcome reaches the listener with a null list and a reason string: the server's own
 * reason, "prase_error" when a key is missing, or "fail" for a transport or HTTP failure.
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.BianMing;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiBM {
	AsyncHttpClient client;
	private BianMingListener bianMingListener;
	public interface BianMingListener {
		public void getBianMing(List<BianMing> list, String reason);
	}
	
	public ApiBM(String baseUrl, Context context,BianMingListener bianMingListener) {
		client = new AsyncHttpClient();
		// Stored before the post is issued because the handler reads this field when a response
		// arrives.
		this.bianMingListener = bianMingListener;
		client.post(context, baseUrl, null, new MyResponseHandler());
	}
	
	public void cancleRequest() {
		client.cancelAllRequests(true);
	}
	
	public AsyncHttpClient getAsyncHttpClient() {
		return client;
	}
	
	public class MyResponseHandler extends JsonHttpResponseHandler {
    	@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject jsonObj) {
    		try {
    			String reason = jsonObj.getString("reason");
    			// An "ok" reply whose list array is empty yields an empty, non-null list.
    			if("ok".equals(reason)) {
    				JSONObject obj = jsonObj.getJSONObject("result");
    				JSONArray array = obj.getJSONArray("list");
    				List<BianMing> list = new ArrayList<BianMing>();
    				for(int i=0; i<array.length(); i++) {
    					JSONObject object = array.getJSONObject(i);
    					String broadGeading = object.getString("broadGeading");
    					String logo = object.getString("logo");
    					BianMing bianMing = new BianMing(broadGeading, logo);
    				    list.add(bianMing);
    				}
    			    bianMingListener.getBianMing(list,reason);
    			} else {
    				bianMingListener.getBianMing(null,reason);
    			}
			} catch (JSONException e) {
				bianMingListener.getBianMing(null,"prase_error");
			}
			
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			bianMingListener.getBianMing(null,"fail");
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				String responseString, Throwable throwable) {
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}
    }
    
}
