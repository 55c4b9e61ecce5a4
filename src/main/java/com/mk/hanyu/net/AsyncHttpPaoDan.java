/*
 * Sends a repair order's throw, cancel or transfer action to the server and reports the outcome
 * through PaoDanListener. The constructor does all the work and posts the form right away. It puts
 * the action type, order id and remark into the form, then adds each non-null bitmap as
 * JPEG-compressed Base64 text. The inner handler turns the reply into one status string for the
 * listener: the server's "status" on success, "fail" on any overridden failure, "prase_error" when
 * the reply has no status. cancleRequest stops requests on this instance's own client.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.graphics.Bitmap;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.utils.Base64Coder;

import java.io.ByteArrayOutputStream;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 抛单 / 撤单 / 转单 (appThrowPinformation)。
 * <p/>
 * 请求在构造时发出: type 为 "抛单"、"撤单" 或 "转单", 带上报修单 id、备注和最多三张图片
 * (Base64 文本, file0..file2, count 为张数)。监听得到服务器的 status
 * ("success" / "error"), 请求失败为 "fail", 解析失败为 "prase_error"。
 */
public class AsyncHttpPaoDan {
	AsyncHttpClient client = new AsyncHttpClient();
	public PaoDanListener listener;

	public interface PaoDanListener {
		void getMessage(String status);
	}

	public AsyncHttpPaoDan(Context context, PaoDanListener listener, String url,
			String type, String pinformationId, Bitmap bitmap1, Bitmap bitmap2,
			Bitmap bitmap3, String remark) {
		// Assigned before the post is issued, because the response handler reads this field when
		// it reports back.
		this.listener = listener;
		RequestParams params = new RequestParams();
		params.put("type", type);
		params.put("pinformationId", pinformationId);
		params.put("remark", remark);
		// Slots are numbered by how many images were actually added, so they never have gaps. For
		// example, with only bitmap2 and bitmap3 given, they become file0 and file1, and count is
		// "2".
		int count = 0;
		if (bitmap1 != null) {
			params.put("file" + count, bitToString(bitmap1));
			count++;
		}
		if (bitmap2 != null) {
			params.put("file" + count, bitToString(bitmap2));
			count++;
		}
		if (bitmap3 != null) {
			params.put("file" + count, bitToString(bitmap3));
			count++;
		}
		// Sent as text. With no images it is "0" and no file fields are present.
		params.put("count", count + "");
		// The request goes out as soon as the object is built. There is no separate send step, so
		// the listener must be ready before construction.
		client.post(context, url, params, new MyAsyncHttpClient());
	}

	public void cancleRequest() {
		// The true flag lets requests already running be interrupted. Only this object's client is
		// affected.
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getAsyncHttpClient() {
		return client;
	}

	private String bitToString(Bitmap bitmap) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// Quality 76 on the 0–100 JPEG scale. The bytes are collected in memory before encoding.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 76, baos);
		return Base64Coder.encodeLines(baos.toByteArray());
	}

	public class MyAsyncHttpClient extends JsonHttpResponseHandler {
		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			listener.getMessage("fail");
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			// A failure whose body is plain text is forwarded to the JSON overload with a null
			// object, so it also reports "fail".
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			try {
				// getString throws when the key is missing, which lands in the catch and reports
				// "prase_error".
				String status = response.getString("status");
				listener.getMessage(status);
			} catch (JSONException e) {
				listener.getMessage("prase_error");
			}
		}
	}
}
