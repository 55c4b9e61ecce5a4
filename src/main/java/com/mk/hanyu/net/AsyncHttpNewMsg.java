/*
 * Fetches news for a company id and a receiver id by GET, then converts the whole JSON reply into
 * a NewMsgBean with Gson. The INewMsg listener gets the bean on success. It gets null after a
 * network failure or a conversion error, so null is its only failure signal.
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.bean.NewMsgBean;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 从服务器获取新闻
 */
public class AsyncHttpNewMsg {
	AsyncHttpClient client = new AsyncHttpClient();
	Context context;
	private String alocation; 
	public INewMsg listener;
	
	public void cancleRequest()
	{
		client.cancelAllRequests(true);
	}
	
	/**
	 * listener and context are overwritten on every call, so replies to earlier requests still in
	 * flight go to the listener from the latest call.
	 */
	public void getNewMsg(INewMsg listener, Context context, String url, String corp_id, String receive_id)
	{
		this.context = context;
		this.listener = listener;
		RequestParams params = new RequestParams();
		params.put("corp_id", corp_id);
		params.put("receive_id", receive_id);
		client.get(context, url, params, new MyAsyncHttpXiangMu());
	}
	
	public class MyAsyncHttpXiangMu extends JsonHttpResponseHandler {

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			// Both failure overloads end here and report null.
			listener.getINewMsg(null);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			Gson gson = new Gson();
			try {
				NewMsgBean newMsgBean = gson.fromJson(response.toString(), NewMsgBean.class);
				listener.getINewMsg(newMsgBean);
			} catch (Throwable e) {
				listener.getINewMsg(null);
			}
		}

	}

	public AsyncHttpClient getAsyncHttpClient(){
		return client;
	}
	
	public interface INewMsg
	{
		public void getINewMsg(NewMsgBean newMsgBean);
	}
}
