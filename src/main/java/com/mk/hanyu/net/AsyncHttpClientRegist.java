/*
 * Submits a user registration by POST and passes the server's verdict to a caller-supplied
 * listener as a string. regist copies seven UserMessage fields into form parameters and posts
 * them, and the inner handler reads the listener field set by that call. The listener gets the
 * reply's "status", "fail" on any request failure, or "prase_error" when "status" is missing or
 * not a string.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.entity.UserMessage;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册。
 */

public class AsyncHttpClientRegist {
	AsyncHttpClient client = new AsyncHttpClient();
	public RegistListener listener;

	public void cancleRequest() {
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getAsyncHttpClient() {
		return client;
	}

	public interface RegistListener {
		void registlistener(String status);
	}

	public void regist(Context context, RegistListener listener,
			UserMessage message, String url) {
		this.listener = listener;
		RequestParams rp = new RequestParams();
		// These four values go to Log.i, which rejects a null message, so roomid, name, uname and
		// areaid must be set before regist is called.
		Log.i("message--roomid", message.getRoomid());
		Log.i("message--name", message.getName());
		Log.i("message--uname", message.getUname());
		Log.i("message--areaid", message.getAreaid());
		rp.put("areaid", message.getAreaid());
		rp.put("rno", message.getRno());
		rp.put("roomid", message.getRoomid());
		rp.put("name", message.getName());
		rp.put("uname", message.getUname());
		// password is sent in the form body, but only the four fields above are logged.
		rp.put("password", message.getPassword());
		rp.put("source", message.getSource());
		client.post(context, url, rp, new MyAsyncHttpClient());
	}

	public class MyAsyncHttpClient extends JsonHttpResponseHandler {
		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			listener.registlistener("fail");
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			// Delegating with a null JSON object makes a non-JSON failure body report the same
			// "fail" as any other failure.
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			try {
				// 从服务器返回注册结果.成功或失败
				String status = response.getString("status");
				Log.i("onsuccess--regist--", status);
				listener.registlistener(status);
			} catch (JSONException e) {
				listener.registlistener("prase_error");
			}
		}
	}
}
