/*
 * Files a complaint by POST, with up to two photos attached as encoded text. touShu copies the
 * TouShu fields plus did and dname into form parameters. It compresses each non-null bitmap to
 * JPEG, encodes the bytes with Base64Coder.encodeLines and puts them under "file" and "file1". The
 * handler passes the reply's "status" to the listener stored by the last touShu call. It passes
 * "fail" on request failure, or "prase_error" when "status" cannot be read.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.entity.TouShu;
import com.mk.hanyu.utils.Base64Coder;

import java.io.ByteArrayOutputStream;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 投诉。
 */

public class AsyncHttpClientTouShu {
	AsyncHttpClient client = new AsyncHttpClient();
	public TouShuListener listener;

	public void cancleRequest() {
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getAsyncHttpClient() {
		return client;
	}

	public interface TouShuListener {
		void toushulistener(String status);
	}

	public void touShu(Context context, TouShuListener listener,
			TouShu touShu, String url, String did, String dname, Bitmap bitmap,
			Bitmap bitmap1) {
		this.listener = listener;
		RequestParams rp = new RequestParams();
		rp.put("aid", touShu.getAid());
		rp.put("rid", touShu.getRid());
		rp.put("cno", touShu.getCno());
		rp.put("ctitle", touShu.getCtitle());
		rp.put("cbackup5", touShu.getCbackup5());
		rp.put("caddress", touShu.getCaddress());
		rp.put("chdate", touShu.getChdate());
		rp.put("ccdate", touShu.getCcdate());
		rp.put("cjdate", touShu.getCjdate());
		rp.put("cdate", touShu.getCdate());
		rp.put("cphone", touShu.getCphone());
		rp.put("name", touShu.getName());
		rp.put("did", did);
		rp.put("dname", dname);

		// Both results start as null, so a missing bitmap still passes its key to rp.put with a
		// null value.
		String result = null;
		String result1 = null;
		// One stream serves both images. JPEG quality 60 out of 100 trades file size for detail.
		ByteArrayOutputStream outputstream = new ByteArrayOutputStream();
		if (bitmap != null) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 60, outputstream);
			byte[] imgbyte = outputstream.toByteArray();
			result = Base64Coder.encodeLines(imgbyte);
		}
		rp.put("file", result);
		// The second image reuses the stream after it is emptied. Without that reset, file1 would
		// hold the first JPEG's bytes followed by the second's. If bitmap was null, the stream is
		// already empty and the reset changes nothing.
		if (bitmap1 != null) {
			// 清空第一张图片的数据
			outputstream.reset();
			bitmap1.compress(Bitmap.CompressFormat.JPEG, 60, outputstream);
			byte[] imgbyte1 = outputstream.toByteArray();
			result1 = Base64Coder.encodeLines(imgbyte1);
		}
		rp.put("file1", result1);

		client.post(context, url, rp, new MyAsyncHttpClient1());
	}

	public class MyAsyncHttpClient1 extends JsonHttpResponseHandler {
		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			listener.toushulistener("fail");
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			// Non-JSON failure bodies are routed to the overload above, so they also give "fail".
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			try {
				// 从服务器返回投诉结果.成功或失败
				String status = response.getString("status");
				Log.i("onsuccess--regist--", status);
				listener.toushulistener(status);
			} catch (JSONException e) {
				listener.toushulistener("prase_error");
			}
		}
	}
}
