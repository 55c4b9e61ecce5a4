/*
 * Posts tnumber, fmark, rid and a fixed type of ok, then hands the parsed charge rows to a
 * ShouKuanTaiListener together with the server status and a remark. Each result.list entry fills
 * one ShouKuanTaiBean from twelve fields. The first callback argument tells outcomes apart. It is
 * null on a network or non-JSON failure. It is ok with the list and remark on success. It is the
 * server's reason on any other status, or the exception text when parsing fails.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.bean.ShouKuanTaiBean;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncHttpClicentPostShouKuanTai {

	List<ShouKuanTaiBean> list = new ArrayList<ShouKuanTaiBean>();
	AsyncHttpClient client = new AsyncHttpClient();
	Context context;
	/**
	 * Holds the remark from the last successful parse, read from result.remark and passed to the
	 * listener.
	 */
	String remark;
	public ShouKuanTaiListener listener;

	public AsyncHttpClicentPostShouKuanTai(ShouKuanTaiListener listener,
			Context context, String path, String tnumber, String fmark,
			String rid) {
		this.context = context;
		this.listener = listener;
		RequestParams params = new RequestParams();
		params.put("tnumber", tnumber);
		params.put("fmark", fmark);
		params.put("rid", rid);
		params.put("type", "ok");
		// 100000 ms is 100 seconds for the library's overall timeout.
		client.setTimeout(100000);
		// The request is sent as soon as the object is constructed; type is always sent as ok,
		// whatever the caller passes.
		client.post(context, path, params, new MyAsyncHttpClient());
	}

	public void cancleRequest() {
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getAsyncHttpClient() {
		return client;
	}

	public class MyAsyncHttpClient extends JsonHttpResponseHandler {
		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable,
				JSONObject errorResponse) {

			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
			// 错误处理
			listener.getShouKuanTai(null, null, null);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

			try {
				String status = response.getString("reason");
				// These reads happen before the status check, so a reply without result or
				// result.list ends in the catch branch, even when reason is not ok.
				JSONObject jsonObject = response.getJSONObject("result");
				// throws if the result has no list
				jsonObject.getJSONArray("list");
				if (status.equals("ok")) {
					JSONObject jsonObject2 = response.getJSONObject("result");
					// A missing remark aborts parsing, so the listener gets the exception text
					// instead of the rows.
					remark = jsonObject2.getString("remark");
					JSONArray jsonArray1 = jsonObject2.getJSONArray("list");
					for (int i = 0; i < jsonArray1.length(); i++) {
						JSONObject jsonObj = jsonArray1.getJSONObject(i);
						String inname = jsonObj.getString("inname");
						String receivables = jsonObj.getString("receivables");
						String edate = jsonObj.getString("edate");
						String fdate = jsonObj.getString("fdate");
						String cname = jsonObj.getString("cname");
						String iname = jsonObj.getString("iname");
						String fname = jsonObj.getString("fname");
						String unit = jsonObj.getString("unit");
						String rno = jsonObj.getString("rno");
						// The id must be numeric; getInt throws JSONException for text like abc,
						// which leads to the catch branch.
						Integer id = jsonObj.getInt("id");
						// The cc and dd fields are stored as taxing_id and fschid in the bean.
						String taxing_id = jsonObj.getString("cc");
						String fschid = jsonObj.getString("dd");
						ShouKuanTaiBean bean = new ShouKuanTaiBean(edate,
								fdate, inname, receivables, cname, fname,
								iname, unit, rno, id, taxing_id, fschid);
						list.add(bean);
					}
					listener.getShouKuanTai(status, list, remark);
				} else {
					// Other reasons reach the listener unchanged, with no list and no remark.
					listener.getShouKuanTai(status, null, null);
				}
			} catch (JSONException e) {
				// The exception's text takes the place of the status, so callers can only spot a
				// parse failure because the value is neither ok nor a server reason.
				listener.getShouKuanTai(e.toString(), null, null);
			}

		}
	}

	public interface ShouKuanTaiListener {
		public void getShouKuanTai(String status, List<ShouKuanTaiBean> list,
				String remark);
	}

}
