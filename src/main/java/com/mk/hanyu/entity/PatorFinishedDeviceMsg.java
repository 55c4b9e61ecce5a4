/*
 * Holds ten string values for one record, all set at once by the only constructor and then read or
 * replaced one at a time through plain getters and setters. There is no no-argument constructor,
 * so any code that builds an instance must supply every value, in order, up front.
 */
package com.mk.hanyu.entity;

public class PatorFinishedDeviceMsg {
    /**
     * Fields have package access, so other classes in com.mk.hanyu.entity can read and write them
     * directly without going through the accessors.
     */
    String id;
    String ename;
    String mhdate;
    String medate;
    String rname;
    String mcontent;
    String pictureUrl;
    String patorUrls;
    String aid;
    String aname;

    /**
     * Every parameter is a String and they are positional, so swapping two arguments still
     * compiles and stores each value in the other's field. aid and aname come last, after
     * patorUrls, even though their accessors are listed first.
     */
    public PatorFinishedDeviceMsg(String id, String ename, String mhdate, String medate, String rname, String mcontent, String pictureUrl, String patorUrls,String aid,String aname) {
        this.id = id;
        this.ename = ename;
        this.mhdate = mhdate;
        this.medate = medate;
        this.rname = rname;
        this.mcontent = mcontent;
        this.pictureUrl = pictureUrl;
        this.patorUrls = patorUrls;
        this.aid=aid;
        this.aname=aname;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getAname() {
        return aname;
    }

    public void setAname(String aname) {
        this.aname = aname;
    }

    public String getPatorUrls() {
        return patorUrls;
    }

    public void setPatorUrls(String patorUrls) {
        this.patorUrls = patorUrls;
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

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public String getMcontent() {
        return mcontent;
    }

    public void setMcontent(String mcontent) {
        this.mcontent = mcontent;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }
}
