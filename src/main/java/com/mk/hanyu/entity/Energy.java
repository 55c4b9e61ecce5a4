/*
 * Holds one parsed meter reading as eight strings that the constructor sets once and getters read
 * back, with no setters. Nothing is converted, so counts and meter figures stay text and must be
 * parsed before any arithmetic.
 */
package com.mk.hanyu.entity;

/**
 * 一条能耗抄表记录，由 ApiEnergy 解析后构造。
 */
public class Energy {
    private String bcount;
    private String ftable;
    private String btable;
    private String edate;
    private String address;
    private String scount;
    private String fdate;
    private String mark;

    /**
     * All eight parameters are Strings, so a transposed argument still compiles; callers must
     * match this exact order.
     */
    public Energy(String bcount, String ftable, String btable, String edate, String address,
                  String scount, String fdate, String mark) {
        this.bcount = bcount;
        this.ftable = ftable;
        this.btable = btable;
        this.edate = edate;
        this.address = address;
        this.scount = scount;
        this.fdate = fdate;
        this.mark = mark;
    }

    public String getBcount() {
        return bcount;
    }

    public String getFtable() {
        return ftable;
    }

    public String getBtable() {
        return btable;
    }

    public String getEdate() {
        return edate;
    }

    public String getAddress() {
        return address;
    }

    public String getScount() {
        return scount;
    }

    public String getFdate() {
        return fdate;
    }

    public String getMark() {
        return mark;
    }
}
