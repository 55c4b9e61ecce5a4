/*
 * Plain mutable pair of title and message strings with no validation. Both stay null until their
 * setters are called.
 */
package com.mk.hanyu.bean;

/**
 * 推送消息列表的一项。
 */
public class MyPushMsgBean {
    private String title;
    private String message;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
