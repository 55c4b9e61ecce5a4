/*
 * Submits a JianYi's fields as form parameters to a given URL and reports the server's status
 * string to a BiaoYangListener. biaoyang must be called to start a request. It stores the listener
 * that the handler reads when a reply arrives, so a later call also replaces the listener for any
 * reply still pending on this client.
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

public class AsyncHttpBiaoYang {
	public BiaoYangListener listener;
	/**
	 * One client per instance, created with the object; cancleRequest stops every request started
	 * through it.
	 */
	AsyncHttpClient client = new AsyncHttpClient();

	public interface BiaoYangListener {
		public void biaoYanglistener(String status);
	}

	public void cancleRequest() {
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getAsyncHttpClient() {
		return client;
	}

	public void biaoyang(Context context, BiaoYangListener biaoYangListener,
			JianYi jianYi, String url) {
		this.listener = biaoYangListener;
		RequestParams params = new RequestParams();
		// Each getter value is sent under a key of the same name; the JianYi must be non-null or
		// this first getter call throws.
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
		client.post(context, url, params, new MyAsyncHttpClient1());
	}

	public class MyAsyncHttpClient1 extends JsonHttpResponseHandler {
		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			// Any transport or HTTP failure reaches the listener as the fixed string "fail".
			listener.biaoYanglistener("fail");
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			try {
				
				// The status value is passed on unchanged; a reply without a status key becomes
				// "prase_error".
				String status = response.getString("status");
				Log.i("onsuccess--regist--",status);
				listener.biaoYanglistener(status);
			} catch (JSONException e) {
				listener.biaoYanglistener("prase_error");
			}
		}
	}
}
