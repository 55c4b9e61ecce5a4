/*
 * Fetches the properties linked to an account at login. FangMessage POSTs the user name and
 * password, and the handler turns each entry of result.list into a FangCan. It reports the reply's
 * "reason" together with that list. A transport failure gives "error" with null, a reason other
 * than "ok" gives that reason with null, and a parse failure gives "prase_error" with null. Each
 * call replaces the stored listener and context, and the handler reads them when the reply
 * arrives.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.entity.FangCan;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 
 * <h2>登陆的时候请求房产信息的接口</h2><br/>
 *
 */
public class AsyncHttpClientFangchanMessage 
{
	AsyncHttpClient client;
	Context context;
	public FangCanListener listener;
	/**
	 * Stored by each FangMessage call; the handler does not read them.
	 */
	String uname,password;
	
	/**
	 * 
	 * <h2>获取房产信息的回调</h2><br/>
	 *
	 */
    public interface FangCanListener
    {
    	public void fangCanListener(String status,List<FangCan> list);
    }

    public AsyncHttpClientFangchanMessage() 
	{
		this.client = new AsyncHttpClient();
	}
    
	public void FangMessage(FangCanListener listener, Context context, 
    		String uname, String password ,String url)
    {
    	this.listener = listener;
    	this.context = context;
    	this.uname = uname;
    	this.password = password;
    	RequestParams params = new RequestParams();
    	params.put("uname", uname);
    	params.put("password", password);
    	// A new handler goes with each request. Replies from overlapping calls still share the
    	// single listener field.
    	client.post(context, url, params, new MyAsyncHttpClient());
    }
    
    /**
     * 
     * <h2>请求房产信息的接口回调</h2><br/>
     *
     */
    public class MyAsyncHttpClient extends JsonHttpResponseHandler
	{
		
		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) 
		{
			// No toast is shown here, unlike the GET request classes. The caller decides how to
			// show the failure.
			listener.fangCanListener("error",null);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			// Failures with a plain-text body are handled the same as JSON failures.
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) 
		{
			try 
			{
				String reason = response.getString("reason");
                if(reason.equals("ok"))
                {
                	JSONObject jsonObject = response.getJSONObject("result");
                	JSONArray jsonArray = jsonObject.getJSONArray("list");
                	// A fresh list is built for each response, so replies never mix entries. An
                	// "ok" with an empty result.list reports an empty list, not null.
                	List<FangCan> list = new ArrayList<FangCan>();
                	for(int i=0;i<jsonArray.length();i++)
                	{
                		JSONObject jsonObj = jsonArray.getJSONObject(i);
                        // All ten keys are required in every entry. One missing key throws, and
                        // the whole response reports "prase_error" with null.
                        String item = jsonObj.getString("iname");
                        String build = jsonObj.getString("fname");
                        String danyuan = jsonObj.getString("unit");
                        String floor = jsonObj.getString("rfloor");
                        String rno = jsonObj.getString("rno");
                        String roomid = jsonObj.getString("roomid");
                        String areaid = jsonObj.getString("areaid");
                        String ino = jsonObj.getString("ino");
                        String fno = jsonObj.getString("fno");
                        String fid = jsonObj.getString("fid");
                        Log.i("message", "areaid"+areaid);
                        Log.i("message", "rno"+rno);
                        // The argument order differs from the order the keys are read: item, ino,
                        // areaid, build, fno, fid, floor, danyuan, rno, roomid. Keep it matched to
                        // the FangCan constructor when adding fields.
                        FangCan fangcan = new FangCan(item, ino, areaid, build, fno, fid, floor, danyuan, rno, roomid);
                        list.add(fangcan);
                	}
                	listener.fangCanListener(reason,list);
                }
				else 
				{
					// The server's own reason string is passed through, so callers can tell a
					// rejected login from other failures.
					listener.fangCanListener(reason,null);
				}
			} 
			catch (JSONException e) 
			{
				listener.fangCanListener("prase_error",null);
			}
		}
	}

    public void cancleRequest(){
    	client.cancelAllRequests(true);
    }
    
    public AsyncHttpClient getAsyncHttpClient(){
    	return this.client;
    }
}
