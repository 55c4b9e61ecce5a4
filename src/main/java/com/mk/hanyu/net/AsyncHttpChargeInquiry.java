/*
 * Queries charge records for one area and room between two dates. The records go to an
 * IChargeInquiry listener as a list of ChargeInquiryBean. Each entry of result.list becomes one
 * bean built from seven string fields. A reason other than "ok" still reaches the listener with
 * the list as it stands, whereas a network failure or a missing key gives null.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.bean.ChargeInquiryBean;
import com.mk.hanyu.bean.LouDongBean;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收费查询 传进监听，上下文，网络地址，小区，房间，起止日期
 */
public class AsyncHttpChargeInquiry {
	AsyncHttpClient client;
	Context context;
	public IChargeInquiry listener;
	List<LouDongBean> list = new ArrayList<LouDongBean>();
	/**
	 * The listener receives this same list object, not a copy.
	 */
	private List<ChargeInquiryBean> listBean = new ArrayList<ChargeInquiryBean>();

	public AsyncHttpChargeInquiry(IChargeInquiry listener, Context context,
			String url, String area_id, String room_id, String beginjdate,
			String endjdate) {
		client = new AsyncHttpClient();
		this.context = context;
		this.listener = listener;
		RequestParams params = new RequestParams();
		params.put("area_id", area_id);
		params.put("room_id", room_id);
		params.put("beginjdate", beginjdate);
		params.put("endjdate", endjdate);
		// 100000 ms is 100 seconds.
		client.setTimeout(100000);
		client.post(context, url, params, new MyAsyncHttpXiangMu());
	}

	public void cancleRequest() {
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getAsyncHttpClient() {
		return client;
	}

	public interface IChargeInquiry {
		public void getIChargeInquiry(List<ChargeInquiryBean> listBean);
	}

	public class MyAsyncHttpXiangMu extends JsonHttpResponseHandler {
		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
			listener.getIChargeInquiry(null);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			// Non-JSON bodies are treated as network failures: a toast, then null.
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, final Header[] headers,
				JSONObject response) {
			try {
				String reason = response.getString("reason");
				// When reason is not "ok" the loop is skipped, and the listener still gets
				// listBean, empty on a fresh instance, rather than null.
				if (reason.equals("ok")) {
					JSONObject jsonObject = response.getJSONObject("result");
					JSONArray jsonArray = jsonObject.getJSONArray("list");
					// A missing key in any entry throws and discards the whole reply: the listener
					// gets null, not the entries read so far.
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject data = jsonArray.getJSONObject(i);
						String Jdate = data.getString("Jdate");
						String Cname = data.getString("Cname");
						String Amount = data.getString("Amount");
						String Times = data.getString("Times");
						String marfkid = data.getString("marfkid");
						String fid = data.getString("fid");
						String ee = data.getString("ee");

						ChargeInquiryBean bean = new ChargeInquiryBean(Jdate,
								Cname, Amount, Times, marfkid, fid, ee);
						listBean.add(bean);
					}
				}
				listener.getIChargeInquiry(listBean);
			} catch (JSONException e) {
				listener.getIChargeInquiry(null);
			}
		}
	}
}
