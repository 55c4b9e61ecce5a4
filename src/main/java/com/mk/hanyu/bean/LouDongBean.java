/*
 * The three strings are set only in the constructor. fno is stored but has no getter, so only id
 * and fname can be read.
 */
package com.mk.hanyu.bean;

/**
 * 楼栋检索的一项。
 */
public class LouDongBean {
    private String id;
    private String fno;
    private String fname;

    public LouDongBean(String id, String fno, String fname) {
        this.id = id;
        this.fno = fno;
        this.fname = fname;
    }

    public String getId() {
        return id;
    }

    public String getFname() {
        return fname;
    }
}
