/*
 * Static entry point between the push SDKs and the app's PushInterface callback. register stores
 * the callback, starts JPush, and reports JPush's registration id at once if one already exists.
 * Channel code such as MKGTIntentService then calls onRegister and onCustomMessage. pause and
 * resume switch Getui off and on, and onCustomMessage consults that switch before forwarding.
 * Everything shares the single static pushInterface, so calls made before register only log and
 * drop their data.
 */
package com.mk.hanyu.push;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.igexin.sdk.PushManager;

/**
 * 推送入口：注册推送通道、暂停/恢复推送，并把通道送来的注册 ID、消息交给注册时给的 PushInterface。
 * 极光（JPush）与个推（Getui）两个通道，个推消息由 getui.MKGTIntentService 转进来。
 */
public class Push {

    private static final String TAG = "Push";

    /**
     * Null until register runs. A later register call replaces it for all static methods.
     */
    private static PushInterface pushInterface;

    /**
     * 注册推送
     *
     * @param debug         是否打开推送 SDK 的调试日志
     * @param pushInterface 接收注册结果与消息的回调
     */
    public static void register(Context context, boolean debug, PushInterface pushInterface) {
        // Stored before JPush starts, so the immediate onRegister below already finds a callback.
        Push.pushInterface = pushInterface;
        JPushInterface.setDebugMode(debug);
        JPushInterface.init(context);
        String registrationID = JPushInterface.getRegistrationID(context);
        // An empty or null id means JPush has none yet. In that case the id arrives later through
        // onRegister from the channel.
        if (!TextUtils.isEmpty(registrationID)) {
            onRegister(context, registrationID);
        }
    }

    /**
     * 设置别名，完成后回调 onAlias
     */
    public static void setAlias(Context context, String alias) {
        // Only calls back into the PushInterface. No SDK call is made here.
        if (pushInterface != null) {
            pushInterface.onAlias(context, alias);
        }
    }

    /**
     * 暂停推送：关闭个推，之后到达的消息不再转交，回调 onPaused
     */
    public static void pause(Activity activity) {
        PushManager.getInstance().turnOffPush(activity);
        if (pushInterface != null) {
            pushInterface.onPaused(activity);
        }
    }

    /**
     * 恢复推送：打开个推，回调 onResume
     */
    public static void resume(Activity activity) {
        PushManager.getInstance().turnOnPush(activity);
        if (pushInterface != null) {
            pushInterface.onResume(activity);
        }
    }

    /**
     * 通道拿到注册 ID
     */
    public static void onRegister(Context context, String registerID) {
        if (pushInterface != null) {
            pushInterface.onRegister(context, registerID);
        } else {
            Log.e(TAG, "未注册 PushInterface, registerID: " + registerID);
        }
    }

    /**
     * 通道收到透传消息：推送暂停时丢弃
     */
    public static void onCustomMessage(Context context, Message message) {
        // The gate is Getui's on/off state, which pause and resume set. A paused state therefore
        // drops a message before the callback is checked.
        if (!PushManager.getInstance().isPushTurnedOn(context)) {
            Log.e(TAG, "推送已暂停, 丢弃消息: " + message);
        } else if (pushInterface != null) {
            pushInterface.onCustomMessage(context, message);
        } else {
            Log.e(TAG, "未注册 PushInterface, 丢弃消息: " + message);
        }
    }
}
