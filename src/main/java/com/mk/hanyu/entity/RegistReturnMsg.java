/*
 * Read-only status and reason of a registration reply; either is null when its key is absent.
 */
package com.mk.hanyu.entity;

/**
 * 商家注册提交的返回（Gson 按键名解析）。
 */
public class RegistReturnMsg {
    private String status;
    private String reason;

    public String getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }
}
