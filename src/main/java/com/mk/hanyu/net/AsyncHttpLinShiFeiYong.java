/*
 * Creates a temporary fee by posting its details as soon as the object is built, and returns the
 * server-assigned feesid to an ILinShiFeiYong listener. The constructor fills ten form fields and
 * starts the POST, and MyAsyncHttpXiangMu wraps feesid in a LinShiFeiYongBean on success. Each
 * response reaches the listener once, with null standing for any failure.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.bean.LinShiFeiYongBean;

import org.apache.http.Header;
import org.json.JSONObject;

public class AsyncHttpLinShiFeiYong {
	Context context;
	public ILinShiFeiYong listener;
	AsyncHttpClient client = new AsyncHttpClient();
	public AsyncHttpLinShiFeiYong(Context context, ILinShiFeiYong listener,
			String url, String room_id, String inname, String cname,
			String receivables, String fdate, String edate, String floor_id,
			String area_id, String item_id, String operator) {
		this.context = context;
		this.listener = listener;
		RequestParams params = new RequestParams();
		params.put("room_id", room_id);
		params.put("inname", inname);
		params.put("cname", cname);
		params.put("receivables", receivables);
		params.put("fdate", fdate);
		params.put("edate", edate);
		params.put("floor_id", floor_id);
		params.put("area_id", area_id);
		params.put("item_id", item_id);
		params.put("operator", operator);
		client.setTimeout(100000);
		// The request starts inside the constructor, so the context and listener fields are
		// assigned first, before the handler can use them.
		client.post(context, url, params, new MyAsyncHttpXiangMu());
	}

	public class MyAsyncHttpXiangMu extends JsonHttpResponseHandler {
		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			// A short toast is shown with the saved context before the null bean is reported.
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT)
					.show();
			// A null bean means the request failed.
			listener.getILinShiFeiYong(null);

		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			// Plain-text failures are routed to the overload above, so they give the same toast
			// and null bean.
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {

			// Starting from null lets both the success path and the catch branch reach the single
			// callback below.
			LinShiFeiYongBean bean = null;
			try {
				
				String feesid  = response.getString("feesid");
				bean = new LinShiFeiYongBean();
				bean.setFeesid(feesid);
				
			} catch (Throwable t) {
				// Because Throwable is caught, a missing feesid or any other error while building
				// the bean is reported as null, just like a network failure.
				bean = null;
			}
			listener.getILinShiFeiYong(bean);
		}
	}

	public interface ILinShiFeiYong {
		public void getILinShiFeiYong(LinShiFeiYongBean bean);
	}

	public void cancleRequest() {
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getAsyncHttpClient() {
		return client;

	}
}
