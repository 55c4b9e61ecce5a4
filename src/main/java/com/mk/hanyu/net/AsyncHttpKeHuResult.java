/*
 * Searches customers or rooms with a form POST and returns one page of rows plus the total page
 * count to a KeHuResult listener. getKeHuResult sends the client name, page number and area,
 * floor, unit and room filters, while getFangHaoResult sends only the client name and page number.
 * Both use MyAsyncHttpXiangMu, which builds KeHuResultBean rows from feesinfoList and calls the
 * listener with the list and the parsed total_pages, or with two nulls on failure. The list,
 * context and listener live in fields shared by every request made on the same instance.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.bean.KeHuResultBean;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncHttpKeHuResult {
	Context context;
	public KeHuResult listener;
	AsyncHttpClient client = new AsyncHttpClient();
	/**
	 * Rows are added here and never removed, so a second successful response on the same instance
	 * appends to the first one's rows, and the same list object is passed again.
	 */
	List<KeHuResultBean> list = new ArrayList<KeHuResultBean>();

	public void getKeHuResult(KeHuResult listener, Context context, String url,
			String client_name, Integer page_num, String area_id,
			String floorinfo_id, String unit_value, String room_id) {
		this.context = context;
		this.listener = listener;
		RequestParams params = new RequestParams();
		params.put("client_name", client_name);
		params.put("page_num", page_num);
		params.put("area_id", area_id);
		params.put("floorinfo_id", floorinfo_id);
		params.put("unit_value", unit_value);
		params.put("room_id", room_id);
		// The timeout stays on the client, so a later getFangHaoResult call on this instance
		// inherits it; without an earlier getKeHuResult call, getFangHaoResult uses the client's
		// default.
		client.setTimeout(100000);

		client.post(context, url, params, new MyAsyncHttpXiangMu());
	}
	
	public void getFangHaoResult(KeHuResult listener, Context context, String url,
			 String area_id,
			String floorinfo_id, String unit_value, String room_id,String client_name, String page_num) {
		this.context = context;
		this.listener = listener;
		RequestParams params = new RequestParams();
		params.put("client_name", client_name);
		params.put("page_num", page_num);
		client.post(context, url, params, new MyAsyncHttpXiangMu());
	}

	public class MyAsyncHttpXiangMu extends JsonHttpResponseHandler {
		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			// The toast uses the context saved by the most recent request method, then the
			// listener receives two nulls.
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT)
					.show();
			listener.getKeHuResult(null, null);
			Log.d("onFailure", "===========statusCode:" + statusCode);

		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			try {
				Log.d("MyAsyncHttpXiangMu", "===========onSuccess===" + response.toString());
				JSONArray jsonArray = response.getJSONArray("feesinfoList");
				String total_pages = response.getString("total_pages");
				// total_pages is trimmed first, so " 3 " parses to 3.
				Integer total_pagesint = Integer.parseInt(total_pages.trim());
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonObj = jsonArray.getJSONObject(i);
					String rno = jsonObj.getString("rno");
					String unit = jsonObj.getString("unit");
					String floorinfo_name = jsonObj.getString("floorinfo_name");
					String buildarea = jsonObj.getString("buildarea");
					String area_name = jsonObj.getString("area_name");
					String fmark = jsonObj.getString("fmark");
					String cname = jsonObj.getString("cname");
					String rid = jsonObj.getString("rid");
					KeHuResultBean bean = new KeHuResultBean(rno, unit,
							floorinfo_name, buildarea, area_name, fmark, cname,
							rid);
					list.add(bean);
				}
				// The list passed here is the field itself, not a copy, so later responses change
				// what the listener already holds.
				listener.getKeHuResult(list, total_pagesint);

			} catch (JSONException e) {
				// A missing array or row field reports the same two nulls as a network failure,
				// and rows added before the failing one stay in the list field.
				listener.getKeHuResult(null, null);
			}
		}
	}

	public void cancleRequest() {
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getAsyncHttpClient() {
		return client;

	}

	public interface KeHuResult {
		public void getKeHuResult(List<KeHuResultBean> list,
				Integer total_pagesint);
	}
}
