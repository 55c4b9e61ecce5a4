/*
 * Looks up one phone value with a GET request started in the constructor, and passes it as a
 * string to a MessageNumListener7 callback. Only the cphone field of the first entry in
 * result.list is read. Failures show a toast or fall into the catch branch, and the callback then
 * receives null.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncHttpClicentPost7 {

	 List<String> list = new ArrayList<String>();
	 AsyncHttpClient client = new AsyncHttpClient();
	 Context context;
	 public MessageNumListener7 listener;


	 /**
	  * 构造方法
	  * </p> 不能直接得到数据，通过listener返回第一条记录的cphone
	  * 
	  * @param listener
	  * @param context
	  * @param path
	  */

	 public AsyncHttpClicentPost7(MessageNumListener7 listener, Context context, String path) {
	  this.context = context;
	  this.listener = listener;
	  // No timeouts are set before the request, so the library defaults apply.
	  client.get(context, path, new MyAsyncHttp());
	 }

	 public void cancleRequest()
	 { 
		 client.cancelAllRequests(true);
	 }
	 
	 public AsyncHttpClient getAsyncHttpClient(){
		 return client;
	 }

	 public class MyAsyncHttp extends JsonHttpResponseHandler {
	  @Override
	  public void onFailure(int statusCode, Header[] headers, Throwable throwable,
		JSONObject errorResponse) {

	   Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
	   // 错误处理
	   listener.getNum7(null);
	  }

	  @Override
	  public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
	      // A body that is not JSON is routed to the JSON failure handler, giving the toast and a
	      // null result.
	      onFailure(statusCode, headers, throwable, (JSONObject) null);
	  }
	  @Override
	  public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

	   try {
		// The reason is only logged and never compared, so any reason with a readable list is
		// treated as success; a missing reason still throws and yields null.
		String status = response.getString("reason");
		Log.i("message", status);
		JSONArray jsonArray = response.getJSONObject("result")
				.getJSONArray("list");
		// An empty list makes index 0 invalid; this throws JSONException, and the callback gets
		// null.
		JSONObject jsonObject = jsonArray.getJSONObject(0);
		String cphone = jsonObject.getString("cphone");
		Log.i("message", "AsyncHttpClicentPost7" + cphone);

		// Entries after the first are ignored, even when the server returns several.
		listener.getNum7(cphone);
	   } catch (JSONException e) {
		listener.getNum7(null);
	   }

	  }
	 }

  public interface MessageNumListener7 {
  public void getNum7(String cphone);
  }

}
