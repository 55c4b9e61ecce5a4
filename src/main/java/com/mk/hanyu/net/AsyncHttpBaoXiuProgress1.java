/*
 * Posts with no parameters to the given URL on construction and hands the first list entry of the
 * response to the MessageBaoXiuProgress1 listener. When reason is "ok", the same response is
 * parsed twice: Gson maps the whole body into a BxDetailBean, and org.json reads five fields of
 * result.list[0] into a PLJust and a PingLun. Any other reason, a transport failure or a
 * JSONException produces a call with null objects, carrying the reason, "fail" or "prase_error".
 * Two Bitmap helpers sit alongside: imageZoom picks a target size and zoomImage applies it with a
 * Matrix.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.bean.BxDetailBean;
import com.mk.hanyu.entity.PLJust;
import com.mk.hanyu.entity.PingLun;
import com.mk.hanyu.utils.LogUtil;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncHttpBaoXiuProgress1 {

	AsyncHttpClient client= new AsyncHttpClient();
	
	public MessageBaoXiuProgress1 listener;
	Context context;
	
	public AsyncHttpBaoXiuProgress1(MessageBaoXiuProgress1 listener,Context context,String url) {
		this.context=context;
		this.listener = listener;
		// Construction sends the request, and no form parameters are attached, so anything the
		// server needs must be in the URL.
		client.post(context, url, null, new MyAsyncHttp());
	}
	public class MyAsyncHttp extends JsonHttpResponseHandler {

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			// All three objects after the status are null on failure.
			listener.getMessage("fail", null, null, null);
			
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			// Text failure bodies reuse the JSON-object path, so they also report "fail".
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {

			try {
								
				String reason = response.getString("reason");
				Log.i("message", "reason1111"+reason);
				if(reason.equals("ok")){	
					Gson gson = new Gson();
					// Gson reads the raw response text into BxDetailBean separately from the
					// org.json reads below, so the bean and the PingLun come from the same body.
					BxDetailBean bean = gson.fromJson(response.toString(), BxDetailBean.class);
					JSONObject jsonObject = response.getJSONObject("result");
					JSONArray jsonArray = jsonObject.getJSONArray("list");
					LogUtil.i("okhttp",response.toString());
						// Only index 0 is read; an empty list makes getJSONObject throw, and the
						// listener gets "prase_error" instead of a result.
						JSONObject jsonObj = jsonArray.getJSONObject(0);
						// getString is strict: if any of these five keys is missing, the whole
						// response is reported as "prase_error".
						String comment = jsonObj.getString("comment");
						String fraction = jsonObj.getString("fraction");
						String satisfied = jsonObj.getString("satisfied");
						String remark = jsonObj.getString("remark");
						String paddress = jsonObj.getString("paddress");
						// Passed empty, so the PingLun built below starts with no URLs from this
						// response.
						List<String> urls = new ArrayList<String>();
						
						PLJust plJust = new PLJust(comment, fraction, satisfied, paddress);
						PingLun pingLun = new PingLun(comment, fraction, satisfied, paddress, remark, urls);
						
						Log.i("message", "comment="+comment+"fraction="+fraction+"satisfied="+satisfied);
						// This is the only path that passes non-null objects, and reason is always
						// "ok" here.
						listener.getMessage(reason, pingLun,plJust,bean);
				}else{
					listener.getMessage(reason, null, null,null);
				}
				
				
				
				
			} catch (JSONException e) {
			
				listener.getMessage("prase_error", null, null,null);
			}
			
		}
		
		
	}
	
	
	/**
	 * Shrinks a bitmap whose JPEG size at quality 100 is over 400 KB. For example, 1600 KB gives a
	 * ratio of 4, so each side is divided by 2 and the pixel count by 4. sizeKb holds whole
	 * kilobytes, because the integer division drops the remainder before the value becomes a
	 * double.
	 */
	private Bitmap imageZoom(Bitmap bitMap) {
		double maxSize = 400.00;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitMap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		byte[] b = baos.toByteArray();
		double sizeKb = b.length / 1024;
		if (sizeKb > maxSize) {
			double ratio = sizeKb / maxSize;
			bitMap = zoomImage(bitMap, bitMap.getWidth()
					/ Math.sqrt(ratio), bitMap.getHeight() / Math.sqrt(ratio));
		}
		return bitMap;
	}
	public static Bitmap zoomImage(Bitmap bgimage, double newWidth,
			double newHeight) {

		float width = bgimage.getWidth();
		float height = bgimage.getHeight();

		Matrix matrix = new Matrix();
		// Each scale factor is the target size over the current size. For example, going from
		// 1200x900 to 600x450 gives 0.5 on both axes, and createBitmap with filter true applies
		// that scale to the whole source area.
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;
		matrix.postScale(scaleWidth, scaleHeight);
		return Bitmap.createBitmap(bgimage, 0, 0, (int) width,
				(int) height, matrix, true);
	}
	
	public interface MessageBaoXiuProgress1{
		public void  getMessage(String reason,PingLun pingLun,PLJust plJust,BxDetailBean bean);
	}
	/** 
	 * 取消当前AsyncHttpClient请求
	 */
	public void cancleRequest(){
		// true also interrupts requests already running on this instance's client.
		client.cancelAllRequests(true);
	}
	public AsyncHttpClient getAsyncHttpClient(){
		return client;
	}
}
