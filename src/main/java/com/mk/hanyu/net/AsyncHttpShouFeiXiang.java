/*
 * Posts area_id, userinfoId and corpId and turns the reply's result.list into ListBean objects
 * holding only inname and id. The listener gets a list plus a status code string: "200" with the
 * list, "201" with null when reason is not "ok" or the JSON is malformed, and "400" with null when
 * the request itself failed.
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.bean.ShouFeiXiangBean;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncHttpShouFeiXiang
{
	AsyncHttpClient client = new AsyncHttpClient();
	public IShouFeiXiang listener;
	Context context;

	public AsyncHttpShouFeiXiang(Context context, IShouFeiXiang listener, String url, String area_id,String userinfoId,String corpId)
	{
		this.context = context;
		this.listener = listener;
		RequestParams paramsXiangMu = new RequestParams();
		paramsXiangMu.put("area_id", area_id);
		paramsXiangMu.put("userinfoId",userinfoId);
		paramsXiangMu.put("corpId",corpId);



		// The timeout is in milliseconds, giving this client 30 seconds.
		client.setTimeout(30000);
		client.post(context, url, paramsXiangMu, new MyAsyncHttpXiangMu());
	}

	public void cancleRequest()
	{
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getAsyncHttpClient()
	{
		return client;
	}
	
	public interface IShouFeiXiang
	{
		/**
		 * WhichStatus carries "200", "201" or "400"; list is non-null only with "200", and it may
		 * then be empty.
		 */
		void getIShouFeiXiang(List<ShouFeiXiangBean.ResultBean.ListBean> list,String WhichStatus);
	}

	public class MyAsyncHttpXiangMu extends JsonHttpResponseHandler
	{
		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject json)
		{
			
			String reason;
			try
			{
				reason = json.getString("reason");
				// Example: {"reason":"ok","result":{"list":[{"inname":"A","id":"1"}]}} yields one
				// ListBean and status "200"; any other reason yields "201" with null.
				if(reason.equals("ok")){
					JSONArray jsonArray = json.getJSONObject("result").getJSONArray("list");
					List<ShouFeiXiangBean.ResultBean.ListBean> list = new ArrayList<>();

					for(int index=0;index<jsonArray.length();index++){

						// A single item missing inname or id throws and discards the whole list,
						// falling through to the "201" catch below.
						JSONObject jsonObj = jsonArray.getJSONObject(index);

						ShouFeiXiangBean.ResultBean.ListBean pojo = new ShouFeiXiangBean.ResultBean.ListBean();
						pojo.setInname(jsonObj.getString("inname"));
						pojo.setId(jsonObj.getString("id"));
						list.add(pojo);
					}
					 listener.getIShouFeiXiang(list,"200");
				}else{
					//返回但数据有问题
					 listener.getIShouFeiXiang(null,"201");
				}
			}catch (JSONException e){
				e.printStackTrace();
				listener.getIShouFeiXiang(null,"201");
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse)
		{
			//服务器接口有问题
			 listener.getIShouFeiXiang(null,"400");
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

	}

}
