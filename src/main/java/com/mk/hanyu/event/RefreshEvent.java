/*
 * Event with a reload flag fixed at construction and an optional BaoXiuMessage, which stays null
 * unless setBaoXiuMessage is called afterwards.
 */
package com.mk.hanyu.event;

import com.mk.hanyu.entity.BaoXiuMessage;

/**
 * 刷新事件: reload 为 true 时订阅者重新加载数据; 维修单操作完成后可带上那条 BaoXiuMessage。
 */
public class RefreshEvent {
    private boolean reload;
    /**
     * Null by default, so readers must check before using it.
     */
    private BaoXiuMessage baoXiuMessage;

    public RefreshEvent(boolean reload) {
        this.reload = reload;
    }

    public boolean isReload() {
        return reload;
    }

    public BaoXiuMessage getBaoXiuMessage() {
        return baoXiuMessage;
    }

    public void setBaoXiuMessage(BaoXiuMessage baoXiuMessage) {
        this.baoXiuMessage = baoXiuMessage;
    }
}
