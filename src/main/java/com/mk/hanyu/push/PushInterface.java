package com.mk.hanyu.push;

import android.content.Context;

/**
 * Push 提供的回调接口
 */
public interface PushInterface {
    /**
     * 服务启动后注册回调
     *
     * @param registerID 新的注册ID
     */
    void onRegister(Context context, String registerID);

    /**
     * 服务取消注册后回调
     */
    void onUnRegister(Context context);

    /**
     * 服务取消启动后回调
     */
    void onPaused(Context context);

    /**
     * 服务继续启动后回调
     */
    void onResume(Context context);

    /**
     * 消息到达（透传）回调
     *
     * @param message 消息
     */
    void onMessage(Context context, Message message);

    /**
     * 消息被点击回调
     *
     * @param message 消息
     */
    void onMessageClicked(Context context, Message message);

    /**
     * 消息包含自定义内容回调
     * @param context
     * @param message
     */
    void onCustomMessage(Context context, Message message);
    /**
     * 完成别名注册回调
     */
    void onAlias(Context context, String alias);
}
