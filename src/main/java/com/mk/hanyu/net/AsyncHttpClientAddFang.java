/*
 * Binds another house in the same property to a user. add() POSTs the area and room ids taken from
 * a UserMessage, together with user name, password and phone. The handler then passes the server's
 * "status" and "message" strings to an AddFangListener. Unlike the GET classes, the constructor
 * only creates the client, and each add() call starts its own request.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.entity.UserMessage;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 
 * <h2>绑定另外一套该物业的房子</h2><br/>
 *
 */
public class AsyncHttpClientAddFang 
{
	AsyncHttpClient client;
	public AddFangListener listener;

	public AsyncHttpClientAddFang() 
	{
		this.client = new AsyncHttpClient();
	}
	
    public void cancleRequest(){
    	client.cancelAllRequests(true);
    }
    
    public AsyncHttpClient getAsyncHttpClient(){
    	return this.client;
    }
    
    public void add(Context context,AddFangListener listener,String url,
    		UserMessage usermessage, 
			String uname, String password, String telephone)
    {
    	// The handler reads this field when the reply arrives. A second add() before the first one
    	// answers therefore sends both results to the newer listener.
    	this.listener = listener;
    	RequestParams params = new RequestParams();
    	params.put("areaid",usermessage.getAreaid());
    	params.put("roomid", usermessage.getRoomid());
    	params.put("uname", uname);
    	params.put("password", password);
    	params.put("telephone", telephone);
    	// A new handler is created for each call, so its message field starts out null every time.
    	client.post(context, url, params, new MyAsyncHttpClient1());
    }
    
    public interface AddFangListener
    {
    	public void addFanglistener(String status,String message);
    }
    
    public class MyAsyncHttpClient1 extends JsonHttpResponseHandler
	{
		/**
		 * Set from the reply before the listener is called. It stays null if parsing stops early.
		 */
		private String message;
		
		
		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) 
		{
			// No toast is shown here. Failure is reported as "fail" with a null message.
			listener.addFanglistener("fail",null);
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
				// "status" is read first. If it is missing, message is never set, and the catch
				// block passes null along with "prase_error".
				String status = response.getString("status");
				message = response.getString("message");
				Log.i("onsuccess--regist--", status);
				listener.addFanglistener(status,message);
			} 
			catch (JSONException e) 
			{
				listener.addFanglistener("prase_error",message);
			}
		}
		
	}

}
