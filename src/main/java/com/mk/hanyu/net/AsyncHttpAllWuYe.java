/*
 * Sends a POST with no parameters to the given URL on construction and delivers either a list of
 * BaoXiuMessage objects or a status to the MessageAllWuye listener. MyAsyncHttp parses result.list
 * when the top-level reason is "ok"; for any other reason it forwards that reason with an empty
 * list. Three onFailure overloads cover failures whose body arrives as a JSON object, a JSON array
 * or plain text, and each ends in getAll("onFailure", null). Parse errors end in
 * getAll("prase_error", null). The parsing mirrors AsyncHttpAllBaoxiuUpdate except that id is read
 * with optString.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.BaoXiuMessage;
import com.mk.hanyu.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncHttpAllWuYe {

	/**
	 * Each instance has its own client, set up before the constructor body runs so the post below
	 * can use it.
	 */
	AsyncHttpClient client= new AsyncHttpClient();
	
	public MessageAllWuye listener;
	Context context;
	/**
	 * Construction fires the request; keep the listener assignment ahead of the post so the
	 * handler finds it set.
	 */
	public AsyncHttpAllWuYe(MessageAllWuye listener,Context context,String url) {
		this.context=context;
		this.listener = listener;
		client.post(context, url, null, new MyAsyncHttp());
	}
	public class MyAsyncHttp extends JsonHttpResponseHandler {

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			listener.getAll("onFailure", null);
			
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				String responseString, Throwable throwable) {
			// Text bodies, such as an HTML error page, are sent to the JSON-object overload with a
			// null body, so the text and object cases share one report.
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONArray errorResponse) {
			// Reports the same "onFailure" status as the object case, so the listener cannot tell
			// which kind of body the failure carried.
			listener.getAll("onFailure", null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {

			try {
				// A missing "reason" throws here and becomes "prase_error". Because getString
				// never returns null, the equals call below is null-safe.
				String reason = response.getString("reason");
				
				// Created before the branch, so any reason other than "ok" still arrives with an
				// empty list rather than null.
				List<BaoXiuMessage> list =  new ArrayList<BaoXiuMessage>();
				if(reason.equals("ok")){
					LogUtil.i("okhttp",response.toString());
					JSONObject jsonObject = response.getJSONObject("result");
					JSONArray jsonArray = jsonObject.getJSONArray("list");
					// An empty result.list runs zero iterations and yields an empty list with
					// reason "ok"; a missing result or list throws and is reported as
					// "prase_error".
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject jsonObj = jsonArray.getJSONObject(i);
						String pdate = jsonObj.optString("pdate");
						String pstate = jsonObj.optString("pstate");
						String pno = jsonObj.optString("pno");
						String pcontent = jsonObj.optString("pcontent");
						String paddress = jsonObj.optString("paddress");
						String ptype = jsonObj.optString("ptype");
						String prid = jsonObj.optString("prid");
						String proomid = jsonObj.optString("proomid");
						String ppid = jsonObj.optString("ppid");
						String pcid = jsonObj.optString("pcid");
						String phid = jsonObj.optString("phid");
						String pphone = jsonObj.optString("pphone");
						String prange = jsonObj.optString("prange");
						String pjname = jsonObj.optString("pjname");
						String preason = jsonObj.optString("preason");
						String pftime = jsonObj.optString("pftime");
						String pytime = jsonObj.optString("pytime");
						String prequest = jsonObj.optString("prequest");
						String space1 = jsonObj.optString("space1");
						String space2 = jsonObj.optString("space2");
						String space3 = jsonObj.optString("space3");
						String space4 = jsonObj.optString("space4");
						String space5 = jsonObj.optString("space5");
						String space6 = jsonObj.optString("space6");
						String bftype = jsonObj.optString("bftype");
						String remark = jsonObj.optString("remark");
						String dispatching = jsonObj.optString("dispatching");
						String urgencylevel = jsonObj.optString("urgencylevel");
						String daturl = jsonObj.optString("daturl");
						String statusbit = jsonObj.optString("statusbit");
						String statusbit2 = jsonObj.optString("statusbit2");
						
						String dname = jsonObj.optString("dname");
						
						String did = jsonObj.optString("did");
						
						// optString here means an element without "id" gets an empty id instead of
						// failing the whole response.
						String id = jsonObj.optString("id");
						String comment = jsonObj.optString("comment");
						String fraction =  jsonObj.optString("fraction");
						String satisfied = jsonObj.optString("satisfied");
						String ename = jsonObj.optString("ename");
						String jname = jsonObj.optString("jname");
						String wname = jsonObj.optString("wname");
						String wcont = jsonObj.optString("wcont");
						String eid = jsonObj.optString("eid");
						String isBxcl = jsonObj.optString("isBxcl");
						String isPd = jsonObj.optString("isPd");
						String bxname = jsonObj.optString("bxname");
						String stat = jsonObj.optString("stat");
						String fwqx = jsonObj.optString("fwqx");
						String fwtype = jsonObj.optString("fwtype");
						String dates = jsonObj.optString("dates");
						String whatTime = jsonObj.optString("whatTime");
						String whatUnit = jsonObj.optString("whatUnit");
						// Positional constructor call with a literal null after did. The argument
						// order must match BaoXiuMessage exactly, since every value is a String
						// and the compiler cannot catch a swap.
						BaoXiuMessage baoXiuMessage = new BaoXiuMessage(comment, fraction, satisfied, id, pcontent, pdate, pstate, pno, paddress, ptype, prid, proomid, ppid, pcid, phid, pphone, prange, pjname, preason, pftime, pytime, prequest, space1, space2, space3, space4, space5, space6, bftype, remark, dispatching, urgencylevel, daturl, statusbit, statusbit2, dname, did, null, ename, jname, wname, wcont, eid, isBxcl, isPd, bxname, stat, fwqx, fwtype,dates,whatTime,whatUnit);
						list.add(baoXiuMessage);
						Log.i("net", baoXiuMessage.toString());
					}
					Log.i("message", "net返回的数据集合--"+list.size());
					
				}
				// For example, reason "ok" with two list elements calls getAll("ok", list of size
				// 2), and any other reason calls getAll with that reason and an empty list.
				listener.getAll(reason, list);
				
			} catch (JSONException e) {
				
				listener.getAll("prase_error", null);
			}
			
		}
		
	}
	public interface MessageAllWuye{
		public void getAll(String reason,List<BaoXiuMessage> list);
	}
	/** 
	 * 取消当前AsyncHttpClient请求
	 */
	public void cancleRequest(){
		// Only affects this instance's client; true allows requests already in flight to be
		// interrupted.
		client.cancelAllRequests(true);
	}
	public AsyncHttpClient getAsyncHttpClient(){
		return client;
	}
}
