/*
 * Fetches a list of activity posts with a GET request as soon as the object is built, and hands
 * the parsed result to a HuoDongListener. The constructor stores the listener and context, then
 * starts the request with a MyAsyncHttp handler. The handler turns the response's result.list
 * array into WordAndPic objects and calls the listener once per response, either with the server's
 * reason and the list or with a status word and null. cancleRequest and getAsyncHttpClient act on
 * the single client that the instance owns.
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.WordAndPic;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncHttpHuoDong1 {
	AsyncHttpClient client = new AsyncHttpClient();

	public HuoDongListener listener;
	Context context;

	public AsyncHttpHuoDong1(HuoDongListener listener, Context context,
			String url) {
		this.context = context;
		this.listener = listener;
		// The request starts here, so the listener must be set before this line; callbacks arrive
		// later through MyAsyncHttp.
		client.get(context, url, new MyAsyncHttp());
	}

	public class MyAsyncHttp extends JsonHttpResponseHandler {
		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			String reason;
			List<WordAndPic> list;
			try {
				// A missing reason, result, list or per-item field throws JSONException, which
				// drops the whole list and reports "prase_error".
				reason = response.getString("reason");
				list = new ArrayList<WordAndPic>();
				if (reason.equals("ok")) {
					JSONObject jsonObject = response.getJSONObject("result");
					JSONArray jsonArray = jsonObject.getJSONArray("list");

					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject jsonObj = jsonArray.getJSONObject(i);
						String uid = jsonObj.getString("uid");
						String id = jsonObj.getString("id");
						String atitle = jsonObj.getString("atitle");
						String astate = jsonObj.getString("astate");
						String auname = jsonObj.getString("auname");
						String atime = jsonObj.getString("atime");
						String apraise = jsonObj.getString("apraise");
						// The acount field becomes the first WordAndPic argument.
						String word = jsonObj.getString("acount");
						String awhether = jsonObj.getString("awhether");
						String apictureAddress = jsonObj
								.getString("apictureAddress");
						String abdate = jsonObj.getString("abdate");
						String aedate = jsonObj.getString("aedate");
						// Example: "a.jpg,b.jpg" gives two URLs, while an empty string gives one
						// empty entry rather than an empty array.
						String[] urls = apictureAddress.split(",");
						WordAndPic wordAndPic;
						// Only the exact string "1" maps to true; any other value, such as "0" or
						// "true", maps to false.
						if (awhether.equals("1")) {
							wordAndPic = new WordAndPic(word, id, uid, atitle,
									astate, auname, atime, apraise, true, urls,
									abdate, aedate);
						} else {
							wordAndPic = new WordAndPic(word, id, uid, atitle,
									astate, auname, atime, apraise, false,
									urls, abdate, aedate);
						}
						list.add(wordAndPic);
					}
					listener.huoDongListener(reason, list);
				} else {
					// Any reason other than "ok" is passed through unchanged, with a null list.
					listener.huoDongListener(reason, null);
				}
			} catch (JSONException e) {
				listener.huoDongListener("prase_error", null);

			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			listener.huoDongListener("fail", null);

		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			// The cast picks the JSONObject overload, so plain-text failures also report "fail".
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

	}

	public void cancleRequest() {
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getAsyncHttpClient() {
		return client;

	}

	public interface HuoDongListener {
		public void huoDongListener(String status, List<WordAndPic> list);
	}
}
