// Stand-in for the Getui SDK (com.igexin, not served by Maven Central). The push connection is not rebuilt:
// initialize/registerPushIntentService remember the app's service classes, and the on/off switch is kept in
// SharedPreferences (on until turned off).
package com.igexin.sdk;

import android.content.Context;

public class PushManager {

    private static final String PREFS = "getui_push";
    private static final String KEY_ON = "push_on";

    private static PushManager instance;

    private Class<?> pushServiceClass;
    private Class<?> intentServiceClass;

    private PushManager() {
    }

    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    /** 记住推送服务类（GTPushService） */
    public void initialize(Context context, Class<?> userServiceName) {
        pushServiceClass = userServiceName;
    }

    /** 记住接收消息的 IntentService 类（MKGTIntentService） */
    public void registerPushIntentService(Context context, Class<?> userIntentService) {
        intentServiceClass = userIntentService;
    }

    public void turnOnPush(Context context) {
        setPushOn(context, true);
    }

    public void turnOffPush(Context context) {
        setPushOn(context, false);
    }

    public boolean isPushTurnedOn(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_ON, true);
    }

    private void setPushOn(Context context, boolean on) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_ON, on).apply();
    }
}
