/*
 * Fetches the latest fee payment record for a user and area by GET and delivers it as a
 * DaYinTaiBean. getDaYin stores the listener and context in fields, sets a long timeout and sends
 * id and area_id as query parameters. The handler reads "alocation" on its own, then seven
 * required fields. It passes null to the listener on request failure or when any required field is
 * missing.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.bean.DaYinTaiBean;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询最新收费记录
 */
public class AsyncHttpDaYinTai {

    AsyncHttpClient client = new AsyncHttpClient();
    /**
     * Set only by onSuccess and kept between replies. A reply without "alocation" therefore reuses
     * the value from an earlier reply on this instance, or null if there was none.
     */
    private String alocation;

    public void cancleRequest() {
        client.cancelAllRequests(true);
    }

    public AsyncHttpClient getAsyncHttpClient() {
        return client;
    }

    Context context;

    public IDaYin listener;

    public interface IDaYin {
        void getIDaYin(DaYinTaiBean daYinTaiBean);
    }

    public void getDaYin(IDaYin listener, Context context, String url, String userinfoId, String aread) {
        this.context = context;
        this.listener = listener;
        RequestParams rp = new RequestParams();
        rp.put("id", userinfoId);
        rp.put("area_id", aread);

        // The timeout is in milliseconds, so 100000 gives 100 seconds.
        client.setTimeout(100000);
        client.get(context, url, rp, new MyAsyncHttpXiangMu());
    }

    public class MyAsyncHttpXiangMu extends JsonHttpResponseHandler {
        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
            listener.getIDaYin(null);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            onFailure(statusCode, headers, throwable, (JSONObject) null);
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            Log.d("MyAsyncHttpXiangMu", "========打印====" + response.toString());
            new Gson();
            // Reading "alocation" in its own try with an empty catch makes it optional: if it is
            // absent, the record is still built.
            try {
                alocation = response.getString("alocation");
            } catch (Throwable e) {
            }
            try {
                String jdate = null;
                String fcid = null;
                String times = null;
                String fno = null;
                String id = null;
                String capital = null;
                String frid = null;
                // Keys are case-sensitive. Most start with a capital ("Fcid", "Jdate"), while
                // "capital" is lowercase. If any one is missing, getString throws and the listener
                // gets null.
                capital = response.getString("capital");
                fcid = response.getString("Fcid");
                fno = response.getString("Fno");
                frid = response.getString("Frid");
                id = response.getString("Id");
                jdate = response.getString("Jdate");
                times = response.getString("Times");
                // The constructor's argument order (fcid, fno, frid, id, jdate, times, capital,
                // alocation) differs from the reading order above, so match it when adding fields.
                DaYinTaiBean data = new DaYinTaiBean(fcid, fno, frid, id, jdate, times, capital, alocation);
                listener.getIDaYin(data);
            } catch (JSONException e) {
                e.printStackTrace();
                listener.getIDaYin(null);
            }
        }
    }
}
