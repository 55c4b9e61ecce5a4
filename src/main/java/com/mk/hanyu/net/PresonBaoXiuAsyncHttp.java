/*
 * Submits a personal repair report as a POST form and converts the JSON reply into a RepairBean
 * for a listener. getInstance returns one shared instance, so the client and the listener field
 * are shared by all callers. personBaoXiu stores the listener, decodes the content and contact
 * name twice, adds fields plus an optional eid taken from its trailing varargs, and posts. The
 * handler builds the bean from status, retCode and a data list of name and price pairs. It sends a
 * "fail" bean on failure and null when the reply cannot be parsed.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.entity.RepairBean;
import com.mk.hanyu.utils.Base64Coder;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人报修的http请求方法。
 * <p/>
 * 调用方式和服务端http交互的部分 从 getInstance()开始。
 */
public class PresonBaoXiuAsyncHttp {

    AsyncHttpClient client = new AsyncHttpClient();

    /**
     * Overwritten by each personBaoXiu call and read by the handler when a reply arrives, so
     * overlapping calls share the latest listener.
     */
    public PresonBaoXiu listener;

    private static PresonBaoXiuAsyncHttp mPresonBaoXiuAsyncHttp;


    /**
     * Private, so instances come only from getInstance.
     */
    private PresonBaoXiuAsyncHttp() {

    }

    public void cancleRequest() {
        client.cancelAllRequests(true);
    }

    public AsyncHttpClient getAsyncHttpClient() {
        return this.client;
    }

    public static PresonBaoXiuAsyncHttp getInstance() {
        // Creates the instance on the first call and returns that same object on every later call.
        if (mPresonBaoXiuAsyncHttp == null) {
            mPresonBaoXiuAsyncHttp = new PresonBaoXiuAsyncHttp();
        }

        return mPresonBaoXiuAsyncHttp;
    }


    public class MyAsyncHttpClient extends JsonHttpResponseHandler {
        @Override
        public void onFailure(int statusCode, Header[] headers,
                              Throwable throwable, JSONObject errorResponse) {

            // Failure gives a bean whose only set field is status "fail", which lets listeners
            // tell it apart from the null sent for an unparseable reply.
            RepairBean repairbean = new RepairBean();
            repairbean.setStatus("fail");

            listener.presonBaoXiu(repairbean);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            // Delegates so a failure with a non-JSON body produces the same "fail" bean.
            onFailure(statusCode, headers, throwable, (JSONObject) null);
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers,
                              JSONObject response) {
            /**
             * 返回的response由status、retCode、data三部分组成。
             */
            try {

                // 解析等待解析的json
                // 得到status
                String status = response.getString("status");

                RepairBean repairbean = new RepairBean();
                List<RepairBean.PayBean> list = new ArrayList<RepairBean.PayBean>();

                // Status is stored first, but a missing retCode or data still throws and the
                // listener receives null rather than this bean.
                repairbean.setStatus(status);

                // 得到retCode
                String retCode = response.getString("retCode");
                repairbean.setRetCode(retCode);

                // 得到data
                JSONArray dataJa = response.getJSONArray("data");

                // 循环赋值data
                for (int inext = 0; inext < dataJa.length(); inext++) {
                    // Every element needs iname and price. One bad element turns the whole reply
                    // into null.
                    JSONObject dataJobject = dataJa.getJSONObject(inext);

                    String iname = dataJobject.getString("iname");
                    String price = dataJobject.getString("price");

                    list.add(new RepairBean.PayBean(iname, price));
                }

                // 赋值给报修实体
                repairbean.setData(list);

                listener.presonBaoXiu(repairbean);
            }

            catch (JSONException e) {

                listener.presonBaoXiu(null);
            }

        }
    }

    /**
     * Callback type for both this class and PersonBaoXiuWithJieDanHttp, which declares its
     * listener with this interface.
     */
    public interface PresonBaoXiu {

        void presonBaoXiu(RepairBean repairBean);
    }


    /**
     * http+json数据请求
     *
     * @param contenxt 上下文
     * @param listener 回调
     * @param pno      编号
     * @param pdate    日期
     * @param prange   范围
     * @param pname    联系人姓名
     * @param proomid  房间号
     * @param pphone   手机号
     * @param name     报修设备
     * @param pcontent 报修内容
     * @param url      网址
     * @param bitFile1 图片一
     * @param bitFile2 图片二
     * @param bitFile3 图片三
     * @param uid      用户id
     */
    public void personBaoXiu(Context contenxt, PresonBaoXiu listener,
                             String pno, String pdate, String prange, String pname,
                             String proomid, String pphone, String areaid, String name,
                             String pcontent, String url, Bitmap bitFile1, Bitmap bitFile2, Bitmap bitFile3,
                             String uid, boolean isAddress, String type, String urgencyLevel, String userid, String... eid) {
        /**
         * 内容经过两次编码，这里解码两次。
         */
        pcontent = URLDecoder.decode(URLDecoder.decode(pcontent));
        // Decoded twice like pcontent. For example, "%2541" becomes "%41" after the first pass and
        // "A" after the second.
        pname = URLDecoder.decode(URLDecoder.decode(pname));
        Log.i("message", "content" + pcontent + "pname" + pname);

        // Set before the post so the handler sees this call's listener.
        this.listener = listener;
        // 请求参数
        RequestParams params = new RequestParams();

        // 把传递过来的数据放到请求参数里面去
        params.put("pno", pno);
        params.put("prange", prange);
        params.put("bftype", "app");
        params.put("pname", pname);
        // isAddress chooses between the "address" and "proomid" keys for the same value, so only
        // one is sent.
        if (isAddress)
            params.put("address", proomid);
        else
            params.put("proomid", proomid);
        params.put("pphone", pphone);
        params.put("area_id", areaid);
        params.put("pcontent", pcontent);
        params.put("name", name);
        params.put("uid", uid);
        params.put("userid", userid);
        params.put("ptype", type);
        params.put("urgencylevel", urgencyLevel);

        // eid is optional. Only the first vararg is sent, and any further values are ignored.
        if (eid.length > 0) {
            params.put("eid", eid[0]);
        }

        // 判断用户是否添加了图片
        if (bitFile1 != null)
            bitToFile(bitFile1);

        if (bitFile2 != null)
            bitToFile(bitFile2);

        if (bitFile3 != null)
            bitToFile(bitFile3);

        // No timeout is set here, so the client's own setting applies.
        client.post(contenxt, url, params, new MyAsyncHttpClient());
    }


    /**
     * Encodes the bitmap as a full-quality JPEG and returns it as Base64 text split into lines.
     */
    public String bitToFile(Bitmap bitMap) {


        ByteArrayOutputStream baos = null;
        byte[] byteArray = null;

        baos = new ByteArrayOutputStream();
        bitMap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byteArray = baos.toByteArray();

        return Base64Coder.encodeLines(byteArray);


    }


}
