/*
 * Thin static wrappers that forward a tag and message to android.util.Log at debug, info or error
 * level.
 */
package com.mk.hanyu.utils;

import android.util.Log;

/**
 * 按 tag 打日志, 交给 android.util.Log。
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
