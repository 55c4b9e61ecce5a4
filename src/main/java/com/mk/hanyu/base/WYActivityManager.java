/*
 * Gives the app a single process-wide instance of the ActivityManager subclass, created lazily on
 * first request.
 */
package com.mk.hanyu.base;

import com.mk.hanyu.main.ActivityManager;

/**
 * 所有界面的栈（BaseActivity 入栈），与报修流程各自入栈的 ActivityManager 分开，
 * 关闭那些流程时不会关闭首页。
 */
public class WYActivityManager extends ActivityManager {

    private static WYActivityManager instance;

    /**
     * Private, so getScreenManager is the only way to get an instance.
     */
    private WYActivityManager() {
    }

    /**
     * Synchronized, so concurrent first calls cannot create two instances.
     */
    public static synchronized WYActivityManager getScreenManager() {
        if (instance == null) {
            instance = new WYActivityManager();
        }
        return instance;
    }
}
