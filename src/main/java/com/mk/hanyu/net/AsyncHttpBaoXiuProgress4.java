/*
 * Fetches one follow-up record from a fixed URL as soon as an instance is built. It turns the
 * first entry of result.list into a HuiFangMessage for the MessageBaoXiuProgress4 listener. The
 * constructor stores the context and listener, then posts, and the inner handler reads both fields
 * when the reply arrives. cancleRequest and getAsyncHttpClient both work on that same client.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.HuiFangMessage;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncHttpBaoXiuProgress4 {
	AsyncHttpClient client;
	public MessageBaoXiuProgress4 listener;
	Context context;

	public AsyncHttpBaoXiuProgress4(MessageBaoXiuProgress4 listener,
			Context context, String url) {
		client = new AsyncHttpClient();
		this.context = context;
		this.listener = listener;
		// Posts with no form parameters. The request is asynchronous, so the constructor returns
		// before any callback runs.
		client.post(context, url, null, new MyAsyncHttp());
	}

	public void cancleRequest() {
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getAsyncHttpClient() {
		return client;
	}

	public interface MessageBaoXiuProgress4 {
		public void getMessage(String reason, HuiFangMessage huiFangMessage);
	}

	public class MyAsyncHttp extends JsonHttpResponseHandler {
		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			// Failures only log and show a toast; the listener is not called on this path.
			Log.i("message", "onFailure");
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			// A body that is not JSON arrives here and is routed to the JSONObject variant with a
			// null error body.
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			try {
				String reason = response.getString("reason");
				Log.i("message", reason);
				if (reason.equals("ok")) {
					JSONObject jsonObject = response.getJSONObject("result");
					JSONArray jsonArray = jsonObject.getJSONArray("list");
					// An empty list makes getJSONObject(0) throw, which ends in "prase_error". A
					// missing key among the six read below does the same.
					JSONObject jsonObj = jsonArray.getJSONObject(0);
					String rname = jsonObj.getString("rname");
					String rtime = jsonObj.getString("rtime");
					String rtype = jsonObj.getString("rtype");
					String notes = jsonObj.getString("notes");
					String rdegree = jsonObj.getString("rdegree");
					String space1 = jsonObj.getString("space1");
					HuiFangMessage huiFangMessage = new HuiFangMessage(rname,
							rtime, rtype, notes, rdegree, space1);
					Log.i("message", "rname--" + rname);
					listener.getMessage(reason, huiFangMessage);
				} else {
					listener.getMessage(reason, null);
				}
			} catch (JSONException e) {
				listener.getMessage("prase_error", null);
			}
		}
	}
}
