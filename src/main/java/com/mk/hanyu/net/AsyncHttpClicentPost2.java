/*
 * Fetches a list of projects with one GET request issued from the constructor, and passes the
 * parsed Project objects to a MessageNumListener2 callback. MyAsyncHttp turns each entry of
 * result.list into a Project built from its id, ino and iname fields. Every other outcome reports
 * null instead: a network error, a body that is not JSON, an unexpected reason or a missing key.
 * Callers keep the instance only to cancel the request or to reach the client.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.Project;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncHttpClicentPost2 {

	 List<Project> list = new ArrayList<Project>();
	 AsyncHttpClient client = new AsyncHttpClient();
	 Context context;
	 public MessageNumListener2 listener;


	 /**
	  * 构造方法
	  * </p> 不能直接得到数据，返回一个listener，将得到的数据存放在List中
	  * 
	  * @param listener
	  * @param context
	  * @param path
	  */

	 public AsyncHttpClicentPost2(MessageNumListener2 listener, Context context, String path) {
	  this.context = context;
	  this.listener = listener;
	  // 300000 ms is five minutes, applied both to opening the connection and to waiting for the
	  // response.
	  client.setConnectTimeout(300000);
	  client.setResponseTimeout(300000);
	  // The request starts as soon as the object is built, so the listener must already be usable
	  // when the constructor runs; the result arrives later through MyAsyncHttp.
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
	   listener.getNum2(null);
	  }
	  @Override
	  public void onFailure(int statusCode, Header[] headers, String responseString,
		Throwable throwable) {
	   // A response body that is not JSON comes here and is routed to the JSON overload, so the
	   // user sees the same toast and the listener gets null.
	   onFailure(statusCode, headers, throwable, (JSONObject) null);
	  }
	  @Override
	  public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

	   try {
		String status = response.getString("reason");
		// Only this exact reason text counts as success; any other value yields null, even when a
		// valid list is present.
		if(status.equals("返回成功")){
		JSONArray jsonArray1 = response.getJSONObject("result").getJSONArray("list");
		for (int i = 0; i < jsonArray1.length(); i++) {
		JSONObject jsonObj = jsonArray1.getJSONObject(i);
		String proi = jsonObj.getString("iname");
		String proi_id = jsonObj.getString("id");
		String proi_no = jsonObj.getString("ino");
		Project project = new Project(proi_id,proi_no,proi);
		list.add(project);
			}
		// The listener receives the field list itself; an empty result.list gives an empty list
		// rather than null.
		listener.getNum2(list);
		}else{
		   listener.getNum2(null);
		}
	   } catch (JSONException e) {
		   // Any missing reason, result, list or item field stops the whole parse, and the
		   // listener gets null rather than a partial list.
		   listener.getNum2(null);
	   }

	  }
	 }

  public interface MessageNumListener2 {
  public void getNum2(List<Project> list);
  }

}
