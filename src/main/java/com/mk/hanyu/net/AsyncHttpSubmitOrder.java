/*
 * Submits an order by posting seven fields as soon as it is constructed, and hands the listener a
 * PayBean that Gson parses from the reply. Any request failure, including one whose error body is
 * not JSON, reaches the listener as null. No toast is shown here.
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.bean.PayBean;

import org.apache.http.Header;
import org.json.JSONObject;

public class AsyncHttpSubmitOrder
{
	AsyncHttpClient client = new AsyncHttpClient();
	public SubmitOrder listener;
	Context context;

	/**
	 * create_ip through corp_id are all strings, so swapping two at the call site still compiles
	 * but sends the values under the wrong keys.
	 */
	public AsyncHttpSubmitOrder(SubmitOrder listener,Context context,String url,String create_ip, String orderPeople, String orderNo, String feesinfoId, String ys,String orderName,String corp_id)
	{
		this.context = context;
		this.listener = listener;
		RequestParams paramsXiangMu = new RequestParams();
		paramsXiangMu.put("create_ip",create_ip);
		paramsXiangMu.put("orderPeople",orderPeople);
		paramsXiangMu.put("orderNo",orderNo);
		paramsXiangMu.put("feesinfoId",feesinfoId);
		paramsXiangMu.put("ys",ys);
		paramsXiangMu.put("orderName",orderName);
		paramsXiangMu.put("corp_id",corp_id);


		client.post(context, url, paramsXiangMu, new MyAsyncHttp());
	}

	public void cancleRequest()
	{
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getAsyncHttpClient()
	{
		return client;
	}
	


	public class MyAsyncHttp extends JsonHttpResponseHandler
	{
		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject json)
		{

			Gson gson = new Gson();
			// The whole JSON object is mapped onto PayBean, so a reply field the bean lacks is
			// ignored and a bean field missing from the reply keeps its default.
			PayBean payBean = gson.fromJson(json.toString(), PayBean.class);
			listener.getSubmitOrder(payBean);


		}

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse)
		{
			listener.getSubmitOrder(null);

		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

	}

	public interface SubmitOrder
	{
		void getSubmitOrder(PayBean payBean);
	}
	
}
