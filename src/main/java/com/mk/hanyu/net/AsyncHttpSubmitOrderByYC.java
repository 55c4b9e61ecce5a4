/*
 * Sends an order submission as form parameters and passes the server's reply to a SubmitOrder
 * callback as one string. Constructing an instance builds the parameters from an OrderMsg plus the
 * caller's values and starts the POST at once, so there is no separate send step. MyAsyncHttp
 * reduces the JSON reply to its "reason" text. It reports "fail" when the request fails and
 * "prase_error" when "reason" is absent. cancleRequest stops anything this instance's client still
 * has running.
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.entity.OrderMsg;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交订单
 * 
 *
 */
public class AsyncHttpSubmitOrderByYC {

	/**
	 * Each instance owns its own client, so cancleRequest cancels only requests started by this
	 * object.
	 */
	AsyncHttpClient client = new AsyncHttpClient();
	Context context;
	public SubmitOrder listener;
	
	public interface SubmitOrder{
		
		public abstract void getSubmitOrderByYc(String result);
	}
	
	/**
	 * orderMsg is read right away and listener is called without a check in every callback, so
	 * both must be non-null.
	 */
	public AsyncHttpSubmitOrderByYC(SubmitOrder listener,Context mContext,OrderMsg orderMsg,String create_ip,String type,String uid,String ifclient,String url,String name,String eid)
	{
		this.context = mContext;
		this.listener = listener;
		RequestParams params = new RequestParams();
		params.put("manner","android");
		params.put("type", type);
		params.put("feesinfoId", orderMsg.getFeesinfoId());
		params.put("orderPeople", orderMsg.getOrderPeople());
		params.put("orderNo", orderMsg.getOrderNo());
		params.put("newPrice", orderMsg.getYs());
		params.put("payInfo", orderMsg.getPayInfo());
		params.put("orderStruts", orderMsg.getOrderStruts());
		params.put("orderName", orderMsg.getOrderName());
		params.put("orderTime", orderMsg.getOrderTime());
		params.put("roomId", orderMsg.getRoomId());
		params.put("orderRemark", orderMsg.getOrderRemark());
		params.put("create_ip", create_ip);
		params.put("uid", uid);
		params.put("ifclient", ifclient);
		params.put("name", name);
		params.put("ys", orderMsg.getNewPrice());
		params.put("energyId", eid);
		params.put("je", orderMsg.getJe());
		params.put("yc", orderMsg.getYc());
		params.put("wy", orderMsg.getWy());
		client.post(context, url, params, new MyAsyncHttp());
	}
	
	public class MyAsyncHttp extends JsonHttpResponseHandler
	{
		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
			listener.getSubmitOrderByYc("fail");
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			// Text or non-JSON error bodies are routed into the JSON overload, so both failure
			// paths report the same "fail".
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}
		
		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
			try {
				// getString throws JSONException when "reason" is missing, which ends in
				// "prase_error". Otherwise the server's reason text is passed on unchanged for the
				// caller to interpret.
				String result = response.getString("reason");
				listener.getSubmitOrderByYc(result);
			} catch (JSONException e) {
				listener.getSubmitOrderByYc("prase_error");
			}
		}
		
	}
	
	public void cancleRequest(){
		// true lets requests that are already running be interrupted, not only queued ones.
		client.cancelAllRequests(true);
	}
	
	public AsyncHttpClient getAsyncHttpClient(){
		return client;
	}
}
