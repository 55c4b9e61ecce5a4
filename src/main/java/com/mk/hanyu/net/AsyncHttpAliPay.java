/*
 * Posts order fields as form parameters and hands the whole JSON reply, mapped to ZfbPayBean with
 * Gson, to the IZfbPay listener. On a transport or HTTP error it shows a short toast in the given
 * context and calls the listener with null. No reason field is checked here, so the listener must
 * inspect the bean itself.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.bean.ZfbPayBean;

import org.apache.http.Header;
import org.json.JSONObject;

public class AsyncHttpAliPay {

    AsyncHttpClient client = new AsyncHttpClient();
    Context context;
    public AsyncHttpAliPay(IZfbPay listener,Context context, String url, String create_ip, String orderPeople, String orderNo, String feesinfoId, String ys, String orderName,String corpId) {

        // Kept for the whole request because the failure handler needs it to show the toast.
        this.context = context;

        // Assigned before the post so that the handler can reach it. The field is declared further
        // down in the class.
        this.listener = listener;

        RequestParams params = new RequestParams();

        params.put("create_ip", create_ip);
        params.put("orderPeople", orderPeople);
        params.put("orderNo", orderNo);
        params.put("feesinfoId", feesinfoId);
        params.put("ys", ys);
        params.put("orderName", orderName);
        // The corpId argument is sent under the key corp_id.
        params.put("corp_id", corpId);

        // The value is in milliseconds: 1000000 ms is 1000 seconds, about sixteen and a half
        // minutes.
        client.setTimeout(1000000);
        client.post(context, url, params, new MyAsyncHttpXiangMu());

    }

    public void cancleRequest() {
        client.cancelAllRequests(true);
    }

    public AsyncHttpClient getAsyncHttpClient() {
        return client;
    }

    public class MyAsyncHttpXiangMu extends JsonHttpResponseHandler {
        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
            // A null bean tells the listener that the request failed. A successful reply always
            // passes a bean built from the body.
            listener.getIZfbPay(null);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            onFailure(statusCode, headers, throwable, (JSONObject) null);
        }
        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            Gson gson = new Gson();
            // The full response is mapped, not just a result object, so the bean's fields must
            // mirror the top level of the reply.
            ZfbPayBean zfbPayBean = gson.fromJson(response.toString(), ZfbPayBean.class);
            listener.getIZfbPay(zfbPayBean);
        }
    }

    public IZfbPay listener;

    public interface IZfbPay {
        void getIZfbPay(ZfbPayBean zfbPayBean);
    }
}
