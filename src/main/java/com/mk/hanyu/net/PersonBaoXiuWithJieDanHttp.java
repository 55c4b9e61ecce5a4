/*
 * Submits a personal repair report as a POST form and turns the JSON reply into a RepairBean for a
 * listener. getInstance returns one lazily created shared instance, so its client and listener
 * field are shared by all callers. personBaoXiu stores the listener, URL-decodes the content and
 * contact name twice, fills the form and posts it. The handler then builds the bean from status,
 * retCode and a data array of name and price pairs. The listener type is the interface declared in
 * PresonBaoXiuAsyncHttp. compressImage separately writes a reduced JPEG copy to external storage.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.entity.RepairBean;
import com.mk.hanyu.utils.Base64Coder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人报修的http请求方法。
 * 调用方式和服务端http交互的部分 从 getInstance()开始。
 */
public class PersonBaoXiuWithJieDanHttp {

    AsyncHttpClient client = new AsyncHttpClient();

    /**
     * Shared by every caller of the singleton. Each personBaoXiu call overwrites it, and the
     * handler reads it when a reply arrives.
     */
    public PresonBaoXiuAsyncHttp.PresonBaoXiu listener;

    private static PersonBaoXiuWithJieDanHttp instance;


    /**
     * Private, so instances come only from getInstance.
     */
    private PersonBaoXiuWithJieDanHttp() {

    }

    public void cancleRequest() {
        client.cancelAllRequests(true);
    }

    public AsyncHttpClient getAsyncHttpClient() {
        return this.client;
    }

    public static PersonBaoXiuWithJieDanHttp getInstance() {
        // Creates the instance on the first call and returns that same object on every later call.
        if (instance == null) {
            instance = new PersonBaoXiuWithJieDanHttp();
        }

        return instance;
    }


    public class MyAsyncHttpClient extends JsonHttpResponseHandler {
        @Override
        public void onFailure(int statusCode, Header[] headers,
                              Throwable throwable, JSONObject errorResponse) {

            // A failed request gives a bean whose only set field is status "fail". A reply that
            // arrives but cannot be parsed gives null instead, so listeners must handle both.
            RepairBean repairbean = new RepairBean();
            repairbean.setStatus("fail");

            listener.presonBaoXiu(repairbean);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers,
                              String responseString, Throwable throwable) {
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

                // Status is set before retCode and data are read. If either is missing, the
                // exception discards this partly filled bean and the listener gets null.
                repairbean.setStatus(status);

                // 得到retCode
                String retCode = response.getString("retCode");
                repairbean.setRetCode(retCode);

                // 得到data
                JSONArray dataJa = response.getJSONArray("data");

                // 循环赋值data
                for (int inext = 0; inext < dataJa.length(); inext++) {
                    // Every element needs readable iname and price values. One bad element makes
                    // the whole reply report null. For example, data [{"iname":"a","price":"20"}]
                    // yields a single PayBean.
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

                // Null here means a reply arrived but lacked status, retCode, data, or an
                // element's iname or price.
                listener.presonBaoXiu(null);
            }

        }
    }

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
    public void personBaoXiu(Context contenxt, PresonBaoXiuAsyncHttp.PresonBaoXiu listener, String pno, String pdate, String prange, String pjname, String pname, String proomid,
                             String pphone, String remark, String areaid, String ctype, String name, String orgid, String pcontent, String url, Bitmap bitFile1, Bitmap bitFile2, Bitmap bitFile3, String uid,
                             boolean isAddress, String type, String urgencyLevel, String userid, String bid) {
        /**
         * 内容经过两次编码，这里解码两次。
         */
        pcontent = URLDecoder.decode(URLDecoder.decode(pcontent));
        // Decoded twice like pcontent. For example, "%2541" becomes "%41" after the first pass and
        // "A" after the second.
        pname = URLDecoder.decode(URLDecoder.decode(pname));
        Log.i("message", "content" + pcontent + "pname" + pname);

        // Set before the post so the handler, which reads this field, uses this call's listener.
        this.listener = listener;
        // 请求参数
        RequestParams params = new RequestParams();

        // 把传递过来的数据放到请求参数里面去
        params.put("pno", pno);
        params.put("prange", prange);
        params.put("bftype", "app");
        params.put("pjname", pjname);
        params.put("pname", pname);
        // isAddress chooses the form key for the same value: "address" when true, "proomid"
        // otherwise. Only one of the two is sent.
        if (isAddress)
            params.put("address", proomid);
        else
            params.put("proomid", proomid);
        params.put("pphone", pphone);
        params.put("remark", remark);
        params.put("area_id", areaid);
        params.put("pcontent", pcontent);
        params.put("name", name);
        params.put("Corpid", orgid);
        params.put("uid", uid);
        params.put("userid", userid);
        params.put("ctype", ctype);
        params.put("ptype", type);
        params.put("urgencylevel", urgencyLevel);
        params.put("bid", bid);

        // 判断用户是否添加了图片
        if (bitFile1 != null)
            bitToFile(bitFile1);

        if (bitFile2 != null)
            bitToFile(bitFile2);

        if (bitFile3 != null)
            bitToFile(bitFile3);

        // setTimeout takes milliseconds, so 10,000,000 is about 2.8 hours. It is set on the shared
        // client, so it also applies to later requests through this singleton.
        client.setTimeout(10000000);
        client.post(contenxt, url, params, new MyAsyncHttpClient());
    }

    /**
     * bitmap压缩后保存为文件
     */
    public File compressImage(Bitmap bit) {

        // The bitmap is first encoded at quality 100 into a byte buffer.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        // Each pass lowers quality by 10 and re-encodes into the cleared buffer. Integer KB
        // division means the loop stops only once the JPEG is under 21,504 bytes.
        while (baos.toByteArray().length / 1024 > 20) {
            baos.reset();
            options -= 10;
            bit.compress(Bitmap.CompressFormat.JPEG, options, baos);
            long length = baos.toByteArray().length;
        }
        // The file name is the current time to the second, so two calls within one second write to
        // the same file.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date(System.currentTimeMillis());
        String name = format.format(date);
        File thumbFile = new File(Environment.getExternalStorageDirectory(), name + ".png");
        // Write errors are printed and swallowed, and the File is returned whether or not it was
        // written.
        try {
            FileOutputStream fos = new FileOutputStream(thumbFile);
            try {
                fos.write(baos.toByteArray());
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        Log.d("=-=-=-=-=-", "compressImage: " + thumbFile);
        return thumbFile;
    }

    /**
     * Encodes the bitmap as a full-quality JPEG without any resizing and returns it as Base64 text
     * split into lines.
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
