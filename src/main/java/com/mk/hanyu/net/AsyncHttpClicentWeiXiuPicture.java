/*
 * Fetches one repair worker's avatar. A GET starts from the constructor, and the JSON reply
 * carries a Base64 image in the "file" field of the first result.list entry. That text is turned
 * into bytes, decoded into a Bitmap scaled down towards 400 pixels, and passed to a
 * WeiXiuPicListener. A transport error, a reason other than "ok", or a missing key each report
 * null.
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
 * 
 * <h2>请求维修人员头像的接口</h2><br/>
 *
 */
public class AsyncHttpClicentWeiXiuPicture 
{
	AsyncHttpClient client;
	
	Context context;
	public WeiXiuPicListener listener;
	/**
	 * 
	 * <h2>维修人员头像请求的接口回调</h2><br/>
	 *
	 */
	public interface WeiXiuPicListener
	{
		public void getWeiXiuPic(Bitmap bitmap);
	}
	

	public AsyncHttpClicentWeiXiuPicture(WeiXiuPicListener listener,Context context,
		String url) 
	{
		this.client = new AsyncHttpClient();
		this.context = context;
		this.listener = listener;
		client.get(context, url, new MyAsyncHttp());
	}
	
    public void cancleRequest(){
    	client.cancelAllRequests(true);
    }
    
    public AsyncHttpClient getAsyncHttpClient(){
    	return this.client;
    }
    

    
    
    public class MyAsyncHttp extends JsonHttpResponseHandler
	{
		
        

		
		public MyAsyncHttp() 
		{
			super();
			
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) 
		{
          Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();	
          // Transport failures show a short toast and report a null bitmap, the same value the
          // other failure paths report.
          listener.getWeiXiuPic(null);
          
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			// Failures with a plain-text body take the same path as JSON failures.
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) 
		{
			try 
			{
				String status = response.getString("reason");
				Log.i("message", "pic"+status);
				if(status.equals("ok"))
				{
					JSONObject jsonObject = response.getJSONObject("result");
					JSONArray jsonArray = jsonObject.getJSONArray("list");
					// Only the first entry is read. An empty list throws JSONException, which
					// reports null.
					JSONObject jsonObj = jsonArray.getJSONObject(0);
					String file = jsonObj.getString("file");
					Log.i("message", "file"+file);
					byte[] b = Base64Coder.decodeLines(file);
					// first pass reads only the image bounds to pick a sample size
					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inJustDecodeBounds = true;
					// With inJustDecodeBounds set, this call allocates no pixels and only fills in
					// outWidth and outHeight.
					BitmapFactory.decodeByteArray(b, 0, b.length, options);
					int imagWidth = options.outWidth;
					int imagHeight = options.outHeight;
					int wid = 400 , hid = 400;
					// These are integer ratios against a 400 by 400 target. For example, a 1200 by
					// 900 image gives 3 for width and 2 for height.
					int widtbl = imagWidth / wid;
					int heightbl = imagHeight / hid;
					
                    int bl = 1;              
                    // The larger ratio wins, so both sides end near or under 400. The 1200 by 900
                    // example takes 3 and decodes at about 400 by 300.
                    if(widtbl > heightbl )
                    	bl = widtbl;                    
                    else
                    	bl = heightbl;
                    
                    // An image under 400 on both sides, such as 300 by 200, gives ratios of 0,
                    // which are raised to 1 so the image decodes at full size.
                    if(bl <= 0)
                    	bl =1;                    	
                    options.inSampleSize = bl;
                    // This flag must be cleared. Otherwise the second decode would again fill in
                    // only the bounds and return no bitmap.
                    options.inJustDecodeBounds = false;
                    listener.getWeiXiuPic(BitmapFactory.decodeByteArray(b, 0, b.length, options));
					
				}
				else 
				{
					listener.getWeiXiuPic(null);
		
				}
			} 
			catch (JSONException e) 
			{
				listener.getWeiXiuPic(null);
			}
		}
		
	}



}
