/*
 * Puts a list of bitmaps into RequestParams as Base64 text, with a count entry first and then one
 * entry per image.
 */
package com.mk.hanyu.utils;

import android.graphics.Bitmap;

import com.loopj.android.http.RequestParams;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * 功能：图片上传的工具类
 */
public class UpLoadFile {

    /**
     * description：通过开源框架把需要上次的图片添加到请求参数中
     *
     * @param bitmaps 图片的bitmap数组
     * @param params  集合
     */
    public void addPicParams(RequestParams params, List<Bitmap> bitmaps) {
        params.put("count", bitmaps.size());
        for (int i = 0; i < bitmaps.size(); i++) {
            // Keys run from file0 to file(n−1) in list order to match count. Each bitmap is
            // JPEG-encoded at quality 100 before Base64 encoding.
            params.put("file" + i, bitToFile(bitmaps.get(i)));
        }
    }

    /**
     * description：将位图转换成Base64字符串
     *
     * @param bitmap 传入位图
     * @return 返回字符串
     */
    public String bitToFile(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //将Bitmap压缩成JPEG编码，质量为100%存储
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bi = baos.toByteArray();
        return Base64Coder.encodeLines(bi);
    }

}
