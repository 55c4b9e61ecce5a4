/*
 * Holds one record of seven strings and one double, filled by the eight-argument constructor or,
 * after the empty constructor, through setters. Nothing links totalmoney and amount: one is text
 * and the other a number, and neither is computed from the other.
 */
package com.mk.hanyu.entity;

public class PayAllMsg {

    String jfdate;
    String manner;
    String remark;
    String fno;
    String invoice;
    String totalmoney;
    double amount;
    String erCodeUrl;
    public PayAllMsg() {
    }

    public PayAllMsg(String jfdate, String manner, String remark, String fno, String invoice, String totalmoney, double amount, String erCodeUrl) {
        this.jfdate = jfdate;
        this.manner = manner;
        this.remark = remark;
        this.fno = fno;
        this.invoice = invoice;
        this.totalmoney = totalmoney;
        this.amount = amount;
        this.erCodeUrl = erCodeUrl;
    }

    public String getErCodeUrl() {
        return erCodeUrl;
    }

    public void setErCodeUrl(String erCodeUrl) {
        this.erCodeUrl = erCodeUrl;
    }

    public String getJfdate() {
        return jfdate;
    }

    public void setJfdate(String jfdate) {
        this.jfdate = jfdate;
    }

    public String getManner() {
        return manner;
    }

    public void setManner(String manner) {
        this.manner = manner;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFno() {
        return fno;
    }

    public void setFno(String fno) {
        this.fno = fno;
    }

    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public String getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(String totalmoney) {
        this.totalmoney = totalmoney;
    }

    public double getAmount() {
        return amount;
    }

    /**
     * setAmount takes an int that widens to double, so a value set here is always whole:
     * setAmount(12) makes getAmount return 12.0. A fractional amount such as 12.5 can only be
     * stored through the constructor.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }
}
