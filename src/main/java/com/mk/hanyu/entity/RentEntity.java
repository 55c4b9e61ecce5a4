/*
 * Record of one rental or sale listing, built in one call through its fourteen-argument
 * constructor and read through getters. It has no setters, so values never change after
 * construction. Every value is a string except purl, which is a list of picture addresses.
 */
package com.mk.hanyu.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 房屋租售信息，由 AsyncHttpRent 解析后构造；purl 为拆分后的图片地址。
 */
public class RentEntity implements Serializable {
    private String id;
    private String cid;
    private String fullName;
    private String ban;
    private String unit;
    private String room;
    private String size;
    private String turn;
    private String layout;
    private String status;
    /**
     * The list is kept as passed and not copied, so later changes to the caller's list show
     * through getPurl. It is null if null was passed.
     */
    private List<String> purl;
    private String rdate;
    private String areaName;
    private String rentAdress;

    /**
     * Arguments bind by position only. Nearly all are Strings, so swapping two still compiles and
     * silently puts each value under the wrong getter.
     */
    public RentEntity(String id, String cid, String fullName, String ban, String unit, String room,
                      String size, String turn, String layout, String status, List<String> purl,
                      String rdate, String areaName, String rentAdress) {
        this.id = id;
        this.cid = cid;
        this.fullName = fullName;
        this.ban = ban;
        this.unit = unit;
        this.room = room;
        this.size = size;
        this.turn = turn;
        this.layout = layout;
        this.status = status;
        this.purl = purl;
        this.rdate = rdate;
        this.areaName = areaName;
        this.rentAdress = rentAdress;
    }

    public String getBan() {
        return ban;
    }

    public String getUnit() {
        return unit;
    }

    public String getRoom() {
        return room;
    }

    public String getSize() {
        return size;
    }

    public String getTurn() {
        return turn;
    }

    public String getLayout() {
        return layout;
    }

    public String getStatus() {
        return status;
    }

    public List<String> getPurl() {
        return purl;
    }

    public String getRdate() {
        return rdate;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getRentAdress() {
        return rentAdress;
    }
}
