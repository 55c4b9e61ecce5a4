/*
 * Posts an order number, order time and client IP, then returns the first prepay_id in the reply
 * to the GetPrepay_id listener. The request starts in the constructor. The status is the server's
 * reason, "fail" after a connection error (with a toast), or "prase_error" when parsing fails.
 * prepay_id is non-null only for "success".
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncHttpGetPrepayidAagin {
	AsyncHttpClient client = new AsyncHttpClient();
	Context context;
	public GetPrepay_id listener;

	public interface GetPrepay_id {
		public void getPrepay_id(String status, String prepay_id);
	}

	public AsyncHttpGetPrepayidAagin(GetPrepay_id listener, Context context,
			String orderNo, String ip, String orderTime, String url) {
		this.context = context;
		this.listener = listener;
		RequestParams params = new RequestParams();

		params.put("orderNo", orderNo);
		params.put("orderTime", orderTime);
		// The ip argument is sent under the key create_ip.
		params.put("create_ip", ip);
		client.post(context, url, params, new MyAsyncHttp());
	}

	public class MyAsyncHttp extends JsonHttpResponseHandler {
		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
			listener.getPrepay_id("fail", null);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			// Non-JSON error bodies go through the JSONObject overload, so both failures report
			// "fail".
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			try {
				String status = response.getString("reason");
				if (status.equals("success")) {
					JSONObject jsonObject = response.getJSONObject("result");
					JSONArray jsonArray = jsonObject.getJSONArray("list");
					// Only the first list entry is read; an empty list throws here and yields
					// "prase_error".
					JSONObject jsonObj = jsonArray.getJSONObject(0);
					String prepay_id = jsonObj.getString("prepay_id");
					listener.getPrepay_id(status, prepay_id);
				} else {
					// Any reason other than "success" is passed through with no prepay_id.
					listener.getPrepay_id(status, null);
				}
			} catch (JSONException e) {
				listener.getPrepay_id("prase_error", null);
			}

		}
	}

	public void cancleRequest() {
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getAsyncHttpClient() {
		return client;
	}
}
