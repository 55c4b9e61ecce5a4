/*
 * Holds one charge inquiry row as eight strings: seven are set through the only constructor, and
 * aa only through its setter. There is no no-argument constructor, so code that builds it needs
 * all seven values at hand.
 */
package com.mk.hanyu.bean;

/**
 * 收费查询
 */

public class ChargeInquiryBean {
    /**
     * The capitalised fields are assigned without this. in the constructor and setters, because
     * the lower-case parameter names do not shadow them.
     */
    private    String  Jdate;
    private    String  Cname;
    private    String  Amount;
    private    String  Times;
    /**
     * Not set by the constructor, so it stays null until setAa is called.
     */
    private String aa;

    private String marfkid;
    private String fid;
    private String areaId;

    public String getMarfkid() {
        return marfkid;
    }

    public void setMarfkid(String marfkid) {
        this.marfkid = marfkid;
    }

    /**
     * Seven String arguments in the order jdate, cname, amount, times, marfkid, fid, areaId. The
     * compiler will not catch swapped arguments.
     */
    public ChargeInquiryBean(String jdate, String cname, String amount, String times,String marfkid,String fid,String areaId) {
        Jdate = jdate;
        Cname = cname;
        Amount = amount;
        Times = times;
        this.marfkid=marfkid;
        this.fid=fid;
        this.areaId= areaId;
    }

    public String getAa() {
        return aa;
    }

    public void setAa(String aa) {
        this.aa = aa;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getJdate() {
        return Jdate;
    }

    public void setJdate(String jdate) {
        Jdate = jdate;
    }

    public String getCname() {
        return Cname;
    }

    public void setCname(String cname) {
        Cname = cname;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getTimes() {
        return Times;
    }

    public void setTimes(String times) {
        Times = times;
    }
}
