package com.mk.hanyu.main;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity 栈管理（单例）：界面入栈，出栈时 finish，可一次关闭栈中除某一类以外的全部界面。
 */
public class ActivityManager {

    private static ActivityManager instance;
    private Stack<Activity> activityStack = new Stack<Activity>();

    protected ActivityManager() {
    }

    public static synchronized ActivityManager getScreenManager() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    /**
     * 入栈
     */
    public void pushActivity(Activity activity) {
        activityStack.push(activity);
    }

    /**
     * 关闭该界面并出栈
     */
    public void popActivity(Activity activity) {
        if (activity != null) {
            activity.finish();
            activityStack.remove(activity);
        }
    }

    /**
     * 从栈顶起逐个关闭，直到遇到 cls 类的界面为止（cls 为 null 时全部关闭）
     */
    public void popAllActivityExceptOne(Class cls) {
        while (!activityStack.isEmpty()) {
            Activity activity = activityStack.peek();
            if (cls != null && activity.getClass().equals(cls)) {
                break;
            }
            popActivity(activity);
        }
    }
}
