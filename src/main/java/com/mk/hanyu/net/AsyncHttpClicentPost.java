/*
 * Fetches a list of companies with a GET to a given URL and returns them as Company objects built
 * from each entry's id and fullName. Success is recognised by a fixed Chinese reason string rather
 * than "ok". Any other reason, a failed request or a missing key gives the listener null.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.Company;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncHttpClicentPost {
	public MessageNumListener listener;
	AsyncHttpClient client;
	Context context;
	/**
	 * Handed to the listener as this same object after the loop.
	 */
	List<Company> list = new ArrayList<Company>();

	public AsyncHttpClicentPost(MessageNumListener listener, Context context,
			String url) {
		client = new AsyncHttpClient();
		this.context = context;
		this.listener = listener;
		// The GET starts at construction with no parameters; cancleRequest stops it.
		client.get(context, url, new MyAsyncHttp());
	}

	public void cancleRequest() {
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getAsyncHttpClient() {
		return client;
	}

	public interface MessageNumListener {
		public void getNum(List<Company> list);
	}

	public class MyAsyncHttp extends JsonHttpResponseHandler {
		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
			listener.getNum(null);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				String responseString, Throwable throwable) {
			// Non-JSON bodies follow the same toast-and-null path.
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			try {
				String status = response.getString("reason");
				// The match is exact, so a reason with surrounding spaces or any other text takes
				// the null branch.
				if (status.equals("返回成功")) {
					JSONObject jsonObject = response.getJSONObject("result");
					JSONArray jsonArray = jsonObject.getJSONArray("list");
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject jsonObj = jsonArray.getJSONObject(i);
						String fullName = jsonObj.getString("fullName");
						String id = jsonObj.getString("id");
						Company company = new Company(id, fullName);
						list.add(company);
					}
					listener.getNum(list);
				} else {
					listener.getNum(null);
				}
			} catch (JSONException e) {
				listener.getNum(null);
			}
		}
	}
}
