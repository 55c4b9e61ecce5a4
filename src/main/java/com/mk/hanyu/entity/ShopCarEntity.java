/*
 * One cart item that holds the server fields id, price, remark, space1, sremark and ssize
 * alongside two view flags, checked and editing. Every field is mutable through a setter, so the
 * same instance can be updated in place. The flags start false and change only through their
 * setters.
 */
package com.mk.hanyu.entity;

import java.io.Serializable;

/**
 * 购物车的一件商品（Gson 按键名解析），checked/editing 为界面状态。
 */
public class ShopCarEntity implements Serializable {
    private String id;
    /**
     * Price stays a string, so any total needs parsing first. For example,
     * Double.parseDouble("12.5") gives 12.5.
     */
    private String price;
    private String remark;
    private String space1;
    private String sremark;
    private String ssize;
    /**
     * Both flags are primitives, so they are false after the no-arg constructor and after
     * reflective filling when the input lacks them.
     */
    private boolean checked;
    private boolean editing;

    public ShopCarEntity() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSpace1() {
        return space1;
    }

    public void setSpace1(String space1) {
        this.space1 = space1;
    }

    public String getSremark() {
        return sremark;
    }

    public void setSremark(String sremark) {
        this.sremark = sremark;
    }

    public String getSsize() {
        return ssize;
    }

    public void setSsize(String ssize) {
        this.ssize = ssize;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isEditing() {
        return editing;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }
}
