/*
 * Holds six string values for one record. They are filled either all at once by the six-argument
 * constructor or one by one after the empty constructor, which leaves every field null. The class
 * is Serializable and overrides toString to print its fields.
 */
package com.mk.hanyu.entity;

import java.io.Serializable;

/**
 * 服务器返回
 * 设备id(eid),设备名称(ename),状态(struts),最新保养日期(mhdate),下次保养日期(medate)
 */

public class PatorMsg implements Serializable {
    private String id;
    private String ename;
    private String struts;
    private String mhdate;
    private String medate;
    private String eid;

    @Override
    public String toString() {
        // Prints id, ename, struts, mhdate and medate in that order. eid is not part of the text,
        // so two records that differ only in eid print the same. A null field appears as the word
        // null inside the quotes.
        return "PatorMsg{" +
                "id='" + id + '\'' +
                ", ename='" + ename + '\'' +
                ", struts='" + struts + '\'' +
                ", mhdate='" + mhdate + '\'' +
                ", medate='" + medate + '\'' +
                '}';
    }

    public PatorMsg() {
    }

    public PatorMsg(String id, String ename, String struts, String mhdate, String medate, String eid) {
        this.id = id;
        this.ename = ename;
        this.struts = struts;
        this.mhdate = mhdate;
        this.medate = medate;
        this.eid = eid;
    }

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEname() {
        return ename;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public String getStruts() {
        return struts;
    }

    public void setStruts(String struts) {
        this.struts = struts;
    }

    public String getMhdate() {
        return mhdate;
    }

    public void setMhdate(String mhdate) {
        this.mhdate = mhdate;
    }

    public String getMedate() {
        return medate;
    }

    public void setMedate(String medate) {
        this.medate = medate;
    }
}
