/*
 * Changes a password. Change() POSTs the user name with the new and old passwords, and the handler
 * passes the server's "status" string to a ChangePwdListener. It reports "fail" on a transport
 * error and "prase_error" when the reply has no "status" field. The client is made in the
 * constructor, and each Change() call starts one request and replaces the listener.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 
 * <h2>修改密码的接口</h2><br/>
 *
 */
public class AsyncHttpClientChangePwd {
	AsyncHttpClient client;

	public AsyncHttpClientChangePwd() {
		this.client = new AsyncHttpClient();
	}
	
    public void cancleRequest(){
    	client.cancelAllRequests(true);
    }
    
    public AsyncHttpClient getAsyncHttpClient(){
    	return this.client;
    }
    
    public ChangePwdListener listener;

    /**
     * 
     * <h2>修改密码的回调</h2><br/>
     *
     */
	public interface ChangePwdListener {
		public void changePwdlistener(String status);
	}

	public void Change(Context context, ChangePwdListener listener, String url,
			String uname, String passswordNew, String passwordOld)
	{
		// The handler reads this field when the reply arrives, so only the latest caller's
		// listener is notified.
		this.listener = listener;
		RequestParams params = new RequestParams();
		params.put("uname", uname);
		// The new password comes before the old one in the argument list. Swapping them at a call
		// site sends each value under the other key.
		params.put("passwordNew", passswordNew);
		params.put("passwordOld", passwordOld);
		client.post(context, url, params, new MyAsyncHttpClient1());
	}

	public class MyAsyncHttpClient1 extends JsonHttpResponseHandler {

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			listener.changePwdlistener("fail");
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			// Failures with a plain-text body are folded into the same "fail" result.
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			String status;
			try {
				status = response.getString("status");
				Log.i("onsuccess--regist--", status);
				// The server's status is passed on unchanged. Callers compare it against the
				// server's own values.
				listener.changePwdlistener(status);
			} catch (JSONException e) {
				listener.changePwdlistener("prase_error");
			}
		}

	}

}
