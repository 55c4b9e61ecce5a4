/*
 * Deletes a temporary fee by posting its feesid as soon as the object is built, and returns the
 * server's reply to an ILinShiFeiYongDel listener. Gson maps the reply into a
 * LinShiFeiYongDelBean. Failures show a toast and pass null.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.bean.LinShiFeiYongDelBean;

import org.apache.http.Header;
import org.json.JSONObject;

public class AsyncHttpLinShiFeiYongDel {
	Context context;
	public ILinShiFeiYongDel listener;
	AsyncHttpClient client = new AsyncHttpClient();
	public AsyncHttpLinShiFeiYongDel(ILinShiFeiYongDel listener,Context context,
			String url,String feesid) {
		this.context = context;
		this.listener = listener;
		RequestParams params = new RequestParams();
		params.put("feesid", feesid);
		// This timeout value is ten times the one used by the other requests in this package.
		client.setTimeout(1000000);
		client.post(context, url, params, new MyAsyncHttpXiangMu());
	}

	public class MyAsyncHttpXiangMu extends JsonHttpResponseHandler {
		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT)
					.show();
			// A null bean marks a network or HTTP failure; a reply that parses always yields a
			// non-null bean.
			listener.getILinShiFeiYongDel(null);

		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			// Plain-text failures are routed to the overload above, so they also give a toast and
			// a null bean.
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
			
			Gson gson = new Gson();
			try{
			// Gson fills the bean's fields by matching JSON key names; keys with no matching field
			// are ignored, and fields with no key keep their default values.
			LinShiFeiYongDelBean bean  = gson.fromJson(response.toString(), LinShiFeiYongDelBean.class);
			listener.getILinShiFeiYongDel(bean);
			}catch(Throwable t){
				
			}
		}
	}

	public interface ILinShiFeiYongDel {
		public void getILinShiFeiYongDel(LinShiFeiYongDelBean bean);
	}

	public void cancleRequest() {
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getAsyncHttpClient() {
		return client;

	}
}
