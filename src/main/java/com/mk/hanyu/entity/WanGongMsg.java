/*
 * Plain holder of an array of URLs plus five text fields, each read and replaced through its own
 * getter and setter.
 */
package com.mk.hanyu.entity;

public class WanGongMsg {

   String[] urls;
 String ctype;
 String materials;
 String fees;
 String cSource;
    String cfees;

    public WanGongMsg() {
    }

    /**
     * Fills every field except cfees, which stays null until setCfees is called. The array is
     * stored as passed, so later changes to it by the caller show through getUrls.
     */
    public WanGongMsg(String[] urls, String ctype, String materials, String fees, String cSource) {
        this.urls = urls;
        this.ctype = ctype;
        this.materials = materials;
        this.fees = fees;
        this.cSource = cSource;
    }

    public String[] getUrls() {
        return urls;
    }

    public void setUrls(String[] urls) {
        this.urls = urls;
    }

    public String getCtype() {
        return ctype;
    }

    public void setCtype(String ctype) {
        this.ctype = ctype;
    }

    public String getMaterials() {
        return materials;
    }

    public void setMaterials(String materials) {
        this.materials = materials;
    }

    public String getFees() {
        return fees;
    }

    public void setFees(String fees) {
        this.fees = fees;
    }

    public String getcSource() {
        return cSource;
    }

    public void setcSource(String cSource) {
        this.cSource = cSource;
    }

    public String getCfees() {
        return cfees;
    }

    public void setCfees(String cfees) {
        this.cfees = cfees;
    }
}
