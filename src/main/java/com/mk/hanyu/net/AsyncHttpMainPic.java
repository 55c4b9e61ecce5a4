/*
 * Requests the main-screen pictures for an area and organisation as soon as the object is built,
 * and returns them as decoded bitmaps to a PicMainListener. The constructor posts areaid and
 * orgid. MyAsyncHttp checks that reason is "ok", then for each item of result.list decodes the
 * base64 text in file into a Bitmap and wraps it, together with id, url and state, in a MainPic.
 * The listener receives the list, or null for a network failure, a reason other than "ok" or a
 * parse error.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.entity.MainPic;
import com.mk.hanyu.utils.Base64Coder;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取图片
 */
public class AsyncHttpMainPic {
	AsyncHttpClient client = new AsyncHttpClient();

	public PicMainListener listener;
	Context context;

	public AsyncHttpMainPic(PicMainListener listener, Context context,
			String url, String areaid, String orgid) {
		this.context = context;
		this.listener = listener;
		RequestParams params = new RequestParams();
		params.put("areaid", areaid);
		params.put("orgid", orgid);
		// The context is kept because both the failure toast and cancelRequest need it after the
		// constructor returns.
		client.post(context, url, params, new MyAsyncHttp());
	}

	public class MyAsyncHttp extends JsonHttpResponseHandler {
		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			 Toast.makeText(context, "服务器连接失败",
			 Toast.LENGTH_SHORT).show();
			listener.getPicMain(null);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			String status;
			JSONArray jsonArray;
			try {
				status = response.getString("reason");
				// The reason is logged before it is checked, so non-"ok" replies also appear in
				// the log.
				Log.i("message", "pic" + status);
				if (status.equals("ok")) {
					JSONObject jsonObject = response.getJSONObject("result");
					jsonArray = jsonObject.getJSONArray("list");
					List<MainPic> list = new ArrayList<MainPic>();

					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject jsonObj = jsonArray.getJSONObject(i);
						String id = jsonObj.getString("id");
						String url = jsonObj.getString("url");
						String state = jsonObj.getString("state");
						String file = jsonObj.getString("file");
						// Every image is decoded before the listener is called, so the single
						// callback waits for the whole list.
						byte[] b = Base64Coder.decodeLines(file);
						// BitmapFactory returns null for bytes it cannot decode, so a MainPic may
						// hold a null bitmap without the request being treated as failed.
						Bitmap bitmap = BitmapFactory.decodeByteArray(b, 0,
								b.length);
						MainPic mainPic = new MainPic(id, url, state, bitmap);
						list.add(mainPic);
					}
					listener.getPicMain(list);

				} else {
					// A reason other than "ok" gives the same null as a network failure, so the
					// listener cannot tell them apart.
					listener.getPicMain(null);
				}
			} catch (JSONException e) {
				listener.getPicMain(null);
			}
		}
	}

	public interface PicMainListener {
		public void getPicMain(List<MainPic> list);
	}

	public AsyncHttpClient getAsyncHttpClient() {
		return client;
	}

	public void cancelRequest() {
		// Unlike the other classes here, this cancels only the requests tied to the stored
		// context, not every request of the client.
		client.cancelRequests(context, true);
	}
}
