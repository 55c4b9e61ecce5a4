/*
 * Pages through the buildings of an area with a GET query and returns each page's rows plus the
 * total page count to a loudong listener. getLouDong sends area_id, f_value and page_num as query
 * parameters. MyAsyncHttpXiangMu reads total_pages and floorinfoList, builds LouDongBean objects
 * and calls the listener once, with two nulls on any failure.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.bean.LouDongBean;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncHttpLouDongJianSuo {
	Context context;
	public loudong listener;
	AsyncHttpClient client = new AsyncHttpClient();
	/**
	 * This list is shared by every response on the instance, and rows are only appended, so
	 * loading page 2 after page 1 passes a single list holding both pages.
	 */
	List<LouDongBean> list = new ArrayList<LouDongBean>();

	public void getLouDong(loudong listener, Context context, String url,
			String area_id, String f_value, Integer page_num) {
		this.context = context;
		this.listener = listener;
		RequestParams params = new RequestParams();
		params.put("area_id", area_id);
		params.put("f_value", f_value);
		params.put("page_num", page_num);

		// Unlike the POST-based requests in this package, this one uses GET, so the parameters
		// travel in the URL query string.
		client.get(context, url, params, new MyAsyncHttpXiangMu());
	}

	public class MyAsyncHttpXiangMu extends JsonHttpResponseHandler {
		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {

			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT)
					.show();
			// The toast uses the context from the most recent getLouDong call.
			listener.getLoudong(null, null);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			try {
				// 其他字段
				String total_pages = response.getString("total_pages");
				// total_pages is read before the array, so if it is missing, no rows are added at
				// all.
				Integer total_pages1 = Integer.parseInt(total_pages.trim());
				// 返回的是数组 取值
				JSONArray jsonArray = response.getJSONArray("floorinfoList");

				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonObj = jsonArray.getJSONObject(i);
					String id = jsonObj.getString("id");
					String fno = jsonObj.getString("fno");
					String fname = jsonObj.getString("fname");
					LouDongBean bean = new LouDongBean(id, fno, fname);
					// If a later row lacks id, fno or fname, the rows already added stay in the
					// list field even though the listener gets nulls.
					list.add(bean);
				}
				// The field itself is passed, not a copy, so the listener's reference grows with
				// later pages.
				listener.getLoudong(list, total_pages1);

			} catch (JSONException e) {
				listener.getLoudong(null, null);

			}
		}
	}

	public interface loudong {
		public void getLoudong(List<LouDongBean> list, Integer total_pages1);
	}

	public void cancleRequest() {
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getAsyncHttpClient() {
		return client;

	}
}
