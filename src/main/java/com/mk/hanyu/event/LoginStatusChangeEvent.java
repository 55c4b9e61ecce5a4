/*
 * Immutable event carrying a change flag with a title and content. The flag is read through
 * getChange, not through an is-prefixed getter.
 */
package com.mk.hanyu.event;

/**
 * 登录状态改变(如被强制退出): change 为 true 时 BaseActivity 用 title/content 弹出提示。
 */
public class LoginStatusChangeEvent {
    private boolean change;
    private String title;
    private String content;

    public LoginStatusChangeEvent(boolean change, String title, String content) {
        this.change = change;
        this.title = title;
        this.content = content;
    }

    public boolean getChange() {
        return change;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
