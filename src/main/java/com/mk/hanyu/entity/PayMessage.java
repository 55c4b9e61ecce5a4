/*
 * Holds one row of fifteen values: twelve strings, two boolean flags (ischecked and isCheckedAll)
 * and an int id. They can be set all at once through the constructor, or one at a time after the
 * empty constructor. The two flags are independent fields, and setting one never changes the
 * other. Any rule tying one row's ischecked to isCheckedAll has to be kept by the caller.
 */
package com.mk.hanyu.entity;

public class PayMessage {

    /**
     * This flag's accessors are isIschecked and setIschecked, which keep the field's full name
     * after is and set.
     */
    boolean  ischecked;

    boolean isCheckedAll;
    String bcount;
    String btable;
    String edate;
    String fdate;
    String fmark;
    String ftable;
    String inname;
    String receivables;
    String rno;
    String unit;
    int id;
    String fname;
    String iname;


    public PayMessage() {
    }

    /**
     * The parameter order differs from the field order: the two flags are first and eighth, id is
     * fourth, and bcount, btable and ftable come last. Twelve of the parameters are String, so
     * swapping two of them still compiles and stores each value in the wrong field.
     */
    public PayMessage(boolean ischecked, String edate, String fdate, int id, String inname, String receivables, String fmark, boolean isCheckedAll, String rno, String unit, String fname, String iname, String bcount, String btable, String ftable) {
        this.ischecked = ischecked;
        this.edate = edate;
        this.fdate = fdate;
        this.id = id;
        this.inname = inname;
        this.receivables = receivables;
        this.fmark = fmark;
        this.isCheckedAll=isCheckedAll;
        this.rno=rno;
        this.unit=unit;
        this.fname=fname;
        this.iname=iname;
        this.bcount=bcount;
        this.btable=btable;
        this.ftable=ftable;

    }

    public String getBcount() {
        return bcount;
    }

    public void setBcount(String bcount) {
        this.bcount = bcount;
    }

    public String getBtable() {
        return btable;
    }

    public void setBtable(String btable) {
        this.btable = btable;
    }

    public String getFtable() {
        return ftable;
    }

    public void setFtable(String ftable) {
        this.ftable = ftable;
    }

    public boolean isCheckedAll() {
        return isCheckedAll;
    }

    /**
     * The parameter is named checkedAll, so it does not shadow the field and the assignment needs
     * no this.
     */
    public void setCheckedAll(boolean checkedAll) {
        isCheckedAll = checkedAll;
    }

    public String getFmark() {
        return fmark;
    }

    public void setFmark(String fmark) {
        this.fmark = fmark;
    }

    public boolean isIschecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInname() {
        return inname;
    }

    public String getRno() {
        return rno;
    }

    public void setRno(String rno) {
        this.rno = rno;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getIname() {
        return iname;
    }

    public void setIname(String iname) {
        this.iname = iname;
    }

    public void setInname(String inname) {
        this.inname = inname;
    }

    public String getReceivables() {
        return receivables;
    }

    public void setReceivables(String receivables) {
        this.receivables = receivables;
    }
}
