/*
 * Fetches one device's details from a URL and reports them to a UserPatorDeviceListener as a
 * PatorDeviceMsg. The request is posted with empty parameters from the constructor. On a "success"
 * reason, only the first entry of result.list is read. Other reasons report "error" in place of
 * the server's text. Request failures show a short toast and then report "fail". A missing field
 * or an empty list reports "prase_error".
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.entity.PatorDeviceMsg;

import java.util.ArrayList;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网路请求
 * @注意：如需获得返回值，需在主UI上实现UserPatorDeviceListener接口
 */
public class AsyncPatorDevice {

	AsyncHttpClient client = new AsyncHttpClient();
	private UserPatorDeviceListener patorMsgListener;
	/**
	 * Kept only so that the failure path can show a toast.
	 */
	private Context context;
	// 返回结果处理接口
	public interface UserPatorDeviceListener{
		void getPatorDevice(PatorDeviceMsg device,String result);
	}
	
	/**
	 * @注意：如需获得返回值，需在主UI上实现UserPatorDeviceListener接口
	 * @param
	 * 		url:请求地址
	 * 		mContext:上下文
	 * 		patorMsgListener:监听接口
	 */
	public AsyncPatorDevice(String url,Context mContext,UserPatorDeviceListener patorMsgListener)
	{
		this.context = mContext;
		this.patorMsgListener = patorMsgListener;
		// 封装Params
		RequestParams params = new RequestParams();
		client.post(mContext, url, params, new MyResponseHandler());
		
	}

	public class MyResponseHandler extends JsonHttpResponseHandler
	{
		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
			// The toast appears before the listener runs, so a listener that shows its own message
			// as well produces two.
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
			patorMsgListener.getPatorDevice(null,"fail");
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}
		
		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
			try {
				
				String result = response.getString("reason");
				if("success".equals(result))
				{
					
					JSONObject resultObject = response.getJSONObject("result");
					JSONArray jsonArray = resultObject.getJSONArray("list");
					new ArrayList<Object>();
					// 只取第一个设备
					JSONObject jsonObj = jsonArray.getJSONObject(0);
					String eno = jsonObj.getString("eno");
					String id =jsonObj.getString("id");
					// The server's "status" field is carried in estruts.
					String estruts = jsonObj.getString("status");
					String ename =jsonObj.getString("ename");
					String rname =jsonObj.getString("rname");
					String url =jsonObj.getString("pictureUrl");
					
					// Only the six fields read above are filled; the last two constructor
					// arguments are null.
					PatorDeviceMsg patorMsg = new PatorDeviceMsg(eno,id,estruts, ename, rname, url, null, null);
					patorMsgListener.getPatorDevice(patorMsg,result);
					
				}
				else{
					// 请求出错
					patorMsgListener.getPatorDevice(null,"error");
				}

			} catch (JSONException e) {
				// JSon解析出错
				patorMsgListener.getPatorDevice(null,"prase_error");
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
