/*
 * Immutable record of one local merchant: name, telephone, address, message and an array of icon
 * addresses.
 */
package com.mk.hanyu.entity;

import java.io.Serializable;

/**
 * 便民商户，由 AsyncSeller 解析后构造：name=tradeName, telephone=phone, address=traderAddress, message=serviceItem。
 */
public class ShangHu implements Serializable {
    private String name;
    private String telephone;
    private String address;
    private String message;
    /**
     * The array is stored and returned as is, without copying, so writing into the array from
     * getIconUrl also changes this object. It is null or empty if it was passed that way.
     */
    private String[] iconUrl;

    public ShangHu(String name, String telephone, String address, String message,
                   String[] iconUrl) {
        this.name = name;
        this.telephone = telephone;
        this.address = address;
        this.message = message;
        this.iconUrl = iconUrl;
    }

    public String getName() {
        return name;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getAddress() {
        return address;
    }

    public String getMessage() {
        return message;
    }

    public String[] getIconUrl() {
        return iconUrl;
    }
}
