/*
 * Requests today's fee payment statistics for a user, area, floor and charge item and returns them
 * as a ToDayStatisticsChargesBean. The constructor sends the POST at once, with a 100-second
 * timeout. The handler maps the whole JSON reply onto the bean with Gson. Request failures show a
 * connection-failed toast, and both request failures and parse errors pass null to the listener.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.bean.ToDayStatisticsChargesBean;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 今日缴费统计
 */
public class AsyncHttpDayStatistics {
    AsyncHttpClient client = new AsyncHttpClient();

    public void cancleRequest() {
        client.cancelAllRequests(true);
    }

    public AsyncHttpClient getAsyncHttpClient() {
        return client;
    }

    Context context;

    public IChargeItem listener;

    public interface IChargeItem {
        void getIChargeItem(ToDayStatisticsChargesBean todayStatisticsBean);
    }

    public AsyncHttpDayStatistics(Context context, IChargeItem listener, String url, String areaId, String floorinfoId,
                                  String unitid, String stringRoom_id, String chargeItemId, String fname, String times, String endDate, String userinfoId) {
        this.context = context;
        this.listener = listener;
        RequestParams rp = new RequestParams();
        rp.put("userinfoId", userinfoId);
        // jumpType is always sent, as an empty string.
        rp.put("jumpType", "");
        rp.put("fname", fname);
        // times is sent as the start of the range, "beginDate", and is paired with endDate.
        rp.put("beginDate", times);
        rp.put("endDate", endDate);
        rp.put("areaId", areaId);
        rp.put("floorinfoId", floorinfoId);
        rp.put("itemId", chargeItemId);

        // 100000 ms is 100 seconds. The client belongs to this instance, so this timeout affects
        // no other request class.
        client.setTimeout(100000);
        client.post(context, url, rp, new MyAsyncHttpChargeItem());
    }

    public class MyAsyncHttpChargeItem extends JsonHttpResponseHandler {
        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
            listener.getIChargeItem(null);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            onFailure(statusCode, headers, throwable, (JSONObject) null);
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            try {
                Gson gson = new Gson();
                ToDayStatisticsChargesBean todayStatisticsBean = gson.fromJson(
                        response.toString(), ToDayStatisticsChargesBean.class);
                listener.getIChargeItem(todayStatisticsBean);
            } catch (Throwable e) {
                // Catching Throwable turns any Gson parse failure into null for the listener,
                // instead of an exception thrown in the callback.
                listener.getIChargeItem(null);
            }
        }
    }
}
