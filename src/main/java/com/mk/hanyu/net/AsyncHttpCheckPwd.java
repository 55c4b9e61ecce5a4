/*
 * Fetches a password record from a URL given by the caller and reports it through
 * CheckPwdListener. The result is a reason plus the password taken from the first entry of
 * result.list. The handled outcomes are "ok" with the password, and "fail" with null for a failed
 * request or a non-"ok" reason. A reply that lacks an expected key, or has an empty list, gives
 * "prase_error" with null.
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 验证密码网络请求
 *
 */
public class AsyncHttpCheckPwd {
	AsyncHttpClient client;
	public CheckPwdListener checkPwdListener;

	public interface CheckPwdListener {
		public void getCheckMsg(String reason, String pass);
	}
	public void cancleRequest() {
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getAsyncHttpClient() {
		return client;
	}

	public AsyncHttpCheckPwd(Context context, String url,
			CheckPwdListener checkPwdListener) {
		client = new AsyncHttpClient();
		this.checkPwdListener = checkPwdListener;
		// Posts with no form parameters; the request starts as soon as the instance is
		// constructed.
		client.post(context, url, null, new JsonCheckPwdHttp());
	}

	public class JsonCheckPwdHttp extends JsonHttpResponseHandler {
		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			// The library's default handling runs first, then the listener is told "fail".
			super.onFailure(statusCode, headers, throwable, errorResponse);
			checkPwdListener.getCheckMsg("fail", null);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			super.onSuccess(statusCode, headers, response);
			try {
				String reason = response.getString("reason");
				if (reason.equals("ok")) {
					JSONObject object = response.getJSONObject("result");
					JSONArray jsonArray = object.getJSONArray("list");
					// An empty list makes getJSONObject(0) throw, which reports "prase_error"
					// rather than "fail".
					JSONObject jsonObject = jsonArray.getJSONObject(0);
					String password = jsonObject.getString("password");
					checkPwdListener.getCheckMsg(reason, password);
				} else {
					checkPwdListener.getCheckMsg("fail", null);
				}
			} catch (JSONException e) {
				checkPwdListener.getCheckMsg("prase_error", null);
			}
		}
	}
}
