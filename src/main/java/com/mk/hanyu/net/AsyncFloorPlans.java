/*
 * Posts a request with no parameters, using explicit connect and response timeouts, and maps the
 * result object of an "ok" reply onto FloorPlans1 with Gson. The listener gets the mapped object
 * with "ok", null with any other reason, null with "prase_error" when reason or result is missing,
 * and null with "fail" on a transport or HTTP error.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.FloorPlans1;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncFloorPlans {
    private FloorPlansListener floorPlansListener;
    AsyncHttpClient client = new AsyncHttpClient();

    public AsyncFloorPlans(String url, Context context, FloorPlansListener
            floorPlansListener) {
        this.floorPlansListener = floorPlansListener;
        // The connect limit is 30000 ms and the response limit is 45000 ms. Both are set before
        // the post so that they govern this request.
        client.setConnectTimeout(30000);
        client.setResponseTimeout(45000);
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
                    // Logs the whole result object at info level before it is mapped.
                    Log.i("onSuccess: ",jsonObject.toString());
                    // The result is turned back into a JSON string and parsed again by Gson. Gson
                    // matches keys to FloorPlans1 field names, so keys with no matching field are
                    // ignored.
                    FloorPlans1 floorPlans = new Gson().fromJson(jsonObject.toString(), FloorPlans1.class);
                    floorPlansListener.getFloorPlans(floorPlans,reason);
                } else {
                    floorPlansListener.getFloorPlans(null, reason);
                }
            } catch (JSONException e) {
                // Only the org.json reads of reason and result can throw JSONException here.
                floorPlansListener.getFloorPlans(null, "prase_error");
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject
                errorResponse) {
            floorPlansListener.getFloorPlans(null, "fail");
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            // A body that cannot be parsed as JSON arrives as a string. It is forwarded with a
            // null JSON object to the "fail" report.
            onFailure(statusCode, headers, throwable, (JSONObject) null);
        }
    }

    public interface FloorPlansListener {
        void getFloorPlans(FloorPlans1 floorPlans, String reason);
    }
}
