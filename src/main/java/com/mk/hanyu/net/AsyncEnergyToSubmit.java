/*
 * Submits one EnergySubmit record as form parameters as soon as an instance is built, then turns
 * the server's reply into an OrderMsg for the caller's listener. The constructor copies the
 * sixteen getter values into request parameters, sets a long timeout and posts. The inner handler
 * then parses the reply and makes a single getEnergySubmit call. The caller gets the reason with
 * an OrderMsg only on "success", and the reason with null for any other value. A missing field
 * gives "prase_error" with null, and a transport or HTTP error gives "fail" with null.
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.entity.EnergySubmit;
import com.mk.hanyu.entity.OrderMsg;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncEnergyToSubmit {
    private EnergySubmitListener energySubmitListener;
    AsyncHttpClient client = new AsyncHttpClient();

    public AsyncEnergyToSubmit(Context context, String url, EnergySubmit energySubmit,
                               EnergySubmitListener energySubmitListener) {
        // Assigned before the post, because the handler reports only through this field.
        this.energySubmitListener = energySubmitListener;
        RequestParams params = new RequestParams();
        params.put("cname", energySubmit.getCname());
        params.put("client", energySubmit.getClient());
        params.put("ename", energySubmit.getEname());
        params.put("eid", energySubmit.getEid());
        params.put("price", energySubmit.getPrice());
        params.put("multiplying", energySubmit.getMultiplying());
        params.put("scount", energySubmit.getScount());
        params.put("bcount", energySubmit.getBcount());
        params.put("receivables", energySubmit.getReceivables());
        params.put("fdate", energySubmit.getFdate());
        params.put("edate", energySubmit.getEdate());
        params.put("btable", energySubmit.getBtable());
        params.put("ftable", energySubmit.getFtable());
        params.put("roomId", energySubmit.getRoomId());
        params.put("uid", energySubmit.getUid());
        params.put("corpId",energySubmit.getCorpId());
        // The value is in milliseconds: 300000 ms is five minutes. It is set before the post so
        // that it applies to this request.
        client.setTimeout(300000);
        client.post(context, url, params, new MyResponseHandler());
    }

    public void cancleRequest() {
        client.cancelAllRequests(true);
    }

    public AsyncHttpClient getAsyncHttpClient() {
        return client;
    }

    public interface EnergySubmitListener {
        void getEnergySubmit(String reason, OrderMsg orderMsg);
    }

    public class MyResponseHandler extends JsonHttpResponseHandler {

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            try {
                String reason = response.getString("reason");
                // Stays null unless reason is "success", so the one listener call below covers
                // both outcomes.
                OrderMsg orderMsg = null;
                if ("success".equals(reason)) {
                    JSONObject jsonObject = response.getJSONObject("result");
                    // Here "list" is a single object, not an array. If it is absent or is not an
                    // object, getJSONObject throws and the reply is reported as "prase_error".
                    JSONObject jObjet = jsonObject.getJSONObject("list");
                    String orderPeople = jObjet.getString("orderPeople");
                    String newPrice = jObjet.getString("newPrice");
                    String orderStruts = jObjet.getString("orderStruts");
                    String payInfo = jObjet.getString("payInfo");
                    // required field, value not used
                    jObjet.getString("orderType");
                    String orderName = jObjet.getString("orderName");
                    String roomId = jObjet.getString("roomId");
                    String orderTime = jObjet.getString("orderTime");
                    String orderRemark = jObjet.getString("orderRemark");
                    String feesinfoId = jObjet.getString("feesinfoId");
                    String orderNo = jObjet.getString("orderNo");
                    String MCH_ID = jObjet.getString("MCH_ID");
                    String API_KEY = jObjet.getString("API_KEY");
                    String ys = jObjet.getString("ys");
                    String yc = jObjet.getString("yc");
                    // Values not taken from the reply are passed as null, an empty string or fixed
                    // strings. The constructor's parameter order alone decides which field each
                    // position fills, so reordering arguments changes the order silently.
                    orderMsg = new OrderMsg(feesinfoId, orderPeople, orderNo, newPrice, payInfo,
                            orderStruts, orderName, roomId, orderTime, orderRemark, null, "", MCH_ID, API_KEY,null,null,"G",null,null,null,null,ys,null,null,ys,yc,"0","");
                }
                // Reached for any reason value. A missing key in the success branch skips this
                // call and goes to the catch instead.
                energySubmitListener.getEnergySubmit(reason, orderMsg);
            } catch (JSONException e) {
                energySubmitListener.getEnergySubmit("prase_error", null);
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject
                errorResponse) {
            energySubmitListener.getEnergySubmit("fail", null);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            // A body that cannot be parsed as JSON arrives as a string. It is routed to the "fail"
            // report with a null JSON object.
            onFailure(statusCode, headers, throwable, (JSONObject) null);
        }
    }
}
