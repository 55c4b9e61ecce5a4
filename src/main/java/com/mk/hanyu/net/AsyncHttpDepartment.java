/*
 * Loads the department list for a user and area by POST and returns it with the server's reason
 * code. The constructor stores the listener and sends uid and areaid. The handler reads "reason"
 * and builds Department objects from result.list only when reason equals "ok". Every other outcome
 * passes null for the list, along with the server's reason, "fail" on request failure, or
 * "prase_error" on a malformed reply.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.entity.Department;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 部门。
 */

public class AsyncHttpDepartment {
	public DepartmentListener listener;
	AsyncHttpClient client = new AsyncHttpClient();

	public void cancleRequest() {
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getAsyncHttpClient() {
		return client;
	}

	/**
	 * The POST starts from the constructor. Results arrive only through listener.
	 */
	public AsyncHttpDepartment(Context context, DepartmentListener listener,
			String uid, String areaid, String url) {
		this.listener = listener;
		new AsyncHttpClient();
		RequestParams rp = new RequestParams();
		rp.put("uid", uid);
		rp.put("areaid", areaid);
		client.post(context, url, rp, new MyAsyncHttpClient1());
	}

	public interface DepartmentListener {
		void Departmentlistener(String reason, List<Department> list);
	}

	public class MyAsyncHttpClient1 extends JsonHttpResponseHandler {
		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			listener.Departmentlistener("fail", null);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			// Non-JSON failure replies are forwarded to the overload above, so they also report
			// "fail" with a null list.
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			try {
				// 从服务器返回事件结果.成功或失败
				String reason = response.getString("reason");
				Log.i("onsuccess--regist--", reason);
				List<Department> departments = new ArrayList<Department>();
				// The match is exact and case-sensitive: "OK" or "ok " takes the else branch and
				// gives a null list.
				if (reason.equals("ok")) {
					JSONArray jsonArray = response.getJSONObject("result")
							.getJSONArray("list");
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject obj = jsonArray.getJSONObject(i);
						String dname = obj.getString("dname");
						// getInt accepts a JSON number or a numeric string, so both 12 and "12"
						// work. The value then becomes the Department's first argument as text,
						// for example 12 becomes "12".
						int id = obj.getInt("id");
						Department department = new Department("" + id, dname);
						departments.add(department);
					}
					listener.Departmentlistener(reason, departments);
				} else {
					listener.Departmentlistener(reason, null);
				}

			} catch (JSONException e) {
				// Any JSONException, including one thrown partway through the loop, discards the
				// departments built so far and passes null.
				listener.Departmentlistener("prase_error", null);
			}
		}

	}
}
