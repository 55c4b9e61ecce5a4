/*
 * Holds one row of seventeen values, most of them text. It is built either empty or through a
 * twelve-argument constructor that sets everything except fmark, item_id, rid, showstring and wyj.
 * Those five are filled only through setters. Accessors read and write fields directly, with no
 * parsing of any string value such as edate or receivables.
 */
package com.mk.hanyu.bean;

public class ShouKuanTaiBean {
    private String fmark;
    /**
     * Boxed Integer that may be null; unboxing it into an int then throws NullPointerException.
     */
    private Integer id;
    private String item_id;
    private String receivables;
    /**
     * Integer here, whereas KeHuResultBean keeps rid as a String, so moving a rid between the two
     * needs Integer.valueOf or toString. Integer.valueOf throws NumberFormatException on
     * non-numeric text.
     */
    private Integer rid;
    private String rno;
    private String showstring;
    private String unit;
    private String wyj;
    private String edate;
    private String fdate;
    private String inname;
    private String cname;
    private String fname;
    private String iname;
    private String dd;
    private String cc;

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getDd() {
        return dd;
    }

    public void setDd(String dd) {
        this.dd = dd;
    }

    public String getCc() {
        return cc;
    }

    public void setCc(String cc) {
        this.cc = cc;
    }

    public String getIname() {
        return iname;
    }

    public void setIname(String iname) {
        this.iname = iname;
    }

    /**
     * Leaves every field null, so callers set what they need afterwards.
     */
    public ShouKuanTaiBean(){}

    /**
     * Eleven of the twelve parameters are Strings, and id is an Integer placed between rno and cc,
     * so swapping any two String arguments compiles silently. Here cc comes before dd, although
     * the fields declare dd first.
     */
    public ShouKuanTaiBean(String edate, String fdate, String inname, String receivables,String cname,String fname,String iname,String unit,String rno,Integer id,String cc,String dd) {
        this.edate = edate;
        this.fdate = fdate;
        this.inname = inname;
        this.receivables = receivables;
        this.cname = cname;
        this.fname = fname;
        this.iname = iname;
        this.unit = unit;
        this.rno = rno;
        this.id = id;
        this.cc = cc;
        this.dd = dd;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getEdate() {
        return edate;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }

    public String getFdate() {
        return fdate;
    }

    public void setFdate(String fdate) {
        this.fdate = fdate;
    }

    public String getFmark() {
        return fmark;
    }

    public void setFmark(String fmark) {
        this.fmark = fmark;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getInname() {
        return inname;
    }

    public void setInname(String inname) {
        this.inname = inname;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getReceivables() {
        return receivables;
    }

    public void setReceivables(String receivables) {
        this.receivables = receivables;
    }

    public Integer getRid() {
        return rid;
    }

    public void setRid(Integer rid) {
        this.rid = rid;
    }

    public String getRno() {
        return rno;
    }

    public void setRno(String rno) {
        this.rno = rno;
    }

    public String getShowstring() {
        return showstring;
    }

    public void setShowstring(String showstring) {
        this.showstring = showstring;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getWyj() {
        return wyj;
    }

    public void setWyj(String wyj) {
        this.wyj = wyj;
    }
}
