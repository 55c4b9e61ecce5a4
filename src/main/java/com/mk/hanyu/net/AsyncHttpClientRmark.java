/*
 * Posts a bare request to a given url to mark an item and tells the user the outcome with a short
 * toast, with no listener. rmark saves the context in a field so the handler can show the toast
 * when the reply arrives.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 标记。
 */

public class AsyncHttpClientRmark {
	AsyncHttpClient client = new AsyncHttpClient();

	public void cancleRequest() {
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getAsyncHttpClient() {
		return client;
	}

	Context context;

	public void rmark(Context context1, String url) {
		context = context1;
		// No parameters are sent, so the url alone must carry whatever identifies the item.
		client.post(context, url, null, new MyAsyncHttpClient());
	}

	public class MyAsyncHttpClient extends JsonHttpResponseHandler {
		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			Toast.makeText(context, "标记失败", Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			// Any reply that parses as a JSON object counts as success, and its content is not
			// read.
			Toast.makeText(context, "标记成功", Toast.LENGTH_SHORT).show();
		}
	}
}
