package com.mk.hanyu.utils;

import android.util.Base64;

/**
 * Base64 编解码（图片等二进制数据上传/下载用）
 */
public class Base64Coder {

    /**
     * 编码为 Base64，每 76 个字符一行，行尾为 CRLF
     */
    public static String encodeLines(byte[] in) {
        return Base64.encodeToString(in, Base64.CRLF);
    }

    /**
     * 解码 Base64 文本，忽略其中的换行和空白
     */
    public static byte[] decodeLines(String s) {
        return Base64.decode(s, Base64.DEFAULT);
    }
}
