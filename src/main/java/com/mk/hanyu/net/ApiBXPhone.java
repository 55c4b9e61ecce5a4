/*
 * Asks the server for a telephone number with one POST sent from the constructor and reports it
 * through a BXTelephoneListener. When "reason" is "ok" the number is taken from result.list as a
 * single string. Otherwise the listener gets null with the server's reason, "prase_error" or
 * "fail".
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiBXPhone {
	AsyncHttpClient client;
	private BXTelephoneListener listener;
	public interface BXTelephoneListener {
		public void getBXTelephone(String telephone, String reason);
	}
	
	public ApiBXPhone(String baseUrl, Context context,BXTelephoneListener listener) {
		client = new AsyncHttpClient();
		this.listener = listener;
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
    			if("ok".equals(reason)) {
    				JSONObject obj = jsonObj.getJSONObject("result");
    				// Here "list" is read as one string, not as an array as in the list requests
    				// of this package.
    				String telephone = obj.getString("list");
    			    listener.getBXTelephone(telephone, reason);
    			} else {
    				listener.getBXTelephone(null, reason);
    			}
			} catch (JSONException e) {
				listener.getBXTelephone(null,"prase_error");
			}
			
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			listener.getBXTelephone(null,"fail");
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			// Routes the text-body failure to the JSONObject overload so both failure forms report
			// the same "fail".
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}
    }
}
