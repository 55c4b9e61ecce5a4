/*
 * Read-only value holder set once through the constructor.
 */
package com.mk.hanyu.bean;

/**
 * 单元检索的一项。
 */
public class DanYuanBean {
    private String unit;

    public DanYuanBean(String unit) {
        this.unit = unit;
    }

    public String getUnit() {
        return unit;
    }
}
