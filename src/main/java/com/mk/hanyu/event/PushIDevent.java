/*
 * Immutable event wrapping one cid string, which is null if it was constructed with null.
 */
package com.mk.hanyu.event;

/**
 * 推送注册成功后得到的 cid, LoginActivity 登录时带给服务器。
 */
public class PushIDevent {
    private String cid;

    public PushIDevent(String cid) {
        this.cid = cid;
    }

    public String getCid() {
        return cid;
    }
}
