/*
 * Logs a user in. login() POSTs the credentials, a push registration id and a device type chosen
 * from the phone's ROM. On a "reason" of "ok", the handler caches the app module numbers in
 * ACache, writes fields from the last account entry into the "setting" SharedPreferences, and then
 * calls LoginListener with "ok" and an empty string. Any other reason passes along the server's
 * "result" text. Transport errors give "error" with a fixed message, and parse errors give
 * "prase_error". The handler reads context, uname and password as set by login().
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.push.utils.RomUtil;
import com.mk.hanyu.push.utils.Target;
import com.mk.hanyu.utils.ACache;
import com.mk.hanyu.utils.LogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 
 * <h2>登陆的接口请求</h2><br/>
 *
 */
public class AsyncHttpClientLogin 
{

	AsyncHttpClient client;
	Context context;
	public LoginListener listener;
	/**
	 * Kept so the handler can write them into preferences when login succeeds.
	 */
	String uname,password;
	
   /**
	 * 
	 * <h2>登陆回调</h2><br/>
	 *
	 */
   public interface LoginListener
   {
	  public void loginListener(String reason,String result);
   }
   

    public AsyncHttpClientLogin() 
	{
		this.client = new AsyncHttpClient();
		
	}
    
    public void cancleRequest()
    {
    	client.cancelAllRequests(true);
    }
    
    public AsyncHttpClient getAsyncHttpClient(){
    	return this.client;
    }
    

    public void login(LoginListener listener, Context context, String uname,
    		String password , String pushRegistrationId, String url )
    {
    	this.listener = listener;
    	this.context = context;
    	this.uname = uname;
    	this.password = password;
    	RequestParams params = new RequestParams();
    	params.put("uname", uname);
    	params.put("password", password);
    	params.put("cid", pushRegistrationId);
    	// This fixed value is sent with every login.
    	params.put("loginfrom", 3);
        // EMUI sends 2, MIUI sends 3, and any other ROM sends 1.
        if(RomUtil.rom() == Target.EMUI){
            params.put("deviceType", 2);
        }else if(RomUtil.rom() == Target.MIUI){
            params.put("deviceType", 3);
        }else {
            params.put("deviceType", 1);
        }
    	LogUtil.e("login","cid " + pushRegistrationId);
    	client.post(context, url, params, new MyAsyncHttpClient());

    }
    
    
    
    
    public class MyAsyncHttpClient extends JsonHttpResponseHandler
	{
		
		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) 
		{
			// Every transport or HTTP failure reports "error" with the same fixed text, whatever
			// the status code.
			listener.loginListener("error", "网络故障");
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			// Failures with a plain-text body go through the same "error" path.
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
                	// Both "list" and "appModelList" are required. A missing key throws and
                	// reports "prase_error" before anything is saved.
                	JSONArray modelArray = jsonObject.getJSONArray("appModelList");
					// This loop only logs. The numbers are collected again below for caching.
					for(int i = 0; i < modelArray.length(); i ++){
						Log.d("==========", "onSuccess: " + modelArray.getJSONObject(i).getString("appNo"));
					}
                	// Only the last account entry is saved. An empty list asks for index -1, which
                	// throws JSONException and ends in "prase_error".
                	JSONObject jsonObj = jsonArray.getJSONObject(jsonArray.length()-1);
                	String zpxz = "1";
					// "zpxz" is optional. When it is absent, the inner catch keeps the default "1"
					// so the login does not fail.
					try{
						zpxz = jsonObject.getString("zpxz");
					}catch (Exception e){
					}

					List<String> appModelList = new ArrayList<>();
					if (modelArray != null && modelArray.length() > 0) {
						for(int i = 0; i < modelArray.length(); i ++){
							appModelList.add(modelArray.getJSONObject(i).getString("appNo"));
						}

					}
					ACache mCache = ACache.get(context);
					// An ArrayList is Serializable, so the cast holds. The cache is written before
					// the preference keys are read, so a missing key below leaves the cache
					// updated while the preferences stay unchanged.
					mCache.put("appModelList", (Serializable) appModelList);

                	SharedPreferences sharedPreferences = context.getSharedPreferences("setting", 
	    	      			Context.MODE_PRIVATE); 
    	        	SharedPreferences.Editor editor = sharedPreferences.edit();
                	// Several server names are stored under different keys: iname becomes item,
                	// fname becomes build, unit becomes danyuan, rfloor becomes floor, and cphone
                	// becomes telephone. Any missing key throws before commit, and the result is
                	// "prase_error".
                	editor.putString("item", jsonObj.getString("iname"));
                	editor.putString("build", jsonObj.getString("fname"));
                	editor.putString("danyuan", jsonObj.getString("unit"));
                	editor.putString("floor", jsonObj.getString("rfloor"));
                	editor.putString("rno", jsonObj.getString("rno"));
                	editor.putString("roomid", jsonObj.getString("roomid"));
                	editor.putString("name", jsonObj.getString("name"));
                	editor.putString("uname", uname);
                	editor.putString("password", password);
                	editor.putString("telephone", jsonObj.getString("cphone"));
                	editor.putString("areaid", jsonObj.getString("areaid"));
                	editor.putString("ifclient", jsonObj.getString("ifclient"));
                	editor.putString("uid", jsonObj.getString("uid"));
					editor.putString("orgid", jsonObj.getString("orgid"));
					editor.putString("zpxz", zpxz);
                	// commit writes synchronously before the listener is called, so the listener
                	// can read the new values at once.
                	editor.commit();
                	listener.loginListener(reason,"");
                }
				else 
				{
					// On a reason other than "ok", the server's "result" is read as text. If it is
					// missing, the catch below reports "prase_error" instead.
					String result = response.getString("result");
					listener.loginListener(reason,result);
				}
			} 
			catch (JSONException e) 
			{
				listener.loginListener("prase_error","");
			}
		}
		
	}

}
