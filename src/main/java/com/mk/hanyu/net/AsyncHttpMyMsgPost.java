/*
 * Posts a user id to a caller-supplied URL as soon as the object is built, and reports the result
 * through one MyMsgMessage callback. The inner handler turns the JSON reply into a MyMsgBean plus
 * a separate head string. When the request or the parsing fails, it reports a status string with
 * both values null.
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.bean.MyMsgBean;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 连接网络获取用户信息
 */
public class AsyncHttpMyMsgPost {
	AsyncHttpClient client = new AsyncHttpClient();
	Context context;
	public MyMsgMessage listener;
	
	/**
	 * The post starts inside the constructor, so listener is assigned first; the handler reads
	 * that field only when the reply arrives.
	 */
	public AsyncHttpMyMsgPost(MyMsgMessage listener, Context context, String url, Integer userinfo_id)
	{
		this.context = context;
		this.listener = listener;
		RequestParams params = new RequestParams();
		params.put("userinfo_id", userinfo_id);
		client.post(context, url, params, new MyAsyncHttp());
	}
	
	public void cancleRequest()
	{
		client.cancelAllRequests(true);
	}
	
	public class MyAsyncHttp extends JsonHttpResponseHandler {

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			// Both failure overloads end here, so the listener gets "fail" with a null bean and a
			// null head, whatever the cause.
			listener.getMessage("fail", null, null);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			try {
				String role_name = response.getString("role_name");
				String name = response.getString("name");
				String company = response.getString("company");
				String head = response.getString("head");
				MyMsgBean my = new MyMsgBean(role_name, name, company);
				listener.getMessage("ok", my, head);
			} catch (JSONException e) {
				// A missing key (any of the four) gives a status that starts with prase_error and
				// is followed by the exception text, so callers should match it by prefix.
				listener.getMessage("prase_error"+e.toString(), null, null);
			}
		}

	}
	
	public interface MyMsgMessage
	{
		public void getMessage(String status, MyMsgBean my, String head);
	}

	public AsyncHttpClient getAsyncHttpClient(){
		return client;
	}
}
