/*
 * Asks the server which main-page images exist for an area and organisation, and returns their ids
 * to an IsLoadListener. The constructor posts areaid and orgid immediately. On an "ok" reason,
 * MyAsyncHttp collects the "id" of each entry in result.list. A null list signals any failure: a
 * failed request, a reason other than ok, or a malformed body. An empty list means the server
 * answered ok with no entries.
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 判断是否有主页图片切换内容
 * 
 *
 */
public class AsyncHttpisLoadMainPic {
	
	AsyncHttpClient client = new AsyncHttpClient();
	/**
	 * Called unchecked from every callback, so it must be non-null.
	 */
	public IsLoadListener listener;
	
	public interface IsLoadListener{
		public void getLoadMsg(List<String> ids);
	}
	
	public AsyncHttpisLoadMainPic(Context mContext,IsLoadListener listener, String url,
			String areaid,String orgid)
	{
		this.listener = listener;
		RequestParams params = new RequestParams();
		params.put("areaid", areaid);
		params.put("orgid", orgid);
		client.post(mContext, url, params, new MyAsyncHttp());
	}
	
	public class MyAsyncHttp extends JsonHttpResponseHandler
	{
		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
			listener.getLoadMsg(null);
		}
		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			// Calls the listener directly instead of delegating, with the same null result as the
			// JSON overload.
			listener.getLoadMsg(null);
		}
		
		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
			try {
				String result = response.getString("reason");
				if(result.equals("ok") )
				{
					JSONObject jsonObject = response.getJSONObject("result");
					JSONArray jsonArray =jsonObject.getJSONArray("list");
					List<String> ids = new ArrayList<String>();
					// An entry without "id" throws and discards the ids already gathered, so the
					// caller gets null rather than a partial list. Example:
					// [{"id":"5"},{"id":"9"}] yields ["5","9"].
					for(int i=0;i<jsonArray.length();i++)
					{
						JSONObject jsonObject2 = jsonArray.getJSONObject(i);
						String id = jsonObject2.getString("id");
						ids.add(id);
					}
					listener.getLoadMsg(ids);
				}else{
					// 请求出错
					listener.getLoadMsg(null);
				}

			} catch (JSONException e) {
				// JSon解析出错
				listener.getLoadMsg(null);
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
