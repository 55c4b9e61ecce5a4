/*
 * Fetches rooms with a GET request issued from the constructor, and delivers Room objects to a
 * MessageNumListener6 callback. Each entry of result.list supplies roomid and rno, which become a
 * two-field Room. Network errors, non-JSON bodies, an unexpected reason, or a missing key all
 * report null to the callback.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.Room;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncHttpClicentPost6 {

	 List<Room> list = new ArrayList<Room>();
	 AsyncHttpClient client = new AsyncHttpClient();
	 Context context;
	 public MessageNumListener6 listener;


	 /**
	  * 构造方法
	  * </p> 不能直接得到数据，返回一个listener，将得到的数据存放在List中
	  * 
	  * @param listener
	  * @param context
	  * @param path
	  */

	 public AsyncHttpClicentPost6(MessageNumListener6 listener, Context context, String path) {
	  this.context = context;
	  this.listener = listener;
	  // The library default timeouts are used, and the call starts the request immediately.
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
	   listener.getNum6(null);
	  }
	  @Override
	  public void onFailure(int statusCode, Header[] headers, String responseString,
		Throwable throwable) {
	   // This forwards string-body failures to the JSON overload so that both share one
	   // toast-and-null path.
	   onFailure(statusCode, headers, throwable, (JSONObject) null);
	  }
	  @Override
	  public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

	   try {
		String status = response.getString("reason");
		// Only an exact match on the reason text builds rooms; anything else passes null.
		if(status.equals("返回成功")){
		JSONArray jsonArray1 = response.getJSONObject("result").getJSONArray("list");
		for (int i = 0; i < jsonArray1.length(); i++) {
		JSONObject jsonObj = jsonArray1.getJSONObject(i);
		// The room id comes from roomid and the number from rno, both read as strings, so numeric
		// JSON values are converted to text.
		String _id = jsonObj.getString("roomid");
		String _no = jsonObj.getString("rno");
		Room room = new Room(_id,_no);
		list.add(room);
			}
		// An empty result.list produces an empty list, not null.
		listener.getNum6(list);
		
		}else{
		   listener.getNum6(null);
		}
	   } catch (JSONException e) {
		   // Any entry without roomid or rno causes null for the whole response.
		   listener.getNum6(null);
	   }

	  }
	 }

  public interface MessageNumListener6 {
  public void getNum6(List<Room> list);
  }

}
