/*
 * Takes a repair order. jieDan POSTs the order's pno and ename from a BaoXiuMessage together with
 * the user name, dtime, space1 and uid. The handler passes the server's "status" string to a
 * JieDanListener, or "fail" on a transport error and "prase_error" when the reply has no status.
 * The constructor only builds the client, and requests start from jieDan.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.entity.BaoXiuMessage;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 
 * <h2>维修接口的接口</h2><br/>
 *
 */
public class AsyncHttpClientJieDan {
	AsyncHttpClient client;
	public AsyncHttpClientJieDan() {
		this.client = new AsyncHttpClient();
	}
	
    public void cancleRequest(){
    	client.cancelAllRequests(true);
    }
    
    public AsyncHttpClient getAsyncHttpClient(){
    	return this.client;
    }
    
    public JieDanListener listener;
    
    public interface JieDanListener
    {
    	public void jieDanListener(String status);
    }
    
    /**
	 * 
	 * <h2>主要进行接单操作</h2><br/>
	 *
	 */
    public void jieDan(Context context,JieDanListener listener, String url,
    		BaoXiuMessage baoxiumessage, String uname, String dtime, String space1,
    		String uid)
    {
    	// The handler reads this field when the reply arrives. Two overlapping jieDan calls
    	// therefore both report to the listener set by the later call.
    	this.listener = listener;
    	RequestParams params = new RequestParams();
    	// Only pno and ename come from the order object; the other fields are sent exactly as the
    	// caller passes them.
    	params.put("pno", baoxiumessage.getPno());
    	params.put("ename", baoxiumessage.getEname());
    	params.put("uname", uname);
    	params.put("dtime", dtime);
    	params.put("space1", space1);
    	params.put("uid", uid);
    	// The log includes every sent value except uid.
    	Log.i("message", "pno"+baoxiumessage.getPno()+"ename"+baoxiumessage.getEname()
    			+"uname"+uname+"dtime"+dtime+"space1"+space1);
    	client.post(context, url, params, new MyAsyncHttpClient1());
    }
    

    public class MyAsyncHttpClient1 extends JsonHttpResponseHandler
	{

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) 
		{
			// No toast is shown here. The caller gets "fail" for any transport or HTTP error,
			// including plain-text failures routed below.
			listener.jieDanListener("fail");
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) 
		{
			try 
			{
				String status = response.getString("status");

				// The status string is passed through unchanged for the caller to compare.
				listener.jieDanListener(status);
			} 
			catch (JSONException e) 
			{
				listener.jieDanListener("prase_error");
			}
		}
		
	}

}
