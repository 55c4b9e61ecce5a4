/*
 * Holds one of the user's properties as ten strings, fixed in the constructor and read through
 * getters. Identifiers such as areaid and roomid stay text, so compare them with equals rather
 * than as numbers.
 */
package com.mk.hanyu.entity;

/**
 * 用户名下的一处房产，由 AsyncHttpClientFangchanMessage 解析后构造。
 */
public class FangCan {
    private String iname;
    private String ino;
    private String areaid;
    private String fname;
    private String fno;
    private String fid;
    private String rfloor;
    private String unit;
    private String rno;
    private String roomid;

    /**
     * All ten parameters are Strings, so the order iname, ino, areaid, fname, fno, fid, rfloor,
     * unit, rno, roomid must match the caller exactly; a transposition compiles without warning.
     */
    public FangCan(String iname, String ino, String areaid, String fname, String fno, String fid,
                   String rfloor, String unit, String rno, String roomid) {
        this.iname = iname;
        this.ino = ino;
        this.areaid = areaid;
        this.fname = fname;
        this.fno = fno;
        this.fid = fid;
        this.rfloor = rfloor;
        this.unit = unit;
        this.rno = rno;
        this.roomid = roomid;
    }

    public String getIname() {
        return iname;
    }

    public String getAreaid() {
        return areaid;
    }

    public String getFname() {
        return fname;
    }

    public String getRfloor() {
        return rfloor;
    }

    public String getUnit() {
        return unit;
    }

    public String getRno() {
        return rno;
    }

    public String getRoomid() {
        return roomid;
    }
}
