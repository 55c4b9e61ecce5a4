/*
 * Posts an empty parameter set to the given url and parses the whole JSON reply into a
 * ShouFeiTongJiShouFeiXiangBean with Gson. The listener receives that bean, or null when parsing
 * throws or the request fails. Only the failure path shows a toast.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.bean.ShouFeiTongJiShouFeiXiangBean;

import org.apache.http.Header;
import org.json.JSONObject;

public class AsyncHttpShouFeiXiangTongJi
{
	AsyncHttpClient client = new AsyncHttpClient();
	public IShouFeiXiang listener;
	Context context;

	public AsyncHttpShouFeiXiangTongJi(Context context, IShouFeiXiang listener, String url)
	{
		this.context = context;
		this.listener = listener;
		// Empty but non-null, so the post carries no form fields.
		RequestParams paramsXiangMu = new RequestParams();

		// 100000 ms, that is 100 seconds, for this client's timeouts.
		client.setTimeout(100000);
		client.post(context, url, paramsXiangMu, new MyAsyncHttpXiangMu());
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
			ShouFeiTongJiShouFeiXiangBean shouFeiTongJiBean = null;
			try {
				shouFeiTongJiBean = gson.fromJson(json.toString(), ShouFeiTongJiShouFeiXiangBean.class);
			}catch (Throwable t){

			}
			// A null bean tells the listener that the response could not be read.
			listener.getIShouFeiXiang(shouFeiTongJiBean);

		}

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse)
		{
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
			listener.getIShouFeiXiang(null);

		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			// Failure bodies that are not JSON arrive here and get the same toast and null
			// callback.
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

	}

	public interface IShouFeiXiang
	{
		void getIShouFeiXiang(ShouFeiTongJiShouFeiXiangBean shouFeiTongJiShouFeiXiangBean);
	}

}
