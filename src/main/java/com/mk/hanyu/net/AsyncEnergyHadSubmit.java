/*
 * Sends one POST from the constructor and passes the "reason" string from the reply unchanged to
 * an EnergyHadSubmint listener. No value is interpreted here, so the caller decides what each
 * reason means. A reply without "reason" gives "prase_error", and a failed request gives "fail".
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 判断之前是否录入过数据
 */
public class AsyncEnergyHadSubmit {
	AsyncHttpClient client;
	private EnergyHadSubmint hadSubmint;
	public interface EnergyHadSubmint {
		public void getEnergyHadSubmint(String reason);
	}
	
	public AsyncEnergyHadSubmit(String baseUrl, Context context,EnergyHadSubmint hadSubmint) {
		client = new AsyncHttpClient();
		this.hadSubmint = hadSubmint;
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
    			// Every reason value is forwarded as is, so the listener must tell the server's
    			// own values apart from "prase_error" and "fail".
    			hadSubmint.getEnergyHadSubmint(reason);
			} catch (JSONException e) {
				hadSubmint.getEnergyHadSubmint("prase_error");
			}
			
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			hadSubmint.getEnergyHadSubmint("fail");
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				String responseString, Throwable throwable) {
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}
    }
}
