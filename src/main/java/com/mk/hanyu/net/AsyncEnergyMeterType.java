/*
 * Loads EnergyMeterType records with a POST sent by the constructor and reports them to an
 * EnergyMeterTypeListener. Only the reason "success" leads to parsing, and each entry of
 * result.list becomes one EnergyMeterType built from seven string fields, kept in server order.
 * Other reasons deliver a null list with that reason. Transport or HTTP failures deliver null with
 * "fail".
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.EnergyMeterType;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 电表类型
 */
public class AsyncEnergyMeterType {
	AsyncHttpClient client;
	private EnergyMeterTypeListener energyMeterTypeListener;
	public interface EnergyMeterTypeListener {
		public void getEnergyMeterType(List<EnergyMeterType> list, String reason);
	}
	
	public AsyncEnergyMeterType(String baseUrl, Context context,EnergyMeterTypeListener energyMeterTypeListener) {
		client = new AsyncHttpClient();
		// Set before the post because the handler reads this listener when the reply comes in.
		this.energyMeterTypeListener = energyMeterTypeListener;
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
    			// An "ok" reply does not match here and yields a null list with reason "ok".
    			if("success".equals(reason)) {
    				JSONObject jsonObject = jsonObj.getJSONObject("result");
    				JSONArray array = jsonObject.getJSONArray("list");
    				List<EnergyMeterType> list = new ArrayList<EnergyMeterType>();
    				// An empty list array gives an empty, non-null list with "success".
    				for(int i=0; i<array.length(); i++) {
    					JSONObject object = array.getJSONObject(i);
    					// All seven keys are required in every entry. A single missing key makes the whole
    					// result null with "prase_error".
    					String ename = object.getString("ename");
    					String fdate = object.getString("fdate");
    					String def2 = object.getString("def2");
    					String inname = object.getString("inname");
    					String iprice = object.getString("iprice");
    					String multiplying = object.getString("multiplying");
    					String eid = object.getString("eid");
    					// Positional string arguments: keep them aligned with the EnergyMeterType
    					// constructor, since a swap still compiles.
    					EnergyMeterType energyMeterType = new EnergyMeterType(ename, fdate, def2, inname, iprice, multiplying, eid);
    					list.add(energyMeterType);
    				}
    			    energyMeterTypeListener.getEnergyMeterType(list,reason);
    			} else {
    				energyMeterTypeListener.getEnergyMeterType(null,reason);
    			}
			} catch (JSONException e) {
				energyMeterTypeListener.getEnergyMeterType(null,"prase_error");
			}
			
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			energyMeterTypeListener.getEnergyMeterType(null,"fail");
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			// Delegates so a text-body failure also reports "fail" through the single failure
			// path.
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}
    }
}
