/*
 * Hands out notification-bar ids: init seeds a clock-based starting point, and each nextNotifyId
 * call returns the next integer.
 */
package com.mk.hanyu.push;

/**
 * 推送模块的公共值：通知栏编号的分配
 */
public class Const {

    private static int notifyId;

    /**
     * 应用启动时调用：按启动时间定起始编号，新进程的通知不会顶掉上个进程还留在通知栏里的通知
     */
    public static void init() {
        notifyId = (int) (System.currentTimeMillis() / 1000 % 100000) * 100;
    }

    /**
     * 下一条消息的通知栏编号
     */
    public static synchronized int nextNotifyId() {
        return ++notifyId;
    }
}
