// Stand-in for JPush (cn.jpush.android, not served by Maven Central). The push service itself is not rebuilt:
// init remembers the context and the settings, and no registration id is ever issued (empty string).
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static boolean debugMode;
    private static Context context;
    private static int latestNotificationNumber;

    /** 打开后 Logger 的 d/i 日志才输出 */
    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    /** 通知栏最多保留的通知条数 */
    public static void setLatestNotificationNumber(Context ctx, int maxNum) {
        latestNotificationNumber = maxNum;
    }

    /** 没有推送服务，也就没有注册 id：返回空串 */
    public static String getRegistrationID(Context ctx) {
        return "";
    }
}
