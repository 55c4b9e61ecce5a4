/*
 * Posts a date range, an amount and new_date, then passes the breceivables value from the reply to
 * the IGetDay listener as a string. The request starts in the constructor. Null is delivered after
 * a connection failure, together with a toast, and when breceivables is missing from the reply.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncHttpGetDayPost {
	AsyncHttpClient client = new AsyncHttpClient();
	Context context;
	public IGetDay listener;
	
	
	public interface IGetDay{
		public void getDay(String day);
	}
	public class MyAsyncHttpXiangMu extends JsonHttpResponseHandler{

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
			listener.getDay(null);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			// Non-JSON error bodies take the same path as JSON ones, so the listener gets null
			// either way.
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			try {
				listener.getDay(response.getString("breceivables"));
				
				
			} catch (JSONException e) {
				listener.getDay(null);
			}

		}
	}
	/**
	 * Listener and context are stored before post because the handler reads both when the reply
	 * arrives.
	 */
	public  AsyncHttpGetDayPost(IGetDay Listener,Context context,String url,String begin_date,String end_date,Double receivables, String new_date){
		this.context=context;
		this.listener=Listener;
		RequestParams params=new RequestParams();
		params.put("begin_date", begin_date);
		params.put("end_date", end_date);
		params.put("receivables", receivables);
		params.put("new_date", new_date);
		client.post(context,url,params, new MyAsyncHttpXiangMu());
	}
	public void cancleRequest(){
		// Cancels every request on this object's client, interrupting one that is already running.
		client.cancelAllRequests(true);
	}
	
	public AsyncHttpClient getAsyncHttpClient(){
		return client;
	}
}
