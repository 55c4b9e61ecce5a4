/*
 * Posts a request with no parameters as soon as an instance is built, then builds a single
 * PatorFinishedDeviceMsg from the first element of the reply's list. That message goes to the
 * listener together with the reason. A reply whose reason is not "success" gives null with that
 * reason. Parse errors give null with "prase_error", and transport or HTTP errors give null with
 * "fail".
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.PatorFinishedDeviceMsg;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncFinishedPatorDevice {
    private FinishedPatorDeviceListener finishedPatorDeviceListener;
    AsyncHttpClient client = new AsyncHttpClient();
    private Context context;

    public AsyncFinishedPatorDevice(String url, Context context, FinishedPatorDeviceListener
            finishedPatorDeviceListener) {
        this.context = context;
        // The listener is set before the post so that the handler can reach it when the reply
        // arrives.
        this.finishedPatorDeviceListener = finishedPatorDeviceListener;
        // The null params argument sends the post without any form fields.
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
                if ("success".equals(reason)) {
                    JSONObject jsonObject = response.getJSONObject("result");
                    JSONArray jsonArray = jsonObject.getJSONArray("list");
                    // Only index 0 is read, so any later elements are ignored. An empty array
                    // makes getJSONObject throw, and the reply is then reported as "prase_error"
                    // rather than "success".
                    JSONObject jsonObj = jsonArray.getJSONObject(0);
                    String mhdate = jsonObj.getString("mhdate");
                    String id = jsonObj.getString("id");
                    String aid = jsonObj.getString("aid");
                    String aname = jsonObj.getString("aname");
                    String medate = jsonObj.getString("medate");
                    String ename = jsonObj.getString("ename");
                    String rname = jsonObj.getString("rname");
                    String mcontent = jsonObj.getString("mcontent");
                    String pictureUrl = jsonObj.getString("pictureUrl");
                    // The key MaintenancepictureUrl supplies the urls argument, which is kept
                    // apart from pictureUrl.
                    String urls = jsonObj.getString("MaintenancepictureUrl");
                    // The argument order differs from the order of the reads: id and ename come
                    // first, then the dates, and aid and aname go last. Match the constructor's
                    // parameter list when adding a field.
                    PatorFinishedDeviceMsg finishedDeviceMsg = new PatorFinishedDeviceMsg(id,
                            ename, mhdate, medate, rname, mcontent, pictureUrl, urls, aid,
                            aname);
                    finishedPatorDeviceListener.getFinishedPatorDevice(finishedDeviceMsg, reason);
                } else {
                    finishedPatorDeviceListener.getFinishedPatorDevice(null, reason);
                }
            } catch (JSONException e) {
                // A missing key in the single element also lands here, so no partly built message
                // ever reaches the listener.
                finishedPatorDeviceListener.getFinishedPatorDevice(null, "prase_error");
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject
                errorResponse) {
            finishedPatorDeviceListener.getFinishedPatorDevice(null, "fail");
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            // A body that cannot be parsed as JSON arrives as a string. Passing a null JSON object
            // sends it to the same "fail" report as other errors.
            onFailure(statusCode, headers, throwable, (JSONObject) null);
        }
    }

    public interface FinishedPatorDeviceListener {
        /**
         * The first parameter holds a single message, and it is null whenever
         * reason is not "success".
         */
        void getFinishedPatorDevice(PatorFinishedDeviceMsg finishedDeviceMsg, String reason);
    }
}
