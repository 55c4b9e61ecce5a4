/*
 * Asks the server to create an order for a set of fee records and hands back the parsed reply. The
 * constructor itself sends the POST, so creating an instance starts the request. The handler maps
 * the whole JSON reply onto GenerateOrderBean with Gson. On any failure it shows a
 * connection-failed toast and passes null, so the listener must handle null.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.bean.GenerateOrderBean;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 生成订单
 */
public class AsyncHttpCreateOrder {
	AsyncHttpClient client = new AsyncHttpClient();

	public void cancleRequest() {
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getAsyncHttpClient() {
		return client;
	}

	public CreateOrder listener;
	Context context;

	public interface CreateOrder {
		void getCreateOrder(GenerateOrderBean generateOrderBean);
	}

	public AsyncHttpCreateOrder(CreateOrder listener, Context context,
			String url, String feeinfoids, String areaId, String copId, String userinfoId, String orderPeople, String roomId) {
		this.context = context;
		this.listener = listener;
		RequestParams rp = new RequestParams();
		// Parameter names differ from the Java names: feeinfoids goes as "feesinfoIds" and copId
		// goes as "corpId".
		rp.put("feesinfoIds", feeinfoids);
		rp.put("areaId", areaId);
		rp.put("corpId", copId);
		rp.put("userinfoId", userinfoId);
		rp.put("orderPeople", orderPeople);
		rp.put("roomId", roomId);
		client.post(context, url, rp, new MyAsyncHttp());
	}

	public class MyAsyncHttp extends JsonHttpResponseHandler {
		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
			listener.getCreateOrder(null);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			Gson gson = new Gson();
			// Gson fills the bean's fields by matching JSON keys. Keys with no matching field are
			// ignored, and absent keys leave the field's default value.
			GenerateOrderBean generateOrderBean = gson.fromJson(
					response.toString(), GenerateOrderBean.class);
			listener.getCreateOrder(generateOrderBean);
		}
	}
}
