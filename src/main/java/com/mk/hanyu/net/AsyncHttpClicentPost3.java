/*
 * Fetches a list of buildings with one GET request started in the constructor, and delivers
 * Building objects to a MessageNumListener3 callback. Each entry of result.list provides its id,
 * ino and iname fields. A network error, a non-JSON body, a reason other than the expected success
 * text, or any missing key makes the callback receive null instead of a list.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.Building;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncHttpClicentPost3 {

	 List<Building> list = new ArrayList<Building>();
	 AsyncHttpClient client = new AsyncHttpClient();
	 Context context;
	 public MessageNumListener3 listener;


	 /**
	  * 构造方法
	  * </p> 不能直接得到数据，返回一个listener，将得到的数据存放在List中
	  * 
	  * @param listener
	  * @param context
	  * @param path
	  */

	 public AsyncHttpClicentPost3(MessageNumListener3 listener, Context context, String path) {
	  this.context = context;
	  this.listener = listener;
	  // No timeouts are set here, so the client keeps the library's defaults; the request is sent
	  // immediately on construction.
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
	   listener.getNum3(null);
	  }
	  @Override
	  public void onFailure(int statusCode, Header[] headers, String responseString,
		Throwable throwable) {
	   // Non-JSON or text error bodies reuse the JSON failure path, so they also show the toast
	   // and pass null.
	   onFailure(statusCode, headers, throwable, (JSONObject) null);
	  }
	  @Override
	  public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

	   try {
		String status = response.getString("reason");
		// An exact match on the reason text is required; a different reason skips the list
		// entirely.
		if(status.equals("返回成功")){
		JSONArray jsonArray1 = response.getJSONObject("result").getJSONArray("list");
		for (int i = 0; i < jsonArray1.length(); i++) {
		JSONObject jsonObj = jsonArray1.getJSONObject(i);
		String _id = jsonObj.getString("id");
		String _no = jsonObj.getString("ino");
		String _name = jsonObj.getString("iname");
		// Each Building is built from three strings taken in the order id, ino, iname; every field
		// must be present or the JSONException branch runs.
		Building building = new Building(_id,_no,_name);
		list.add(building);
			}
		listener.getNum3(list);
		
		}else{
		   listener.getNum3(null);
		}
	   } catch (JSONException e) {
		   // A malformed item anywhere in the array discards the whole result, and the callback
		   // gets null.
		   listener.getNum3(null);
	   }

	  }
	 }

  public interface MessageNumListener3 {
  public void getNum3(List<Building> list);
  }

}
