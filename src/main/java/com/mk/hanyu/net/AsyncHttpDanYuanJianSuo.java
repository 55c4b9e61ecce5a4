/*
 * Looks up the units of one building floor by GET and returns them as a list of DanYuanBean.
 * getDanYuan sends floorinfo_id and room_unit as query parameters. The handler walks the reply's
 * "unitList" array, wraps each entry's "unit" string and hands the list to the listener stored in
 * the field. On request failure it shows a connection-failed toast and passes null, and a
 * malformed reply also gives null.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.bean.DanYuanBean;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 单元
 */
public class AsyncHttpDanYuanJianSuo {
    AsyncHttpClient client = new AsyncHttpClient();

    public void cancleRequest() {
        client.cancelAllRequests(true);
    }

    public AsyncHttpClient getAsyncHttpClient() {
        return client;
    }

    Context context;

    public danyuan listener;

    public interface danyuan {
        void getDanyuan(List<DanYuanBean> list);
    }

    public void getDanYuan(final danyuan listener, Context context, String url,
                           String loucengid, String danyuan) {
        this.context = context;
        this.listener = listener;
        RequestParams rp = new RequestParams();
        // loucengid is sent as floorinfo_id and danyuan as room_unit.
        rp.put("floorinfo_id", loucengid);
        rp.put("room_unit", danyuan);

        client.get(context, url, rp, new MyAsyncHttpXiangMu());
    }

    /**
     * Held in a field and passed to the listener as is, so the listener and this client share one
     * list object.
     */
    List<DanYuanBean> list = new ArrayList<DanYuanBean>();

    public class MyAsyncHttpXiangMu extends JsonHttpResponseHandler {
        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
            listener.getDanyuan(null);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            onFailure(statusCode, headers, throwable, (JSONObject) null);
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers,
                              JSONObject response) {


            try {
                // A missing "unitList", or an entry without a string "unit", throws JSONException.
                // The listener then gets null, and units added before the throw are not passed on.
                // An empty "unitList" calls the listener with the list unchanged.
                JSONArray jsonArray = response.getJSONArray("unitList");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray
                            .getJSONObject(i);
                    String unit = jsonObject1.getString("unit");
                    DanYuanBean danYuanBean = new DanYuanBean(unit);
                    list.add(danYuanBean);
                }
                listener.getDanyuan(list);

            } catch (JSONException e) {
                listener.getDanyuan(null);
            }
        }

    }
}
