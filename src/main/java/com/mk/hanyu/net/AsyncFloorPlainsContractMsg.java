/*
 * Posts a request with no parameters as soon as an instance is built. It converts each element of
 * the reply's list into a ContractsPayMsg of twenty-seven string fields for the caller's listener.
 * This handler treats the reason "ok" as success, unlike the classes above, which test for
 * "success". getFloorPlainsMsg receives the full list with "ok", null with any other reason, null
 * with "prase_error" if any element lacks a key, or null with "fail" on a transport or HTTP error.
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.ContractsPayMsg;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncFloorPlainsContractMsg {
    private FloorPlainsMsgListener listener;
    AsyncHttpClient client = new AsyncHttpClient();

    public AsyncFloorPlainsContractMsg(Context context, String url, FloorPlainsMsgListener
            listener) {
        // Stored before the post starts, since each handler path ends in a call on this listener.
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
                // Only the exact string "ok" counts as success. A reply carrying "success" goes to
                // the else branch and is reported with a null list.
                if ("ok".equals(reason)) {

                    JSONObject jsonObject = response.getJSONObject("result");

                    JSONArray jsonArray = jsonObject.getJSONArray("list");

                    List<ContractsPayMsg> floorPlainsMsgList = new ArrayList<>();
                    // Parsing is all or nothing. If one element lacks any key, the loop throws,
                    // the partial list is dropped and the listener gets "prase_error". An empty
                    // array gives an empty list with "ok".
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObj = jsonArray.getJSONObject(i);

                        // Every value is read with getString, so numeric fields such as size or
                        // price arrive as text. Android's JSONObject turns numbers into strings
                        // here rather than throwing.
                        String sfxu = jsonObj.getString("sfxu");
                        String ban = jsonObj.getString("ban");
                        String unit = jsonObj.getString("unit");
                        String floor = jsonObj.getString("floor");
                        String room = jsonObj.getString("room");
                        String size = jsonObj.getString("size");
                        String customer = jsonObj.getString("customer");
                        String status = jsonObj.getString("status");
                        String bdate = jsonObj.getString("bdate");
                        String edate = jsonObj.getString("edate");
                        String jdate = jsonObj.getString("jdate");
                        String tax = jsonObj.getString("tax");
                        String pay = jsonObj.getString("pay");
                        String apay = jsonObj.getString("apay");
                        String unpay = jsonObj.getString("unpay");
                        String arrears = jsonObj.getString("arrears");
                        String back = jsonObj.getString("back");
                        String derate = jsonObj.getString("derate");
                        String latefee = jsonObj.getString("latefee");
                        String zc = jsonObj.getString("zc");
                        String price = jsonObj.getString("price");
                        String company = jsonObj.getString("company");
                        String sybd = jsonObj.getString("sybd");
                        String syl = jsonObj.getString("syl");
                        String bybd = jsonObj.getString("bybd");
                        String yskrq = jsonObj.getString("yskrq");
                        String note = jsonObj.getString("note");


                        // Arguments are passed in the order they are read. To add a field, it must
                        // be inserted at the matching position in both the reads and the
                        // constructor.
                        ContractsPayMsg contractsPayMsg = new ContractsPayMsg(sfxu, ban, unit,
                                floor, room, size, customer, status, bdate, edate, jdate,
                                tax, pay, apay, unpay, arrears, back, derate,
                                latefee, zc, price, company, sybd, syl, bybd,
                                yskrq, note);
                        floorPlainsMsgList.add(contractsPayMsg);

                    }
                    listener.getFloorPlainsMsg(floorPlainsMsgList, reason);
                } else {
                    listener.getFloorPlainsMsg(null, reason);
                }
            } catch (JSONException e) {
                // A missing reason or result also lands here, because those reads sit inside the
                // same try.
                listener.getFloorPlainsMsg(null, "prase_error");
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject
                errorResponse) {
            listener.getFloorPlainsMsg(null, "fail");
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            // A body that cannot be parsed as JSON arrives as a string. It is forwarded with a
            // null JSON object so that it ends in the "fail" report.
            onFailure(statusCode, headers, throwable, (JSONObject) null);
        }
    }

    public interface FloorPlainsMsgListener {
        void getFloorPlainsMsg(List<ContractsPayMsg> floorPlainsMsgList, String reason);
    }
}
