/*
 * Chooses the push channel for this device and caches it in a static field for the rest of the
 * process. rom() reads two system properties through reflection and also compares
 * Build.MANUFACTURER, ignoring case. A Huawei match is tested first and yields EMUI. A Xiaomi
 * match yields MIUI. Every other device falls back to JPUSH.
 */
package com.mk.hanyu.push.utils;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * 判断手机的 ROM: 先看系统属性(EMUI / MIUI 的版本号), 再看 Build.MANUFACTURER。
 */
public class RomUtil {

    private static final String KEY_EMUI_VERSION = "ro.build.version.emui";
    private static final String KEY_MIUI_VERSION = "ro.miui.ui.version.name";

    private static Target target;

    public static Target rom() {
        if (target == null) {
            // Huawei is tested first, so a device that also has a MIUI version property still
            // resolves to EMUI. "HUAWEI" matches because case is ignored.
            if (!TextUtils.isEmpty(getProp(KEY_EMUI_VERSION))
                    || "huawei".equalsIgnoreCase(Build.MANUFACTURER)) {
                target = Target.EMUI;
            } else if (!TextUtils.isEmpty(getProp(KEY_MIUI_VERSION))
                    || "xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
                target = Target.MIUI;
            } else {
                target = Target.JPUSH;
            }
        }
        return target;
    }

    /**
     * 读系统属性(android.os.SystemProperties 不公开, 用反射), 读不到时返回空串。
     */
    private static String getProp(String key) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class);
            // get is static, so the receiver passed to invoke is null.
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            // Any reflection failure yields an empty string, which rom() treats the same as an
            // unset property.
            return "";
        }
    }
}
