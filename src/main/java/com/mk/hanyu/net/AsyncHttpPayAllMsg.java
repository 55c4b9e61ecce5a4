/*
 * Posts to the given URL with no parameters and reduces the JSON reply to the first entry of
 * result.list. That entry is packed into a PayAllMsg along with two logo strings from the top
 * level. On success PayAllListener gets both logos, the reason and the entry. A network failure, a
 * reason other than ok, or a missing key each deliver three empty strings and null, so callers
 * cannot tell these cases apart.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.PayAllMsg;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 连接网络，获取费用信息
 */
public class AsyncHttpPayAllMsg {
	AsyncHttpClient client = new AsyncHttpClient();
	Context context;
	public PayAllListener listener;
	
	public AsyncHttpPayAllMsg(PayAllListener listener, Context context, String url)
	{
		this.context = context;
		this.listener = listener;
		// Passing null params sends the POST without form fields.
		client.post(context, url, null, new MyAsyncHttp());
	}
	
	public AsyncHttpClient getAsyncHttpClient(){
		return client;
	}
	
	public void cancleRequest()
	{
		client.cancelAllRequests(true);
	}
	
	public class MyAsyncHttp extends JsonHttpResponseHandler {

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			// Both failure overloads end here with the same empty result as a parsing error.
			listener.getPayAllMsg("", "", "", null);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			try {
				String result = response.getString("reason");
				// Both logo keys are read before reason is checked, so a reply missing either one
				// lands in the catch even when reason is not ok; the callback is the same empty
				// one either way.
				String OfficialSealLogo = response.getString("OfficialSealLogo");
				String OfficialLogo = response.getString("OfficialLogo");
				if(result.equals("ok"))
				{
					JSONObject jsonObj = response.getJSONObject("result");
					JSONArray jsonArray = jsonObj.getJSONArray("list");
					// Only index 0 is used; an empty list throws JSONException and is reported
					// like any other failure.
					JSONObject obj = jsonArray.getJSONObject(0);
					String jfdate = obj.getString("jfdate");
					String manner = obj.getString("manner");
					// getDouble also accepts a numeric string such as "12.50" and gives 12.5,
					// while a non-numeric value throws.
					double amount = obj.getDouble("amount");
					String remark = obj.getString("remark");
					String fno = obj.getString("fno");
					String invoice = obj.getString("invoice");
					String totalmoney = obj.getString("totalmoney");
					String erCodeUrl = obj.getString("erCodeUrl");
					Log.d("MyAsyncHttp", "============"+erCodeUrl);
					PayAllMsg payAllMsg = new PayAllMsg(jfdate, manner, remark, fno, invoice, totalmoney, amount, erCodeUrl);
					// msg carries the reason, which is always ok on this path.
					listener.getPayAllMsg(OfficialSealLogo, OfficialLogo, result, payAllMsg);
				}else
				{
					listener.getPayAllMsg("", "", "", null);
				}
			} catch (JSONException e) {
				listener.getPayAllMsg("", "", "", null);
			}
		}
	}
	
	public interface PayAllListener
	{
		public void getPayAllMsg(String OfficialSealLogo, String OfficialLogo, String msg, PayAllMsg payAllMsg);
	}
}
