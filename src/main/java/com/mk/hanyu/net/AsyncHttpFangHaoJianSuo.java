/*
 * Looks up a room by building id, unit and room number with a GET request and hands the matches to
 * the FangHao listener as one FangHaoBean. Calling getFangHao starts each request and first sets
 * the listener and context that the response handler later reads. Connection failures and parse
 * errors both deliver null, and only connection failures also show a toast.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.bean.FangHaoBean;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 房号检索
 * 当输入的房号存在时回调所需参数 
 */
public class AsyncHttpFangHaoJianSuo {


	Context context;
	public FangHao listener;


	public interface FangHao{
		public void getFangHao(FangHaoBean data);
	}

	/**
	 * Room entries are appended here, and the FangHaoBean built in onSuccess wraps this list.
	 */
	List<FangHaoBean.RoomListBean> list = new ArrayList<>();


	public class MyAsyncHttpXiangMu extends JsonHttpResponseHandler{

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
			listener.getFangHao(null);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {

			try {
				JSONArray jsonArray = response.getJSONArray("room_list");
				// Stays null when room_list is empty, so an empty result reaches the listener as
				// null, just like a failure.
				FangHaoBean fangHaoBean = null;
				for(int i=0;i<jsonArray.length();i++){
					JSONObject jsonObj = jsonArray.getJSONObject(i);
					// Every key must be present; one missing key on any row throws, and the whole
					// reply is reported as null.
					String rno = jsonObj.getString("rno");
					String id = jsonObj.getString("id");
					String cname = jsonObj.getString("cname");
					String unit = jsonObj.getString("unit");
					String fname = jsonObj.getString("fname");

					FangHaoBean.RoomListBean bean = new FangHaoBean.RoomListBean();
					bean.setRno(rno);
					bean.setUnit(unit);
					bean.setCname(cname);
					bean.setId(id);
					bean.setFname(fname);
					list.add(bean);

					fangHaoBean = new FangHaoBean(list);
				}

				listener.getFangHao(fangHaoBean);
			} catch (JSONException e) {
				listener.getFangHao(null);
			}

		}
	}

	AsyncHttpClient client=new AsyncHttpClient();

	//房号检索
	public  void getFangHao(FangHao fanghaolistener,Context context,String url,String floorinfo_id,String room_unit,String room_rno){
		this.context=context;
		this.listener=fanghaolistener;
		RequestParams params=new RequestParams();
		
		params.put("floorinfo_id",floorinfo_id);
		params.put("room_unit", room_unit);
		params.put("room_rno",room_rno);
		client.get(context,url,params, new MyAsyncHttpXiangMu());
	}

	public void cancleRequest(){
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getAsyncHttpClient(){
		return client;
	}

}
