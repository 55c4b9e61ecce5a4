/*
 * Sends a text message with up to three pictures as one POST form and reduces the JSON reply to a
 * status string for a listener. customMsg stores the listener in a shared field, adds the text
 * fields, and turns each bitmap into Base64 text through bitToFile. bitToFile first shrinks large
 * images through imageZoom and zoomImage. The form is then posted, and the handler reads the
 * stored listener when the reply comes. Because the listener lives in one field, a second call
 * replaces it for any reply still pending.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.utils.Base64Coder;

import java.io.ByteArrayOutputStream;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomAsync {

    AsyncHttpClient client = new AsyncHttpClient();
    public CustomListener customListener;


    public class MyAsyncHttpClient extends JsonHttpResponseHandler {
        @Override
        public void onFailure(int statusCode, Header[] headers,
                              Throwable throwable, JSONObject errorResponse) {

            customListener.customListener("fail");
        }

        /**
         * Delegates to the JSON overload so both failure paths give the listener the same result.
         */
        @Override
        public void onFailure(int statusCode, Header[] headers,
                              String responseString, Throwable throwable) {
            onFailure(statusCode, headers, throwable, (JSONObject) null);
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers,
                              JSONObject response) {

            try {
                // Callers receive the server's "reason" text, "fail" on a failed request or error status, or
                // "prase_error" when reason is missing. Callers compare these exact strings.
                String status = response.getString("reason");
                // 将返回来的reason，作为返回结果。
                customListener.customListener(status);

            } catch (JSONException e) {
                customListener.customListener("prase_error");
            }

        }
    }

    public interface CustomListener {
        public void customListener(String status);
    }

    public AsyncHttpClient getAsyncHttpClient() {
        return client;
    }

    public void cancleRequest() {
        client.cancelAllRequests(true);
    }



    /**
     * 自定义报修的http请求方法
     * @param context  上下文
     * @param customListener 回调接口
     * @param userName 用户名
     * @param userPhone 用户手机号
     * @param content 用户输入的内容
     */
    public void customMsg(Context context, CustomListener customListener, int shu, String userName, String userPhone, String content,List<Bitmap>  bitList,String url) {
        // Must be set before the post, since the handler calls customListener when the reply
        // arrives.
        this.customListener = customListener;

        RequestParams params = new RequestParams();
        params.put("shu",shu);
        params.put("userName",userName);
        params.put("userPhone",userPhone);
        params.put("content",content);

        // Each slot stays null unless filled. Only lists of exactly one, two or three bitmaps fill
        // slots, so an empty list or one with four or more leaves all three null.
        String img1 = null;
        String img2 = null;
        String img3 = null;
        if (bitList.size() != 0) {
            if (bitList.size() == 1) {
                img1 = bitToFile(bitList.get(0));
            }else if (bitList.size() == 2){
                img1 = bitToFile(bitList.get(0));
                img2 = bitToFile(bitList.get(1));
            }else if (bitList.size() == 3){
                img1 = bitToFile(bitList.get(0));
                img2 = bitToFile(bitList.get(1));
                img3 = bitToFile(bitList.get(2));
            }
        }

        // All three keys are always put, even when the value is null.
        params.put("file1",img1);
        params.put("file2",img2);
        params.put("file3",img3);

        client.post(context,url,params,new MyAsyncHttpClient());
    }

    /**
     * Shrinks the bitmap through imageZoom when its estimated JPEG size exceeds 100 KB. It then
     * re-encodes the result as JPEG at quality 100 and returns the bytes as Base64 text split into
     * lines by encodeLines.
     */
    public   String  bitToFile(Bitmap    bitMap) {


        ByteArrayOutputStream   baos   =   null;
        byte []   byteArray   =   null;

        baos   =   new   ByteArrayOutputStream();
        Bitmap newBit = imageZoom(bitMap);
        newBit.compress(Bitmap.CompressFormat.JPEG,   100,   baos);
        byteArray   =   baos.toByteArray();

        return Base64Coder.encodeLines(byteArray);

    }

    private  Bitmap  imageZoom(Bitmap  bitMap)  {
        //图片允许最大空间   单位：KB
        double  maxSize  =  100.00;
        //将bitmap放至数组中，意在bitmap的大小（与实际读取的原文件要大）
        ByteArrayOutputStream  baos  =  new  ByteArrayOutputStream();
        // The size estimate comes from one JPEG encode at quality 100. The byte count is then
        // divided as integers, so it is truncated to whole KB before becoming a double. For
        // example, 102,399 bytes gives 99, which is not above 100, so the image is left unscaled.
        bitMap.compress(Bitmap.CompressFormat.JPEG,   100,  baos);
        // Example: 400 KB gives ratio = 4, so width and height are divided by 2. The pixel count drops
        // to a quarter, bringing the estimate near 100 KB.
        byte[]  b  =  baos.toByteArray();
        //将字节换成KB
        double  sizeKb  =  b.length/1024;
        //判断bitmap占用空间是否大于允许最大空间  如果大于则压缩  小于则不压缩
        if  (sizeKb  >  maxSize)  {
            //获取bitmap大小  是允许最大大小的多少倍
            double  ratio  =  sizeKb  /  maxSize;
            //开始压缩  此处用到平方根  将宽带和高度压缩掉对应的平方根倍
            //（1.保持刻度和高度和原bitmap比率一致，压缩后也达到了最大大小占用空间的大小）

            bitMap = zoomImage(bitMap,  bitMap.getWidth()  /  Math.sqrt(ratio),
                    bitMap.getHeight()  /  Math.sqrt(ratio));

        }
        // This is the original bitmap when the estimate is 100 KB or less, otherwise the scaled
        // copy.
        return  bitMap;
    }

    /**
     * 缩放图片
     *
     * @param bgimage
     *         ：源图片资源
     * @param newWidth
     *         ：缩放后宽度
     * @param newHeight
     *         ：缩放后高度
     */
    public static Bitmap zoomImage(Bitmap bgimage, double newWidth, double newHeight) {
        // 获取这个图片的宽和高
        float width = bgimage.getWidth();
        // Each scale factor is the new size over the old size on that axis. For example, 1000x800
        // scaled to 500x400 gives 0.5 on both axes. createBitmap then applies the matrix to the
        // full source area with filtering on.
        float height = bgimage.getHeight();
        // 创建操作图片用的matrix对象
        Matrix matrix = new Matrix();
        // 计算宽高缩放率
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bgimage, 0, 0, (int) width,(int) height, matrix, true);
    }




}
