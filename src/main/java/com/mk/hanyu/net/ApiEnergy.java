/*
 * Loads energy history records with a POST fired by the constructor and passes them to an
 * EnergyListener as Energy objects. This endpoint's success value is "success", not "ok", and any
 * other reason gives a null list with that reason. Each entry of result.list must carry eight
 * string fields. One missing key in any entry discards the whole list with "prase_error", and
 * transport or HTTP errors give null with "fail".
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.Energy;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiEnergy {
	AsyncHttpClient client;
	private EnergyListener energyListener;
	public interface EnergyListener {
		public void getEnergyHistory(List<Energy> list, String reason);
	}
	
	public ApiEnergy(String baseUrl, Context context,EnergyListener energyListener) {
		client = new AsyncHttpClient();
		this.energyListener = energyListener;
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
    			// Matching is exact and case-sensitive, so a reply of "ok" here counts as a
    			// failure and returns a null list.
    			if("success".equals(reason)) {
    				JSONObject jsonObject = jsonObj.getJSONObject("result");
    				JSONArray array = jsonObject.getJSONArray("list");
    				List<Energy> list = new ArrayList<Energy>();
    				for(int i=0; i<array.length(); i++) {
    					JSONObject object = array.getJSONObject(i);
    					String bcount = object.getString("bcount");
    					String ftable = object.getString("ftable");
    					String btable = object.getString("btable");
    					String edate = object.getString("edate");
    					String address = object.getString("address");
    					String scount = object.getString("scount");
    					String fdate=object.getString("fdate");
    					String mark=object.getString("mark");
    					// Arguments are positional strings: swapping two of them still compiles
    					// but stores values in the wrong fields, so keep this order in step with
    					// the Energy constructor.
    					Energy energy = new Energy(bcount, ftable, btable, edate, address, scount,fdate,mark);
    					list.add(energy);
    				}
    			    energyListener.getEnergyHistory(list,reason);
    			} else {
    				energyListener.getEnergyHistory(null,reason);
    			}
			} catch (JSONException e) {
				energyListener.getEnergyHistory(null,"prase_error");
			}
			
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			energyListener.getEnergyHistory(null,"fail");
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}
    }
}
