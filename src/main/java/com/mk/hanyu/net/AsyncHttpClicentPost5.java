/*
 * Fetches floor values with a GET request started in the constructor, and passes them as strings
 * to a MessageNumListener5 callback. Each entry of result.list contributes its rfloor field. A
 * network error, a non-JSON body, a reason other than the expected success text, or a missing key
 * all lead to a null callback.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncHttpClicentPost5 {

	 List<String> list = new ArrayList<String>();
	 AsyncHttpClient client = new AsyncHttpClient();
	 Context context;
	 public MessageNumListener5 listener;


	 /**
	  * 构造方法
	  * </p> 不能直接得到数据，返回一个listener，将得到的数据存放在List中
	  * 
	  * @param listener
	  * @param context
	  * @param path
	  */

	 public AsyncHttpClicentPost5(MessageNumListener5 listener, Context context, String path) {
	  this.context = context;
	  this.listener = listener;
	  // No timeout is configured, so library defaults apply; the request is under way once the
	  // constructor returns.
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
	  /**
	   * Shows a short toast with the connection-failure text using the stored context, then
	   * notifies the listener.
	   */
	  @Override
	  public void onFailure(int statusCode, Header[] headers, Throwable throwable,
		JSONObject errorResponse) {

	   // The listener still gets null afterwards.
	   Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
	   // 错误处理
	   listener.getNum5(null);
	  }
	  @Override
	  public void onFailure(int statusCode, Header[] headers, String responseString,
		Throwable throwable) {
	   // Text or non-JSON error bodies are forwarded with a null JSON body, so they are handled
	   // exactly like JSON failures.
	   onFailure(statusCode, headers, throwable, (JSONObject) null);
	  }
	  @Override
	  public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

	   try {
		String status = response.getString("reason");
		// Any reason other than this exact string sends null, even when result.list is well
		// formed.
		if(status.equals("返回成功")){
		JSONArray jsonArray1 = response.getJSONObject("result").getJSONArray("list");
		for (int i = 0; i < jsonArray1.length(); i++) {
		JSONObject jsonObj = jsonArray1.getJSONObject(i);
		// Floors are kept as the raw rfloor strings, in server order and without deduplication or
		// sorting.
		String floors = jsonObj.getString("rfloor");
		list.add(floors);
			}
		listener.getNum5(list);
		}else{
		   listener.getNum5(null);
		}
	   } catch (JSONException e) {
		   // A single entry missing rfloor discards the whole response.
		   listener.getNum5(null);
	   }

	  }
	 }

  public interface MessageNumListener5 {
  public void getNum5(List<String> list);
  }

}
