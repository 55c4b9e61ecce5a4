/*
 * A single static helper reads this package's versionCode from PackageManager. When the package
 * record is not found, it prints the stack trace and returns 0.
 */
package com.mk.hanyu.crash;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用与系统信息
 */
public class SystemUtils {

    /**
     * 本应用的 versionCode，取不到时为 0
     */
    public static int getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
