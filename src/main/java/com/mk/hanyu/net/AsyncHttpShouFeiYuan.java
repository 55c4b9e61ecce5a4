/*
 * Posts userinfoId and areaId and delivers the reply to the listener, parsed by Gson into a
 * ShouFeiYuanBean. A null bean stands for a parse error or a failed request, and a failed request
 * also shows a toast.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.bean.ShouFeiYuanBean;

import org.apache.http.Header;
import org.json.JSONObject;

public class AsyncHttpShouFeiYuan
{
	AsyncHttpClient client = new AsyncHttpClient();
	public IShouFeiYuan listener;
	Context context;

	public AsyncHttpShouFeiYuan(Context context, IShouFeiYuan listener, String url,String userinfoId,String areaId)
	{
		this.context = context;
		this.listener = listener;
		RequestParams paramsXiangMu = new RequestParams();
		paramsXiangMu.put("userinfoId", userinfoId);
		paramsXiangMu.put("areaId",areaId);

		// No timeout is set, so this client keeps the library's default.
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
			// The listener call sits inside the try, so a Throwable thrown by the listener itself
			// also lands in the catch and leads to a second call with null.
			try {
				ShouFeiYuanBean shouFeiYuanBean = gson.fromJson(json.toString(), ShouFeiYuanBean.class);
				listener.getIShouFeiYuan(shouFeiYuanBean);
			}catch (Throwable t){
				listener.getIShouFeiYuan(null);
			}

		}

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse)
		{
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
			listener.getIShouFeiYuan(null);

		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			// Routes failure bodies that are not JSON to the handler above.
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

	}

	public interface IShouFeiYuan
	{
		void getIShouFeiYuan(ShouFeiYuanBean shouFeiYuanBean);
	}
}
