/*
 * Posts a request with no parameters when an instance is built. An "ok" reply becomes one EmptyMsg
 * holding the result's kzl number and a list of ListBean rows, each with room, status, bdate,
 * edate and allday. The listener gets the EmptyMsg with "ok" and null with any other reason. A
 * missing or mistyped field gives null with "prase_error", and a transport or HTTP error gives
 * null with "fail".
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.EmptyMsg;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncFloorPlainsEmptyMsg {
    private EmptyMsgListener listener;
    AsyncHttpClient client = new AsyncHttpClient();

    public AsyncFloorPlainsEmptyMsg(Context context, String url, EmptyMsgListener
            listener) {
        this.listener = listener;
        client.post(context, url, null, new MyResponseHandler());
    }

    public void cancleRequest() {
        client.cancelAllRequests(true);
    }

    public AsyncHttpClient getAsyncHttpClient() {
        return client;
    }

    public class MyResponseHandler extends JsonHttpResponseHandler {

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            try {
                String reason = response.getString("reason");
                if ("ok".equals(reason)) {
                    JSONObject jsonObject = response.getJSONObject("result");
                    JSONArray jsonArray = jsonObject.getJSONArray("list");
                    // kzl is read from result itself, not from the list elements. It must be a
                    // number or a numeric string, otherwise getDouble throws and the reply is
                    // reported as "prase_error".
                    double kzl = jsonObject.getDouble("kzl");
                    EmptyMsg emptyMsg = new EmptyMsg();
                    emptyMsg.setKzl(kzl);
                    List<EmptyMsg.ListBean> listBeens=new ArrayList<>();
                    // An empty array still produces an EmptyMsg with kzl set and an empty list.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObj = jsonArray.getJSONObject(i);
                        String room = jsonObj.getString("room");
                        String status = jsonObj.getString("status");
                        String bdate = jsonObj.getString("bdate");
                        String edate = jsonObj.getString("edate");
                        String allday = jsonObj.getString("allday");
                        EmptyMsg.ListBean listBean = new EmptyMsg.ListBean(room, status,
                                bdate, edate, allday);
                        listBeens.add(listBean);
                    }
                    // The list is attached only after every row has parsed, so the listener never
                    // sees a half-filled EmptyMsg.
                    emptyMsg.setList(listBeens);
                    listener.getEmptyMsg(emptyMsg,reason);
                } else {
                    listener.getEmptyMsg(null, reason);
                }
            } catch (JSONException e) {
                listener.getEmptyMsg(null, "prase_error");
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject
                errorResponse) {
            listener.getEmptyMsg(null, "fail");
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            // A body that cannot be parsed as JSON arrives as a string. Passing a null JSON object
            // routes it to the "fail" report.
            onFailure(statusCode, headers, throwable, (JSONObject) null);
        }
    }

    public interface EmptyMsgListener {
        /**
         * emptyMsg is null unless reason is "ok".
         */
        void getEmptyMsg(EmptyMsg emptyMsg, String reason);
    }
}
