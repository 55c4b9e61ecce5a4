/*
 * Downloads an app logo image. The constructor posts to the given URL with a 10-second connect
 * timeout. The handler turns the "photo" text of the first entry in result.list into a Bitmap
 * through Base64Coder.decodeLines and BitmapFactory. The AppLogoListener receives the reason first
 * and the bitmap second, with a null bitmap whenever reason is not "ok", parsing fails
 * ("prase_error") or the request fails ("fail").
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.utils.Base64Coder;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiLogo {
	AsyncHttpClient client;
	private AppLogoListener listener;
	
	public interface AppLogoListener {
		public void getLogo(String reason,Bitmap bitmap);
	}
	
	public ApiLogo(Context context,String url,AppLogoListener listener) {
		client = new AsyncHttpClient();
		this.listener = listener;
		client.setConnectTimeout(10000);
		client.post(context, url, null, new MyResponseHandler());
	}
	
	public void cancleRequest() {
		client.cancelAllRequests(true);
	}
	
	public AsyncHttpClient getAsyncHttpClient() {
		return client;
	}
	
	public class MyResponseHandler extends JsonHttpResponseHandler {
    	@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject jsonObj) {
    		try {
    			String reason = jsonObj.getString("reason");
    			if("ok".equals(reason)) {
    				JSONObject obj = jsonObj.getJSONObject("result");
    				JSONArray array = obj.getJSONArray("list");
    				// Only element 0 is used, and an empty list makes getJSONObject throw, which
    				// ends in "prase_error".
    				String logo = array.getJSONObject(0).getString("photo");
    				byte[] b = Base64Coder.decodeLines(logo);
					// BitmapFactory returns null when the bytes are not a decodable image, so "ok"
					// can arrive with a null bitmap.
					Bitmap bitmap = BitmapFactory.decodeByteArray(b, 0, b.length);
    			    listener.getLogo(reason, bitmap);
    			} else {
    				listener.getLogo(reason, null);
    			}
			} catch (JSONException e) {
				listener.getLogo("prase_error", null);
			}
			
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			listener.getLogo("fail", null);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				String responseString, Throwable throwable) {
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}
    }
}
