/*
 * Loads the list of staff who can take orders with a GET to a given URL and hands them to
 * JieDanManListener as WeiXiuMan objects. Each entry of result.list supplies four strings, and
 * every object is tagged with the fixed type "jiedan". The listener gets null on a network
 * failure, a non-"ok" reason or any missing key. Otherwise it gets a list, possibly empty.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.WeiXiuMan;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接单人员列表
 */
public class AsyncHttpClicentJieDanMan {
	AsyncHttpClient client;
	Context context;
	public JieDanManListener listener;
	/**
	 * Filled by the handler and handed to the listener as the same object, not a copy.
	 */
	List<WeiXiuMan> list = new ArrayList<WeiXiuMan>();

	public AsyncHttpClicentJieDanMan(JieDanManListener listener,
			Context context, String url) {
		client = new AsyncHttpClient();
		this.context = context;
		this.listener = listener;
		// A GET without parameters, started as soon as the instance is constructed.
		client.get(context, url, new MyAsyncHttp());
	}

	public void cancleRequest() {
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getAsyncHttpClient() {
		return client;
	}

	public interface JieDanManListener {
		public void getJieDan(List<WeiXiuMan> list);
	}

	public class MyAsyncHttp extends JsonHttpResponseHandler {
		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
			listener.getJieDan(null);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			// Non-JSON bodies are handled like failures: a toast, then null.
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			try {
				String status = response.getString("reason");
				Log.i("message", status);
				// An "ok" reply with an empty list still reaches the listener as an empty list,
				// not null.
				if (status.equals("ok")) {
					JSONObject jsonObject = response.getJSONObject("result");
					JSONArray jsonArray = jsonObject.getJSONArray("list");
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject jsonObj = jsonArray.getJSONObject(i);
						String uid = jsonObj.getString("uid");
						String uname = jsonObj.getString("uname");
						String index = jsonObj.getString("index");
						String maximum = jsonObj.getString("maximum");
						WeiXiuMan weiXiuMan = new WeiXiuMan(uid, uname, index,
								maximum, "jiedan");
						list.add(weiXiuMan);
					}
					Log.i("message",""+list.size());
					listener.getJieDan(list);
				} else {
					listener.getJieDan(null);
				}
			} catch (JSONException e) {
				listener.getJieDan(null);
			}
		}
	}
}
