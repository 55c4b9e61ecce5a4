/*
 * Posts seven form fields to the given URL as soon as it is constructed. On failure the handler
 * shows two short Toasts through the stored Context, and a successful response is accepted without
 * being read.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 支付成功后发送通知消息
 */
public class AsyncHttpAppPaySuccessSendMsg {
	
	public paySuccessSendMsg listener;
	AsyncHttpClient client= new AsyncHttpClient();
	Context context;
	public AsyncHttpAppPaySuccessSendMsg(paySuccessSendMsg listener,Context context,String url,String corp_id,String area_id,String send_id,
			String send_name,String msg_title,String msg_content,String msg_source) {
		this.context=context;
		this.listener = listener;
		// Values are sent as form parameters under the same names as the constructor arguments,
		// and the caller supplies every one.
		RequestParams params = new RequestParams();
		params.put("corp_id",corp_id);
		params.put("area_id", area_id);
		params.put("send_id", send_id);
		params.put("send_name", send_name);
		params.put("msg_title", msg_title);
		params.put("msg_content", msg_content);
		params.put("msg_source", msg_source);
		client.post(context, url, params, new MyAsyncHttp());
	}
	public class MyAsyncHttp extends JsonHttpResponseHandler {
		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			// Both Toasts use the Context given to the constructor, so it must still be able to
			// show UI when the failure arrives. The first Toast shows the throwable's own message.
			Toast.makeText(context, throwable.getMessage(), Toast.LENGTH_SHORT).show();
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
			
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			// A plain-text failure body is turned into the JSON-object case with a null body, so
			// it shows the same two Toasts.
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}
		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			
		}
	}
	
	public interface paySuccessSendMsg{
		public void getPaySuccessSendMsg();
	}
	/** 
	 * 取消当前AsyncHttpClient请求
	 */
	public void cancleRequest(){
		// true lets running requests be interrupted as well as queued ones.
		client.cancelAllRequests(true);
	}
	public AsyncHttpClient getAsyncHttpClient(){
		return client;
	}
}
