/*
 * Immutable note of one cart line whose quantity changed: the goods id and the new count, kept as
 * a string.
 */
package com.mk.hanyu.entity;

/**
 * 购物车里改过数量的一条：商品 id 与新数量。
 */
public class ShopCarCountChange {
    private String id;
    private String count;

    public ShopCarCountChange(String id, String count) {
        this.id = id;
        this.count = count;
    }

    public String getId() {
        return id;
    }

    public String getCount() {
        return count;
    }
}
