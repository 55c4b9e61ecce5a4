/*
 * Immutable pair of strings set once in the constructor, a heading and a logo address, stored as
 * given, including null.
 */
package com.mk.hanyu.entity;

/**
 * 便民服务分类：名称与图标地址，由 ApiBM 逐条解析后构造。
 */
public class BianMing {
    private String broadGeading;
    private String logo;

    public BianMing(String broadGeading, String logo) {
        this.broadGeading = broadGeading;
        this.logo = logo;
    }

    public String getBroadGeading() {
        return broadGeading;
    }

    public String getLogo() {
        return logo;
    }
}
