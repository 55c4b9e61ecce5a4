/*
 * Submits form data with up to three optional photos in one POST and reports only the server's
 * reason string to a SubmitListener. submit stores the listener and lets checkBitmap add each
 * non-null bitmap as JPEG text under file0, file1 or file2, plus a "count" field. It then posts
 * with a 10-second connect timeout on this object's single client. Responses yield the reason as
 * sent, "prase_error" or "fail", and each outcome is logged under the "okhttp" tag.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.graphics.Bitmap;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.utils.Base64Coder;
import com.mk.hanyu.utils.LogUtil;

import java.io.ByteArrayOutputStream;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交数据
 */
public class ApiSubmit {
	
	public interface SubmitListener {//定义回调接口
		public void submitListener(String reason);
	}
	
	/**
	 * Read by the handler when a response arrives, so a result reaches whichever listener the
	 * latest submit call stored.
	 */
	public SubmitListener listener;
	AsyncHttpClient client = new AsyncHttpClient();
	
	public void cancleRequest() {
		client.cancelAllRequests(true);
	}
	
	public AsyncHttpClient getAsyncHttpClient() {
		return client;
	}
	
	public void submit(Context context, SubmitListener listener,RequestParams params,String url,Bitmap bitmap0,Bitmap bitmap1,Bitmap bitmap2) {
		this.listener = listener;
		RequestParams params1 = checkBitmap(params,bitmap0,bitmap1,bitmap2);
		client.setConnectTimeout(10000);
		client.post(context, url, params1, new MyAsyncHttpClient());
	}

	/**
	 * Adds fields to the caller's params object itself and returns that same object. For example,
	 * bitmap0 null with bitmap1 and bitmap2 set gives keys file1 and file2 with count "2", so the
	 * count does not say which slots are filled.
	 */
	private RequestParams checkBitmap(RequestParams params,Bitmap bitmap0,Bitmap bitmap1,Bitmap bitmap2) {
		int cou = 0;
		String file0 = null;
		String file1 = null;
		String file2 = null;
		if(bitmap0 != null) {//图片存在，转为String字符串
			cou++;
			file0 = createFile(bitmap0);
			params.put("file0", file0);
		}
		if(bitmap1 != null) {
			cou++;
		    file1 = createFile(bitmap1);
			params.put("file1", file1);
		}
		if(bitmap2 != null) {
			cou++;
		    file2 = createFile(bitmap2);
			params.put("file2", file2);
		}
		params.put("count", cou+"");
		return params;
			
	}
	
	private String createFile(Bitmap bitmap) {
	 	ByteArrayOutputStream byteStream = new ByteArrayOutputStream();		 
	 	bitmap.compress(Bitmap.CompressFormat.JPEG, 76, byteStream);		 
	 	byte[] b = byteStream.toByteArray();
	 	return Base64Coder.encodeLines(b);
	}
	
	
	public class MyAsyncHttpClient extends JsonHttpResponseHandler {
		
		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject jsonObject) {
			try {
				String reason = jsonObject.getString("reason");
				LogUtil.i("okhttp", reason);
				listener.submitListener(reason);
			} catch (JSONException e) {
				listener.submitListener("prase_error");
				LogUtil.i("okhttp", "prase_error");
			}
			
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			listener.submitListener("fail");
			LogUtil.i("okhttp", "fail");
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				String responseString, Throwable throwable) {
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}
	};
	
	
	
}
