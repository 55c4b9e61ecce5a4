/*
 * Posts a company id and an order table id, under the keys corpId and orderTableId, and maps the
 * whole JSON reply onto a PayOrderBean with Gson. IPayOrder gets the bean on success and null
 * after a network failure of either kind.
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.bean.PayOrderBean;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 付账单接口
 */
public class AsyncHttpPayOrder {
	Context context;
	AsyncHttpClient client = new AsyncHttpClient();
	public IPayOrder listener;

	public void cancleRequest()
	{
		client.cancelAllRequests(true);
	}
	
	/**
	 * Each call replaces listener and context, so replies to earlier calls still in flight go to
	 * whichever listener was set last.
	 */
	public void getPayOrder(IPayOrder listener, Context context, String url, String corp_id, String orderTableId)
	{
		this.context = context;
		this.listener = listener;
		RequestParams params = new RequestParams();
		params.put("corpId", corp_id);
		params.put("orderTableId", orderTableId);
		client.post(context, url, params, new MyAsyncHttpPayOrder());
	}
	
	public class MyAsyncHttpPayOrder extends JsonHttpResponseHandler {

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			listener.getIPayOrder(null);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			// Text-bodied failures are forwarded to the JSON overload, which reports null.
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			Gson gson = new Gson();
			// Gson fills bean fields from JSON keys with matching names; keys absent from the
			// reply leave those fields at their defaults.
			PayOrderBean bean = gson.fromJson(response.toString(), PayOrderBean.class);
			listener.getIPayOrder(bean);
		}

	}

	public interface IPayOrder
	{
		public void getIPayOrder(PayOrderBean payOrderBean);
	}
	
	public AsyncHttpClient getAsyncHttpClient(){
		return client;
	}
}
