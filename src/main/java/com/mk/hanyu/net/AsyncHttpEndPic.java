/*
 * Posts to the given URL with no parameters as soon as the object is built, then turns the JSON
 * reply into one WanGongMsg for the GetEndPic listener. The status passed to getpic is the
 * server's reason on any parsed reply, "onFailure" after a connection error (with a toast), or
 * "prase_error" when a key is missing or malformed. A message is delivered only when reason is
 * "ok".
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.WanGongMsg;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncHttpEndPic{
	AsyncHttpClient client=new AsyncHttpClient();
	Context context;
	public GetEndPic listener;
	
	public interface GetEndPic{
		public void getpic(String status,WanGongMsg wanGongMsg);
	}
	
	/**
	 * Listener and context are stored before post because the handler reads both when the reply
	 * arrives.
	 */
	public AsyncHttpEndPic(GetEndPic listener,Context context,String url) {
		this.context=context;
		this.listener=listener;
		client.post(context, url, null, new MyAsyncHttp());
		
	}
	
	public class MyAsyncHttp extends JsonHttpResponseHandler{

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			listener.getpic("onFailure", null);
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			// Non-JSON error bodies are routed into the JSONObject overload, so both failure paths
			// show the toast and report "onFailure".
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			try {
				String reason = response.getString("reason");
				Log.i("message", reason);
				if(reason.equals("ok")){
					JSONObject jsonObject = response.getJSONObject("result");
					JSONArray jsonArray = jsonObject.getJSONArray("list");
					// Only the first entry of list is used; an empty list makes getJSONObject(0)
					// throw, which ends in "prase_error".
					JSONObject jsonObj = jsonArray.getJSONObject(0);
					String cPictureAddress = jsonObj.getString("cPictureAddress");
					String ctype = jsonObj.getString("ctype");
					// A JSON null read through getString comes back as the text "null", so it is
					// turned into an empty type here.
					if (ctype.equals("null")) {
						ctype = "";
					}
					String materials =  jsonObj.getString("materials");
					String fees =  jsonObj.getString("fees");
					String cfees =  jsonObj.getString("cfees");
					String csource = jsonObj.getString("csource");
					if (cPictureAddress == null||cPictureAddress.equals("")) {
						WanGongMsg wanGongMsg = new WanGongMsg(null, ctype, materials, fees,csource);
						wanGongMsg.setCfees(cfees);
						listener.getpic(reason, wanGongMsg);
						return;
					}
					// Comma-separated addresses become the URL array, e.g. "a.jpg,b.jpg" gives two
					// entries.
					String[] urls = cPictureAddress.split(",");
					
					WanGongMsg msg = new WanGongMsg(urls, ctype, materials, fees,csource);
					msg.setCfees(cfees);
					listener.getpic(reason, msg);
				}else{
					listener.getpic(reason, null);
				}
			} catch (JSONException e) {
				listener.getpic("prase_error", null);
			}

		}
	}
	public void cancleRequest(){
		client.cancelAllRequests(true);
	}
	
	public AsyncHttpClient getAsyncHttpClient(){
		return client;
	}
}
