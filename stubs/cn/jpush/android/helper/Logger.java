// Stand-in for JPush (cn.jpush.android, not served by Maven Central): log helper; d/i only in debug mode.
package cn.jpush.android.helper;

import android.util.Log;

import cn.jpush.android.api.JPushInterface;

public class Logger {

    public static void d(String tag, String msg) {
        if (JPushInterface.isDebugMode()) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (JPushInterface.isDebugMode()) {
            Log.i(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
