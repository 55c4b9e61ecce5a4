/*
 * Fetches unit names with a GET request issued from the constructor, and hands a list of plain
 * strings to a MessageNumListener4 callback. Only the unit field of each result.list entry is
 * kept. As in the other request classes here, any failure shows a toast or falls through to the
 * catch branch, and the callback receives null.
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

public class AsyncHttpClicentPost4 {

	 List<String> list = new ArrayList<String>();
	 AsyncHttpClient client = new AsyncHttpClient();
	 Context context;
	 public MessageNumListener4 listener;


	 /**
	  * 构造方法
	  * </p> 不能直接得到数据，返回一个listener，将得到的数据存放在List中
	  * 
	  * @param listener
	  * @param context
	  * @param path
	  */

	 public AsyncHttpClicentPost4(MessageNumListener4 listener, Context context, String path) {
	  this.context = context;
	  this.listener = listener;
	  // The library default timeouts apply because none are set before this call.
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
	   listener.getNum4(null);
	  }
	  @Override
	  public void onFailure(int statusCode, Header[] headers, String responseString,
		Throwable throwable) {
	   // A body that cannot be parsed as JSON is sent to the JSON failure overload, so handling
	   // stays the same for both failure kinds.
	   onFailure(statusCode, headers, throwable, (JSONObject) null);
	  }
	  @Override
	  public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

	   try {
		String status = response.getString("reason");
		// Success depends only on the reason text matching exactly; the status code is not
		// consulted.
		if(status.equals("返回成功")){
		JSONArray jsonArray1 = response.getJSONObject("result").getJSONArray("list");
		for (int i = 0; i < jsonArray1.length(); i++) {
		JSONObject jsonObj = jsonArray1.getJSONObject(i);
		// Values are added in server order, and repeated unit names stay as separate entries.
		String unit = jsonObj.getString("unit");
		list.add(unit);
			}
		// For example, three entries whose unit values are 1, 1 and 2 give the list [1, 1, 2].
		listener.getNum4(list);
		}else{
		   listener.getNum4(null);
		}
	   } catch (JSONException e) {
		   // A missing unit key on any entry makes the callback get null, not the units read so
		   // far.
		   listener.getNum4(null);
	   }

	  }
	 }

  public interface MessageNumListener4 {
  public void getNum4(List<String> list);
  }

}
