/*
 * Immutable comment with name, content and time strings. time stays text, so sorting comments by
 * it depends on its format.
 */
package com.mk.hanyu.entity;

/**
 * 预约服务的一条评论：评论人、内容与时间。
 */
public class YuYuePL {
    private String name;
    private String content;
    private String time;

    public YuYuePL(String name, String content, String time) {
        this.name = name;
        this.content = content;
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
