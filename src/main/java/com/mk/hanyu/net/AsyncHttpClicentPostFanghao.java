/*
 * Posts formid, uid and area_name to the given path and passes the returned projects, as
 * FangHaoXiangMuBean objects, to a xiangmu callback. The response counts as successful only when
 * reason is exactly ok. In that case, each result.list entry gives an integer id and an iname.
 * Other reasons, JSON errors and network failures give the callback null; failures are also shown
 * in a toast and logged.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.bean.FangHaoXiangMuBean;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncHttpClicentPostFanghao {
	List<FangHaoXiangMuBean> list = new ArrayList<FangHaoXiangMuBean>();
	AsyncHttpClient client = new AsyncHttpClient();
	Context context;
	public xiangmu listener;

	public AsyncHttpClicentPostFanghao(xiangmu listener, Context context,
			String path, Integer formid, Integer uid, String area_name) {
		this.context = context;
		this.listener = listener;
		RequestParams params = new RequestParams();
		params.put("formid", formid);
		params.put("uid", uid);
		params.put("area_name", area_name);
		// 1000000 ms is roughly 16.7 minutes, applied as the library's overall timeout.
		client.setTimeout(1000000);
		// The POST starts right away, with the three values sent as form parameters; the reply is
		// handled by MyAsyncHttpXiangMu.
		client.post(context, path, params, new MyAsyncHttpXiangMu());
	}

	public void cancleRequest() {
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getAsyncHttpClient() {
		return client;
	}

	public class MyAsyncHttpXiangMu extends JsonHttpResponseHandler {

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable,
				JSONObject errorResponse) {
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
			// 错误处理
			listener.getXiangmu(null);
			// These log calls run after the listener has been notified, so they record the
			// throwable's details even when the callback has already updated the UI.
			Log.d("MyAsyncHttpXiangMu", "=======getMessage====" + throwable.getMessage());
			Log.d("MyAsyncHttpXiangMu", "=======getLocalizedMessage====" + throwable.getLocalizedMessage());
			Log.d("MyAsyncHttpXiangMu", "=======getCause====" + throwable.getCause());

		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			// Non-JSON failure bodies come here and reuse the JSON failure path; the throwable is
			// still passed on for logging.
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
			try {
				// The full response is logged before parsing, so it appears even when parsing
				// later fails.
				Log.d("MyAsyncHttpXiangMu", "=========response.toString=" + response.toString());

				String status = response.getString("reason");
				// Unlike the GET classes, this endpoint signals success with the literal ok.
				if (status.equals("ok")) {
					JSONArray jsonArray1 = response.getJSONObject("result")
							.getJSONArray("list");
					for (int i = 0; i < jsonArray1.length(); i++) {
						JSONObject jsonObj = jsonArray1.getJSONObject(i);
						String id = jsonObj.getString("id");
						String iname = jsonObj.getString("iname");
						// The id is trimmed before parsing, so " 12 " becomes 12. Text that is not
						// numeric raises NumberFormatException, which the JSONException catch
						// below does not handle.
						FangHaoXiangMuBean bean = new FangHaoXiangMuBean(Integer.parseInt(id.trim()),
								iname);
						list.add(bean);
					}
					listener.getXiangmu(list);
				} else {
					listener.getXiangmu(null);
				}
			} catch (JSONException e) {
				// A missing key on any entry reports null rather than a partial list.
				listener.getXiangmu(null);
			}

		}
	}

	public interface xiangmu {
		public void getXiangmu(List<FangHaoXiangMuBean> list);
	}
}
