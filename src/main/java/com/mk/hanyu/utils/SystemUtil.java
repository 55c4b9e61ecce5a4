/*
 * Returns the device brand, model and Android release string directly from android.os.Build.
 */
package com.mk.hanyu.utils;

import android.os.Build;

/**
 * 手机系统信息
 */
public class SystemUtil {

    /**
     * 手机厂商
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 手机型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * Android 版本号，如 "7.1.1"
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
