/*
 * Holds one device found by scanning as eight strings fixed in the constructor, with getters for
 * eno, id, status, ename, rname and pictureUrl. status is text, so compare it with equals.
 */
package com.mk.hanyu.entity;

/**
 * 扫码得到的设备信息，由 AsyncPatorDevice 解析后构造（mhdate、medate 目前传 null）。
 */
public class PatorDeviceMsg {
    private String eno;
    private String id;
    private String status;
    private String ename;
    private String rname;
    private String pictureUrl;
    private String mhdate;
    private String medate;

    /**
     * Eight String parameters in a fixed order: pictureUrl is sixth, followed by mhdate and
     * medate, and any swap compiles unnoticed.
     */
    public PatorDeviceMsg(String eno, String id, String status, String ename, String rname,
                          String pictureUrl, String mhdate, String medate) {
        this.eno = eno;
        this.id = id;
        this.status = status;
        this.ename = ename;
        this.rname = rname;
        this.pictureUrl = pictureUrl;
        this.mhdate = mhdate;
        this.medate = medate;
    }

    public String getEno() {
        return eno;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getEname() {
        return ename;
    }

    public String getRname() {
        return rname;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }
}
