/*
 * Posts to the given URL with no parameters and turns result.list into PayMessage objects for
 * PayListener. A single top-level result.remark value sets two boolean flags to the same value on
 * every item. The listener gets the reason itself when it is not ok, prase_error for a JSON key or
 * type problem, and fail after a network error. A network error also shows a short Toast.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.PayMessage;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 连接网络，获取财务信息
 */
public class AsyncHttpPayMessage {
	AsyncHttpClient client = new AsyncHttpClient();
	Context context;
	public PayListener listener;
	
	public AsyncHttpPayMessage(PayListener listener, Context context, String url)
	{
		this.context = context;
		this.listener = listener;
		// setTimeout is in milliseconds, so 1000000 lets a request wait about 16.7 minutes before
		// it fails; it must be set before the post below.
		client.setTimeout(1000000);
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
			// The toast comes before the listener call and uses the context stored by the
			// constructor.
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
			listener.getPay("fail", null);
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
				if(result.equals("ok"))
				{
					JSONObject jsonObject = response.getJSONObject("result");
					// remark is read once per reply, outside the loop; if it is missing, the whole
					// reply fails with prase_error.
					String remark = jsonObject.getString("remark");
					JSONArray jsonArray = jsonObject.getJSONArray("list");
					List<PayMessage> payList = new ArrayList<PayMessage>();
					for(int i = 0; i < jsonArray.length(); i ++)
					{
						// Every key read for an item is required, and id must be numeric. One bad
						// item aborts the whole list.
						JSONObject json = jsonArray.getJSONObject(i);
						String edate = json.getString("edate");
						String fdate = json.getString("fdate");
						int id = json.getInt("id");
						String inname = json.getString("inname");
						String receivables = json.getString("receivables");
						String fmark = json.getString("fmark");
						String rno = json.getString("rno");
						String unit = json.getString("unit");
						String fname = json.getString("fname");
						String iname = json.getString("iname");
						String bcount = json.getString("bcount");
						String btable = json.getString("btable");
						String ftable = json.getString("ftable");
						PayMessage payMessage = null;
						// Only the exact string "0" sets both flags false; any other value, such
						// as "1" or an empty string, sets both true.
						if("0".equals(remark))
						{
							payMessage = new PayMessage(false, edate, fdate, 
									id, inname, receivables, 
									fmark, false, rno, unit, fname, iname, bcount, btable, ftable);
						}else 
						{
							payMessage = new PayMessage(true, edate, fdate, 
									id, inname, receivables, 
									fmark, true, rno, unit, fname, iname, bcount, btable, ftable);
						}
						payList.add(payMessage);
					}
					// An ok reply with an empty list still delivers an empty, non-null list.
					listener.getPay(result, payList);
				}else
				{
					listener.getPay(result, null);
				}
			} catch (JSONException e) {
				listener.getPay("prase_error", null);
			}
		}
	}
	
	public interface PayListener
	{
		public void getPay(String msg, List<PayMessage> payMessageList);
	}
}
