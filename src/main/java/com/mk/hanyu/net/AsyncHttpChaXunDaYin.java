/*
 * Runs a print query by posting five string parameters to a given URL. It hands the parsed
 * ChaXunDaYinBean, or null, to an IChaXunDaYinBean listener. The whole reply is mapped with Gson,
 * then dropped if result or result.list is absent, so the listener sees either a bean that has a
 * list or null. Network failures also end in null, after a toast.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.bean.ChaXunDaYinBean;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 查询打印 传进监听，上下文，网络地址和查询参数
 */
public class AsyncHttpChaXunDaYin {
	AsyncHttpClient client;
	Context context;
	public IChaXunDaYinBean listener;

	public AsyncHttpChaXunDaYin(IChaXunDaYinBean listener, Context context,
			String url, String marfkid, String times, String area_id,
			String amount,String fid) {
		client = new AsyncHttpClient();
		this.context = context;
		this.listener = listener;
		RequestParams params = new RequestParams();
		params.put("marfkid", marfkid);
		params.put("times", times);
		params.put("area_id", area_id);
		params.put("amount", amount);
		params.put("fid", fid);
		// setTimeout takes milliseconds: 1000000 ms is about 16.7 minutes.
		client.setTimeout(1000000);
		client.post(context, url, params, new MyAsyncHttpXiangMu());
	}

	public void cancleRequest() {
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getAsyncHttpClient() {
		return client;
	}

	public interface IChaXunDaYinBean {
		public void getIChaXunDaYin(ChaXunDaYinBean listBean);
	}

	public class MyAsyncHttpXiangMu extends JsonHttpResponseHandler {
		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
			// Failure also reports null, so for the listener null covers both a failed request and
			// a reply without a usable list.
			listener.getIChaXunDaYin(null);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {

			ChaXunDaYinBean chaXunDaYinBean = null;
			try {
				Gson gson = new Gson();
				// Gson maps JSON fields onto the bean by name; any error while parsing is
				// swallowed and leaves the bean null.
				chaXunDaYinBean = gson.fromJson(response
						.toString(), ChaXunDaYinBean.class);
			} catch (Throwable e) {
			}
			// A reply without result.list (e.g. {"reason":"error"}) is handed on as null, like an
			// unreadable one: the listener reads result.list without checking it.
			if (chaXunDaYinBean != null && (chaXunDaYinBean.getResult() == null
					|| chaXunDaYinBean.getResult().getList() == null)) {
				chaXunDaYinBean = null;
			}
			listener.getIChaXunDaYin(chaXunDaYinBean);
		}
	}
}
