/*
 * Requests one EnergyMeterMsg record with a POST started by the constructor and delivers it to an
 * EnergyMeterMsgListener. Success requires the reason "success". Only the first element of
 * result.list is then read, and its seven string fields become the record. Other reasons give null
 * with that reason, while missing keys, an empty list or a failed request give null with
 * "prase_error" or "fail".
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.EnergyMeterMsg;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 电表上次抄见信息
 */
public class AsyncEnergyMeterMsg {
	AsyncHttpClient client;
	private EnergyMeterMsgListener energyMeterMsgListener;
	public interface EnergyMeterMsgListener {
		public void getEnergyMeterMsg(EnergyMeterMsg energyMeterMsg, String reason);
	}
	
	public AsyncEnergyMeterMsg(String baseUrl, Context context,EnergyMeterMsgListener energyMeterMsgListener) {
		client = new AsyncHttpClient();
		this.energyMeterMsgListener = energyMeterMsgListener;
		client.post(context, baseUrl, null, new MyResponseHandler());
	}
	
	public void cancleRequest() {
		client.cancelAllRequests(true);
	}
	
	public AsyncHttpClient getAsyncHttpClient() {
		return client;
	}

	public class MyResponseHandler extends JsonHttpResponseHandler {
    	@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject jsonObj) {
    		try {
    			String reason = jsonObj.getString("reason");
    			if("success".equals(reason)) {
    				JSONObject jsonObject = jsonObj.getJSONObject("result");
    				JSONArray array = jsonObject.getJSONArray("list");
    				// An empty list makes this throw, so the caller sees "prase_error" rather than
    				// an empty result, and entries after the first are ignored.
    				JSONObject object = array.getJSONObject(0);
					String rno = object.getString("rno");
					String bcount = object.getString("bcount");
					String btable = object.getString("btable");
					String price = object.getString("price");
					// This local hides the outer client field until the end of the block.
					String client = object.getString("client");
					String edate = object.getString("edate");
					String ename = object.getString("ename");
					// The constructor order differs from the read order above (client second,
					// bcount last), so check each position when changing it.
					EnergyMeterMsg energyMeterMsg = new EnergyMeterMsg(rno, client, ename, price, edate, btable, bcount);
					energyMeterMsgListener.getEnergyMeterMsg(energyMeterMsg, reason);
    			} else {
    				energyMeterMsgListener.getEnergyMeterMsg(null,reason);
    			}
			} catch (JSONException e) {
				energyMeterMsgListener.getEnergyMeterMsg(null,"prase_error");
			}
			
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			energyMeterMsgListener.getEnergyMeterMsg(null,"fail");
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				String responseString, Throwable throwable) {
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}
    }
}
