/*
 * Posts six filter values to fetch a statistics report and delivers it to the listener as a
 * ShouFeiTongJiBean parsed with Gson. The request is sent from the constructor with a long
 * timeout. The body is logged and parsed, and the listener is called once per response with either
 * the bean or null. A failed request also shows a toast and logs the throwable's message.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.bean.ShouFeiTongJiBean;

import org.apache.http.Header;
import org.json.JSONObject;

public class AsyncHttpShouFeiTongJi
{
	AsyncHttpClient client = new AsyncHttpClient();
	public IShouFeiTongJi listener;
	Context context;

	public AsyncHttpShouFeiTongJi(Context context, IShouFeiTongJi listener, String url, String area_id,String itemid,String manner,String sname,String beginjfdate,String endjfdate)
	{
		this.context = context;
		this.listener = listener;
		RequestParams paramsXiangMu = new RequestParams();
		paramsXiangMu.put("area_id", area_id);
		// The itemid argument travels under the key item_ids, not itemid.
		paramsXiangMu.put("item_ids",itemid);
		paramsXiangMu.put("manner",manner);
		paramsXiangMu.put("sname",sname);
		paramsXiangMu.put("beginjfdate",beginjfdate);
		paramsXiangMu.put("endjfdate",endjfdate);

		// The timeout is in milliseconds, so 1000000 ms is about 16.7 minutes for this client.
		client.setTimeout(1000000);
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

			Log.d("收费统计", "=============response.toString()==" + json.toString());


			Gson gson = new Gson();
			ShouFeiTongJiBean shouFeiTongJiBean = null;
			try {
				shouFeiTongJiBean = gson.fromJson(json.toString(), ShouFeiTongJiBean.class);
			}catch (Throwable throwable){
				Log.d("MyAsyncHttpXiangMu","===============parse error="+throwable.getMessage());
			}
			listener.getIShouFeiTongJi(shouFeiTongJiBean);


		}

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse)
		{
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
			// A null bean means the connection, the HTTP status or parsing the body failed, never an empty result.
			listener.getIShouFeiTongJi(null);
			Log.d("MyAsyncHttpXiangMu","===============getMessage="+throwable.getMessage());

		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			// Failure bodies that are not JSON take this overload and reuse the handler above.
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

	}

	public interface IShouFeiTongJi
	{
		void getIShouFeiTongJi(ShouFeiTongJiBean shouFeiTongJiBean);
	}
}
