/*
 * Posts to the url with no parameters and passes the listener a ShouKuanFangShiBean parsed from
 * the whole reply by Gson. Parse exceptions and request failures both yield null. Only a failed
 * request shows a toast, so a null without a toast means the body could not be parsed.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.bean.ShouKuanFangShiBean;

import org.apache.http.Header;
import org.json.JSONObject;

public class AsyncHttpShouKuanFangShi
{
	AsyncHttpClient client = new AsyncHttpClient();
	public IShouKuanFangShi listener;
	Context context;

	public AsyncHttpShouKuanFangShi(Context context, IShouKuanFangShi listener, String url)
	{
		this.context = context;
		this.listener = listener;
		// Passing null params sends the post with no form fields.
		client.post(context, url, null, new MyAsyncHttpXiangMu());
	}

	public void cancleRequest()
	{
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getAsyncHttpClient()
	{
		return client;
	}
	


	public class MyAsyncHttpXiangMu extends JsonHttpResponseHandler
	{
		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject json)
		{
			
			Gson gson = new Gson();
			
			ShouKuanFangShiBean shouKuanFangShiBean = null;
			try {
				shouKuanFangShiBean = gson.fromJson(json.toString(),ShouKuanFangShiBean.class);
				} catch (Exception e) {}
			listener.getIShouKuanFangShi(shouKuanFangShiBean);
			
			

		}

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse)
		{
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
			listener.getIShouKuanFangShi(null);

		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			// Same result as the JSON failure path: a toast plus a null bean.
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

	}

	public interface IShouKuanFangShi
	{
		void getIShouKuanFangShi(ShouKuanFangShiBean shouKuanFangShiBean);
	}
}
