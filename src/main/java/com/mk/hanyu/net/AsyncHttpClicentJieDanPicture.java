/*
 * Downloads one Base64-encoded image with a GET and hands it to JieDanManPicListener as a Bitmap
 * scaled down toward 400×400. The first entry's file field is decoded to bytes and measured with a
 * bounds-only decode. The bytes are then decoded again with an inSampleSize derived from those
 * bounds. Failed requests, a non-"ok" reason and missing keys give the listener null.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.utils.Base64Coder;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 图片
 * 
 * 
 */
public class AsyncHttpClicentJieDanPicture {
	AsyncHttpClient client;
	Context context;
	public JieDanManPicListener listener;
	

	public AsyncHttpClicentJieDanPicture(JieDanManPicListener listener,
			Context context, String url) {
		client = new AsyncHttpClient();
		this.context = context;
		this.listener = listener;
		client.get(context, url, new MyAsyncHttp());
	}

	public void cancleRequest() {
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getAsyncHttpClient() {
		return client;
	}

	public interface JieDanManPicListener {
		public void getJieDanPic(Bitmap bitmap);
	}

	public class MyAsyncHttp extends JsonHttpResponseHandler {
		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
			listener.getJieDanPic(null);
			
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			
			try {
				String status = response.getString("reason");
				Log.i("message","pic"+ status);
				if (status.equals("ok")) {
					JSONObject jsonObject = response.getJSONObject("result");
					JSONArray jsonArray = jsonObject.getJSONArray("list");
					JSONObject jsonObj = jsonArray.getJSONObject(0);
					String file = jsonObj.getString("file");
					Log.i("message","file"+ file);
					byte[] b = Base64Coder.decodeLines(file);
					BitmapFactory.Options options = new BitmapFactory.Options();
					// With inJustDecodeBounds set, decodeByteArray only fills outWidth and
					// outHeight and returns no pixels, so its result is ignored.
					options.inJustDecodeBounds = true;

					BitmapFactory.decodeByteArray(b, 0, b.length, options);

					// 计算宽度和高度并与项目的宽度高度比较 然后计算合适的inSampleSize
					int oriWidth = options.outWidth;
					int oriHeight = options.outHeight;
					int expWidth = 400;
					int expHeight = 400;
					// Integer division, then the larger of the two ratios is kept. For a 1600×900
					// image the ratios are 4 and 2, so inSampleSize becomes 4.
					int powerOf2Width = oriWidth / expWidth;
					int powerOf2Height = oriHeight / expHeight;
					int powerOf2 = powerOf2Width > powerOf2Height ? powerOf2Width
							: powerOf2Height;// 拿到缩小比例
					if (powerOf2 <= 0)
					{
						powerOf2 = 1;
						// 如果<=0证明需要放大，简单处理就是不放大
					}
					// BitmapFactory rounds inSampleSize down to a power of two, so 3 acts as 2.
					// Bytes that are not an image make the final decode return null, and that null
					// goes to the listener.
					options.inSampleSize = powerOf2;
					options.inJustDecodeBounds = false;
					listener.getJieDanPic(BitmapFactory.decodeByteArray(b, 0,
							b.length, options));
				} else {
					listener.getJieDanPic(null);
				}
			} catch (JSONException e) {
				listener.getJieDanPic(null);
			}
		}
	}
}
