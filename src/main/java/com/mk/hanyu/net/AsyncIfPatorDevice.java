/*
 * Submits an acceptance record for an item. eid, date and remark go as text fields. Up to three
 * optional photos are JPEG-compressed, Base64-encoded and sent as string fields file1 to file3.
 * count tells the server how many photos are attached. The reply's "reason" reaches
 * IfPatorDeviceListener as a string, with "fail" for request failures and "prase_error" when
 * reason is missing.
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
 * 提交验收
 * 
 *
 */
public class AsyncIfPatorDevice {

	AsyncHttpClient client = new AsyncHttpClient();
	public IfPatorDeviceListener listener;
	
	public interface IfPatorDeviceListener{
		public void ifPatorDeviceListener(String result);
	}
	
	public AsyncIfPatorDevice(Context mContext,IfPatorDeviceListener listener, String url,
			String eid,String date,String remark,Bitmap bitmap1,Bitmap bitmap2,Bitmap bitmap3)
	{
		this.listener = listener;
		RequestParams params = new RequestParams();
		params.add("eid", eid);
		params.add("mDate", date);
		params.add("mremark", remark);
		String file1;
		String file2;
		String file3;
		// count includes only non-null bitmaps, and each photo keeps its own slot name. Passing
		// only bitmap2 and bitmap3 sends file2 and file3 with count 2, not file1 and file2.
		int count=0;
		if(bitmap1!=null)
		{
			count++;
			file1=createFile(bitmap1);
            params.put("file1", file1);
		}
		if(bitmap2!=null)
		{
			count++;
			file2=createFile(bitmap2);
            params.put("file2", file2);
		}
		if(bitmap3!=null)
		{
			count++;
			file3=createFile(bitmap3);
            params.put("file3", file3);
		}
		
		// Appending to an empty string turns the int into the text that add expects, for example 2
		// becomes "2".
		params.add("count", count+"");
		client.post(mContext, url, params, new MyAsyncHttpClient1());
	}
	
	/**
	 * Runs on the calling thread before the request starts, and the Base64 text is about a third
	 * larger than the JPEG bytes. Three large photos therefore make both the constructor call and
	 * the request body heavy.
	 */
	private String createFile(Bitmap bm) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 76, out); // 将Bitmap图片压缩成JPEG编码，品质为76，输入到out中
        byte[] b = out.toByteArray();
        return Base64Coder.encodeLines(b);
    }
	
	public class MyAsyncHttpClient1 extends JsonHttpResponseHandler
	{
		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
			listener.ifPatorDeviceListener("fail");
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			// Text failures reuse the JSON overload, so the listener receives "fail" either way.
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}
		
		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
			try {
				String result = response.getString("reason");
				listener.ifPatorDeviceListener(result);
			} catch (JSONException e) {
				listener.ifPatorDeviceListener("prase_error");
			}
		}
	}
	
	public void cancleRequest(){
		client.cancelAllRequests(true);
	}
	
	public AsyncHttpClient getAsyncHttpClient(){
		return client;
	}
}
