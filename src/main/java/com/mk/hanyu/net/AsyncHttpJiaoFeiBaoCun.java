/*
 * Posts a payment record and returns the server's record id, Chinese text and manner to a
 * JiaoFeiListener. getjiaofei stores the listener, flattens the id, edate, money and fitem arrays
 * into comma-separated strings, adds the scalar fields and posts with a long timeout.
 * MyAsyncHttpClient1 reads three fields from the reply and calls the listener once.
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.Arrays;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncHttpJiaoFeiBaoCun {
	AsyncHttpClient client = new AsyncHttpClient();
	public JiaoFeiListener listener;

	public AsyncHttpJiaoFeiBaoCun() {

	}

	public void getjiaofei(Context context, JiaoFeiListener listener,
			String url, String[] id, String[] edate, String[] money,
			String fnname, String amount, String[] fitem, String manner,
			String skname, String areaId) {
		this.listener = listener;

		RequestParams params = new RequestParams();
		// Arrays.toString followed by stripping the brackets turns {"1","2"} into "1, 2", so items
		// are joined by a comma and a space; a null array becomes the text "null".
		String idstr = Arrays.toString(id).replace("[", "").replace("]", "")
				.trim();
		String edateStr = Arrays.toString(edate).replace("[", "")
				.replace("]", "").trim();
		String moneyStr = Arrays.toString(money).replace("[", "")
				.replace("]", "").trim();
		String fitemStr = Arrays.toString(fitem).replace("[", "")
				.replace("]", "").trim();

		params.put("id", idstr);
		params.put("edate", edateStr);
		params.put("money", moneyStr);
		params.put("fname", fnname);
		params.put("amount", amount);
		params.put("fitem", fitemStr);
		params.put("manner", manner);
		params.put("skname", skname);
		// times is always sent as "1"; the caller cannot change it.
		params.put("times", "1");
		params.put("areaid", areaId);
		// The timeout is set on the shared client, so it also applies to any later request made
		// through getAsyncHttpClient.
		client.setTimeout(100000);
		client.post(context, url, params, new MyAsyncHttpClient1());
	}

	public class MyAsyncHttpClient1 extends JsonHttpResponseHandler {
		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			// A network or HTTP failure puts "fail" in the first slot and empty strings in the
			// other two.
			listener.getJiaoFei("fail", "","");

		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			String FrecordId;
			String Chinese;
			String Manner;
			try {
				// All three fields are required; if any one is missing, the catch below replaces
				// every value.
				FrecordId = response.getString("FrecordId");
				Chinese = response.getString("Chinese");
				Manner = response.getString("Manner");
				listener.getJiaoFei(FrecordId, Chinese, Manner);

			} catch (JSONException e) {
				// A parse failure fills all three slots with "400", unlike the "fail" of a network
				// error.
				listener.getJiaoFei("400", "400", "400");
			}
		}
	}

	public interface JiaoFeiListener {
		public void getJiaoFei(String status, String chinese, String manner);
	}

	public void cancleRequest() {
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getAsyncHttpClient() {
		return client;

	}
}
