/*
 * Posts room, user, organization, order status and tnumber, then converts the reply's list into
 * OrderMsg objects for the GetOrder listener. The constructor starts the request, so the listener
 * and context are assigned before the post. The status given to getOrder is the server's reason,
 * "fail" on connection errors (with a toast), or "prase_error" on bad JSON. A list is passed only
 * when reason is "success".
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.entity.OrderMsg;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncHttpGetOrder{
	/**
	 * Parsed orders are appended to this field, and this same list object is handed to the
	 * listener.
	 */
	List<OrderMsg> list=new ArrayList<OrderMsg>();
	AsyncHttpClient client=new AsyncHttpClient();
	Context context;
	public GetOrder listener;
	
	public interface GetOrder{
		public void getOrder(String status,List<OrderMsg> list);
	}
	
	public AsyncHttpGetOrder(GetOrder listener,Context context,String roomId,String uid,String organizationId,String orderstatus,int tnumber,String url) {
		this.context=context;
		this.listener=listener;
		RequestParams params=new RequestParams();
		
		params.put("roomId", roomId);
		params.put("uid", uid);
		params.put("organizationId",organizationId);
		params.put("orderstatus",orderstatus);
		params.put("tnumber",tnumber);
		
		Log.i("message", "roomId"+roomId);
		client.post(context, url, params, new MyAsyncHttp());
	}
	
	public class MyAsyncHttp extends JsonHttpResponseHandler{
		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
			listener.getOrder("fail", null);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				String responseString, Throwable throwable) {
			// Non-JSON error bodies go through the JSONObject overload, so the listener sees
			// "fail" in both cases.
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			try {
				String status=response.getString("reason");
				Log.i("message", status);
				// This endpoint signals success with "success", not the "ok" that several sibling
				// requests check for.
				if (status.equals("success")) {
					JSONObject jsonObject = response.getJSONObject("result");
					JSONArray jsonArray = jsonObject.getJSONArray("list");
					
					// The three logo values are only logged, but getString throws if any of them
					// is absent, which turns the whole reply into "prase_error".
					String officialSealLogo = response.getString("OfficialSealLogo");
					String OfficialLogo = response.getString("OfficialLogo");
					String LOGO = response.getString("LOGO");
					Log.d("MyAsyncHttp", "==============LOGO="+LOGO);
					Log.d("MyAsyncHttp", "==============OfficialLogo="+OfficialLogo);
					Log.d("MyAsyncHttp", "==============officialSealLogo="+officialSealLogo);
					
					// Each row must carry all twenty-one keys read below; one missing key aborts
					// the loop, and the listener then gets "prase_error" with no list.
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject jsonObj = jsonArray.getJSONObject(i);
						String feesinfoId = jsonObj.getString("feesinfoId");
						String orderpeople = jsonObj.getString("orderpeople");
						String orderNO = jsonObj.getString("orderNO");
						String ordermount = jsonObj.getString("ordermount");
						String pagInfo = jsonObj.getString("pagInfo");
						String orderstatus = jsonObj.getString("orderstatus");
						String orderName = jsonObj.getString("orderName");
						String roomId = jsonObj.getString("roomId");
						String ordertime = jsonObj.getString("ordertime");
						String orderremark = jsonObj.getString("orderremark");
						String payTime = jsonObj.getString("payTime");
						String ifclient = jsonObj.getString("ifclient");
						String APP_ID = jsonObj.getString("APP_ID");
						String MCH_ID = jsonObj.getString("MCH_ID");
						String API_KEY = jsonObj.getString("API_KEY");
						String WX_notifiy_url = jsonObj.getString("WX_notifiy_url");
						String prepay_id = jsonObj.getString("prepay_id");
						String address = jsonObj.getString("address");
						String code_url = jsonObj.getString("code_url");
						String ys = jsonObj.getString("ys");
						String formid = jsonObj.getString("formid");
						Log.e("message", "address"+address);
						Log.e("message", "code_url"+code_url);
						
						// Values the reply does not supply are passed to the OrderMsg constructor
						// as null.
						OrderMsg msg = new OrderMsg(feesinfoId, orderpeople, orderNO, ordermount, pagInfo, orderstatus, orderName, roomId, ordertime, orderremark, payTime, APP_ID, MCH_ID, API_KEY, WX_notifiy_url, prepay_id,ifclient,address,code_url,null,null,ys,null,null,null,null,null,formid);
						list.add(msg);
						
					}
					listener.getOrder(status,list);
				}else{
					// Any other reason reaches the listener unchanged, with a null list.
					listener.getOrder(status,null);
				}
			} catch (JSONException e) {
				listener.getOrder("prase_error", null);
			}

		}
	}
	public void cancleRequest(){
		// Cancels every request on this object's client, interrupting one that is already running.
		client.cancelAllRequests(true);
	}
	
	public AsyncHttpClient getAsyncHttpClient(){
		return client;
	}
}
