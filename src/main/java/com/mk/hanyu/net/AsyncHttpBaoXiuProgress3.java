/*
 * Sends a POST with no parameters to the given URL at construction and delivers the first element
 * of result.list as a WanGongMessage to the MessageBaoXiuProgress3 listener. With reason "ok",
 * eleven fields are read strictly with getString and passed by position to the WanGongMessage
 * constructor; any other reason is forwarded with null. Transport failures report "fail" and JSON
 * errors report "prase_error", both with a null message.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.WanGongMessage;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 报修进度详情页面
 */
public class AsyncHttpBaoXiuProgress3 {

	/**
	 * The field initializer runs before the constructor, so the client is ready for the post.
	 */
	AsyncHttpClient client= new AsyncHttpClient();
	public MessageBaoXiuProgress3 listener;
	Context context;
	
	public AsyncHttpBaoXiuProgress3(MessageBaoXiuProgress3 listener,Context context,String url) {
		this.context=context;
		this.listener = listener;
		// Creating the object sends the request, with no form parameters attached.
		client.post(context, url, null, new MyAsyncHttp());
	}
	public class MyAsyncHttp extends JsonHttpResponseHandler {

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			listener.getMessage("fail",null);
			
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			// Text bodies take the same "fail" path as JSON-object failures.
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {

			try {
				String reason = response.getString("reason");
				Log.i("message", reason);
				if(reason.equals("ok")){
					JSONObject jsonObject = response.getJSONObject("result");
					JSONArray jsonArray = jsonObject.getJSONArray("list");
					// Index 0 only; an empty list throws and is reported as "prase_error".
					JSONObject jsonObj = jsonArray.getJSONObject(0);
					String space1 = jsonObj.getString("space1");
					String cwid = jsonObj.getString("cwid");
					String ctype = jsonObj.getString("ctype");
					String cfees = jsonObj.getString("cfees");
					String fees = jsonObj.getString("fees");
					String rcont = jsonObj.getString("rcont");
					String materials = jsonObj.getString("materials");
					String cdegree = jsonObj.getString("cdegree");
					String ctime = jsonObj.getString("ctime");
					String comments = jsonObj.getString("comments");
					String wtime = jsonObj.getString("wtime");
					// All eleven values are Strings passed by position, so the order must match
					// the WanGongMessage constructor; a swap compiles without error.
					WanGongMessage wanGongMessage = new WanGongMessage(space1, cwid, ctype, cfees, fees, rcont, materials, cdegree, ctime, comments, wtime);
					listener.getMessage(reason, wanGongMessage);
				}else{
					// A reason other than "ok" reaches the listener unchanged with a null message,
					// so callers must check for null before use.
					listener.getMessage(reason, null);
				}
				
			} catch (JSONException e) {
				
				listener.getMessage("prase_error",null);
			}
			
		}
		
	
	}
	public interface MessageBaoXiuProgress3{
		public void getMessage(String reason,WanGongMessage wanGongMessage);
	}
	/** 
	 * 取消当前AsyncHttpClient请求
	 */
	public void cancleRequest(){
		// true also interrupts a request already in progress.
		client.cancelAllRequests(true);
	}
	public AsyncHttpClient getAsyncHttpClient(){
		return client;
	}
}
