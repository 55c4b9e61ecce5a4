/*
 * Fetches a list of records from a URL and hands them to a UserPatorMsgListener as PatorMsg
 * objects. The constructor posts an empty parameter set right away. When reason is "success", each
 * entry of result.list is copied field by field into a PatorMsg. Any other reason is passed back
 * with a null list. Request failures give "fail", and a missing field in any entry gives
 * "prase_error" with a null list.
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.entity.PatorMsg;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网路请求
 * @注意：如需获得返回值，需在主UI上实现UserPatorMsgListener接口
 */
public class AsyncPator {

	AsyncHttpClient client = new AsyncHttpClient();
	/**
	 * Set once in the constructor and called unchecked in every callback, so it must be non-null.
	 */
	private UserPatorMsgListener patorMsgListener;
	
	// 返回结果处理接口
	public interface UserPatorMsgListener{
		public void getPatorMsg(List<PatorMsg> eqtlist,String result);
	}
	
	/**
	 * @注意：如需获得返回值，需在主UI上实现UserPatorMsgListener接口
	 * @param
	 * 		url:请求地址
	 * 		mContext:上下文
	 * 		patorMsgListener:监听接口
	 */
	public AsyncPator(String url,Context mContext,UserPatorMsgListener patorMsgListener)
	{
		this.patorMsgListener = patorMsgListener;
		// 封装Params
		RequestParams params = new RequestParams();
		// The params are empty, so all request data must already be in url.
		client.post(mContext, url, params, new MyResponseHandler());
		
	}

	public class MyResponseHandler extends JsonHttpResponseHandler
	{
		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
			patorMsgListener.getPatorMsg(null,"fail");
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}
		
		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
			try {
				
				String result = response.getString("reason");
				// The success word here is "success", unlike the "ok" checked by AsyncRentSift,
				// AsyncSeller and AsyncShopCarMsg.
				if("success".equals(result))
				{
					
					JSONObject resultObject = response.getJSONObject("result");
					JSONArray jsonArray = resultObject.getJSONArray("list");
					List<PatorMsg> eqtlist = new ArrayList<PatorMsg>();
					// All six fields must be present in every entry. One missing field throws and
					// drops the whole list in favour of "prase_error".
					for(int i=0;i<jsonArray.length();i++)
					{
						JSONObject jsonobj = jsonArray.getJSONObject(i);
						String id = jsonobj.getString("id");
						String ename = jsonobj.getString("ename");
						String struts = jsonobj.getString("struts");
						String mhdate = jsonobj.getString("mhdate");
						String medate = jsonobj.getString("medate");
						String eid = jsonobj.getString("eid");
						
						// Constructor order matches the read order: id, ename, struts, mhdate,
						// medate, eid.
						PatorMsg patorMsg = new PatorMsg(id,ename,struts,mhdate, medate, eid);
						eqtlist.add(patorMsg);
					}
					// The word "success" itself is passed as result alongside the list.
					patorMsgListener.getPatorMsg(eqtlist,result);
				}
				else{
					// 请求出错
					patorMsgListener.getPatorMsg(null,result);
				}

			} catch (JSONException e) {
				// JSon解析出错
				patorMsgListener.getPatorMsg(null,"prase_error");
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
