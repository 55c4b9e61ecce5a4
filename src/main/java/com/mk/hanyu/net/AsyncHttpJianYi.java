/*
 * Sends a suggestion record as a form POST and reports the server's status string to a
 * JianYiListener. jianYi stores the listener in a field, copies eleven JianYi getters into request
 * parameters and posts them. MyAsyncHttpClient1 then calls the stored listener with the status,
 * "fail" or "prase_error".
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.entity.JianYi;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncHttpJianYi {
	AsyncHttpClient client = new AsyncHttpClient();

	public JianYiListener listener;

	public AsyncHttpJianYi() {

	}

	public void jianYi(Context context, JianYiListener listener, JianYi jianYi,
			String url) {
		// The handler reads this field when the response arrives, so calling jianYi again before
		// then sends the earlier response to the newer listener.
		this.listener = listener;
		RequestParams params = new RequestParams();
		params.put("room_id", jianYi.getRoom_id());
		params.put("pphone", jianYi.getPphone());
		params.put("paddress", jianYi.getPaddress());
		params.put("abackup3", jianYi.getAbackup3());
		params.put("adate", jianYi.getAdate());
		params.put("rno", jianYi.getRno());
		params.put("aid", jianYi.getAid());
		params.put("uname", jianYi.getUname());
		params.put("atitle", jianYi.getAtitle());
		params.put("ano", jianYi.getAno());
		params.put("acont", jianYi.getAcont());

		// Each call posts through the same client, so cancleRequest stops every request started on
		// this instance.
		client.post(context, url, params, new MyAsyncHttpClient1());
	}

	public class MyAsyncHttpClient1 extends JsonHttpResponseHandler {
		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			listener.jianYilistener("fail");

		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			// Casting null selects the JSONObject overload, so both failure paths end in the same
			// "fail" callback.
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			String status;
			try {
				// The status value is passed on as it is; only a missing status gives
				// "prase_error".
				status = response.getString("status");
				Log.i("onsuccess--regist--", status);
				listener.jianYilistener(status);

			} catch (JSONException e) {
				listener.jianYilistener("prase_error");
			}
		}
	}

	public interface JianYiListener {
		public void jianYilistener(String status);
	}

	public void cancleRequest() {
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getAsyncHttpClient() {
		return client;

	}
}
