/*
 * Posts a date range and two amounts, then passes the end_date string from the reply to the
 * iGetDate listener. The request starts in the constructor. Null is delivered after a connection
 * failure, together with a toast, and when end_date is missing from the reply.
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

public class AsyncHttpGetDatePost {
	AsyncHttpClient client = new AsyncHttpClient();
	Context context;
	public iGetDate listener;
	
	
	public interface iGetDate{
		public void getDate(String date);
	}
	public class MyAsyncHttpXiangMu extends JsonHttpResponseHandler{

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
			listener.getDate(null);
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
				listener.getDate(response.getString("end_date"));
				
				
			} catch (JSONException e) {
				listener.getDate(null);
			}

		}
	}
	/**
	 * Listener and context are stored before post because the handler reads both when the reply
	 * arrives.
	 */
	public  AsyncHttpGetDatePost(iGetDate Listener,Context context,String url,String begin_date,String end_date,Double receivables, Double breceivables){
		this.context=context;
		this.listener=Listener;
		RequestParams params=new RequestParams();
		params.put("begin_date", begin_date);
		params.put("end_date", end_date);
		params.put("receivables", receivables);
		params.put("breceivables", breceivables);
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
