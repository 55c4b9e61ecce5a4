/*
 * Holds one push message's five strings. With only getters and no constructor, it is filled
 * reflectively, and any key absent from the input leaves its field null.
 */
package com.mk.hanyu.entity;

/**
 * 推送消息的内容（Gson 按键名解析）。
 */
public class PushMsg {
    private String title;
    private String content;
    private String uname;
    private String wy;
    private String notification;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUname() {
        return uname;
    }

    public String getWy() {
        return wy;
    }

    public String getNotification() {
        return notification;
    }
}
