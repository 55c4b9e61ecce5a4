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
 * 完工 (appUpdateCompletion)。
 * <p/>
 * 发送报修单号、完工日期与时间、费用类别、材料来源、材料名称、材料费、工时费、备注和最多三张图片
 * (Base64 文本, file0..file2, count 为张数)。监听得到服务器的 status
 * ("success" / "error"), 请求失败为 "fail", 解析失败为 "prase_error"。
 */
public class AsyncHttpClientWanGong {
	AsyncHttpClient client;
	public WanGongListener listener;

	public AsyncHttpClientWanGong() {
		this.client = new AsyncHttpClient();
	}

	public interface WanGongListener {
		void wanGongListener(String status);
	}

	public void cancleRequest() {
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getAsyncHttpClient() {
		return client;
	}

	public void wanGong(Context context, WanGongListener listener, String url,
			String pno, String date, String time, String ctype, String csource,
			String cname, String cprice, String gprice, String remark,
			Bitmap bitmap1, Bitmap bitmap2, Bitmap bitmap3) {
		this.listener = listener;
		RequestParams params = new RequestParams();
		params.put("pno", pno);
		params.put("date", date);
		params.put("time", time);
		params.put("ctype", ctype);
		params.put("csource", csource);
		params.put("cname", cname);
		params.put("cprice", cprice);
		params.put("gprice", gprice);
		params.put("remark", remark);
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
		params.put("count", count + "");
		client.post(context, url, params, new MyAsyncHttpClient());
	}

	private String bitToString(Bitmap bitmap) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 76, baos);
		return Base64Coder.encodeLines(baos.toByteArray());
	}

	public class MyAsyncHttpClient extends JsonHttpResponseHandler {
		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			listener.wanGongListener("fail");
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			try {
				String status = response.getString("status");
				listener.wanGongListener(status);
			} catch (JSONException e) {
				listener.wanGongListener("prase_error");
			}
		}
	}
}
