/*
 * Posts a user's changed account details (user name, password, name, address, phone) to a given
 * URL as soon as an instance is built. The server's status string comes back through
 * ChangeUMsgListener. Failed requests and replies without a status reach the listener as the fixed
 * strings "fail" and "prase_error".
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
 * 说明：修改用户信息
 *
 */
public class AsyncHttpChangeUserMsg {
	AsyncHttpClient client;
	public ChangeUMsgListener listener;

	public interface ChangeUMsgListener {
		public void changeUMsgListener(String message);
	}

	public void cancleRequest() {
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getAsyncHttpClient() {
		return client;
	}

	public AsyncHttpChangeUserMsg(Context context, ChangeUMsgListener Listener,
			String uname, String password, String name, String address,
			String phone, String url) {
		client = new AsyncHttpClient();
		// The listener is stored before the post because the handler reads this field when the
		// reply arrives.
		this.listener = Listener;
		RequestParams params = new RequestParams();
		params.put("uname", uname);
		params.put("password", password);
		params.put("name", name);
		params.put("address", address);
		params.put("phone", phone);
		// Log.i throws if its message is null, so uname, name, address and phone must be non-null
		// here.
		Log.i("message", uname);
		Log.i("message", name);
		Log.i("message", address);
		Log.i("message", phone);
		client.post(context, url, params, new MyAsyncHttpClient());
	}

	public class MyAsyncHttpClient extends JsonHttpResponseHandler {
		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			listener.changeUMsgListener("fail");
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			try {
				// A reply without a status key becomes "prase_error"; any status value is
				// forwarded as is.
				String status = response.getString("status");
				listener.changeUMsgListener(status);
			} catch (JSONException e) {
				listener.changeUMsgListener("prase_error");
			}
		}
	}
}
