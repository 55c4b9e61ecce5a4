/*
 * Posts a request with no parameters as soon as an instance is built. It turns the JSON reply into
 * a list of EnergyRoom entries for the caller's listener. The handler reports through
 * getEnergyRoom in one of four ways: the list with the server's reason on "success", null with any
 * other reason, null with "prase_error" when a key is missing, or null with "fail" on a transport
 * or HTTP error.
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.EnergyRoom;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncEnergyRoom {
    private EnergyRoomListener energyRoomListener;
    /**
     * Each instance owns its own client, so cancleRequest and getAsyncHttpClient affect only this
     * object's request.
     */
    AsyncHttpClient client = new AsyncHttpClient();

    public AsyncEnergyRoom(String url, Context context, EnergyRoomListener
            energyRoomListener) {
        // The listener must be stored before the post starts, because the handler calls it when
        // the reply arrives.
        this.energyRoomListener = energyRoomListener;
        client.post(context, url, null, new MyResponseHandler());
    }

    public void cancleRequest() {
        // Passing true lets a request that is already running be interrupted, not only one that is
        // still queued.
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
                    List<EnergyRoom> energyRoomList = new ArrayList<>();
                    // An empty list array yields an empty, non-null list, which is still reported
                    // with "success". A missing address or roomId in any element throws, so the
                    // rows parsed so far are dropped.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObj = jsonArray.getJSONObject(i);
                        String address = jsonObj.getString("address");
                        String roomId = jsonObj.getString("roomId");
                        EnergyRoom energyRoom = new EnergyRoom(address, roomId);
                        energyRoomList.add(energyRoom);
                    }
                    energyRoomListener.getEnergyRoom(energyRoomList, reason);
                } else {
                    energyRoomListener.getEnergyRoom(null, reason);
                }
            } catch (JSONException e) {
                energyRoomListener.getEnergyRoom(null, "prase_error");
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject
                errorResponse) {
            energyRoomListener.getEnergyRoom(null, "fail");
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            // A body that cannot be parsed as JSON arrives here as a string. Forwarding it with a
            // null JSON object sends it to the same "fail" report.
            onFailure(statusCode, headers, throwable, (JSONObject) null);
        }
    }

    public interface EnergyRoomListener {
        void getEnergyRoom(List<EnergyRoom> list, String reason);
    }
}
