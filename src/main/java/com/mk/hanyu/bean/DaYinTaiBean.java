/*
 * Holds eight string values, built either empty by the no-argument constructor or filled by the
 * eight-argument one, with plain getters and setters.
 */
package com.mk.hanyu.bean;

public class DaYinTaiBean {
    /**
     * Fcid : 8
     * Fno : 8001
     * Frid : 1
     * Id : 15
     * Jdate : 2017-06-06
     * Times : 1
     * capital : 0
     */

    private String Fcid;
    private String Fno;
    private String Frid;
    private String Id;
    private String Jdate;
    private String Times;
    private String capital;
    /**
     * Not among the sample keys; set through the constructor's last argument or setAlocation.
     */
    private String alocation;

    public DaYinTaiBean() {
    }

    /**
     * Arguments go in field order fcid, fno, frid, id, jdate, times, capital, alocation; all are
     * Strings, so swapped values compile without complaint.
     */
    public DaYinTaiBean(String fcid, String fno, String frid, String id, String jdate, String times, String capital,String alocation) {
        Fcid = fcid;
        Fno = fno;
        Frid = frid;
        Id = id;
        Jdate = jdate;
        Times = times;
        this.capital = capital;
        this.alocation=alocation;
    }

    public String getAlocation() {
        return alocation;
    }

    public void setAlocation(String alocation) {
        this.alocation = alocation;
    }

    public String getFcid() {
        return Fcid;
    }

    /**
     * The parameters share the capitalised field names, so this. is required here; without it each
     * setter would assign the parameter to itself.
     */
    public void setFcid(String Fcid) {
        this.Fcid = Fcid;
    }

    public String getFno() {
        return Fno;
    }

    public void setFno(String Fno) {
        this.Fno = Fno;
    }

    public String getFrid() {
        return Frid;
    }

    public void setFrid(String Frid) {
        this.Frid = Frid;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getJdate() {
        return Jdate;
    }

    public void setJdate(String Jdate) {
        this.Jdate = Jdate;
    }

    public String getTimes() {
        return Times;
    }

    public void setTimes(String Times) {
        this.Times = Times;
    }

    public String getCapital() {
        return capital;
    }

    public void setCapital(String capital) {
        this.capital = capital;
    }
}
