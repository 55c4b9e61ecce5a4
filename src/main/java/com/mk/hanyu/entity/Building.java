/*
 * Immutable triple set only by the constructor. ino is kept but has no getter, so only id and
 * iname are readable.
 */
package com.mk.hanyu.entity;

/**
 * 楼栋：id、编号与名称，由 AsyncHttpClicentPost3 解析后构造。
 */
public class Building {
    private String id;
    private String ino;
    private String iname;

    public Building(String id, String ino, String iname) {
        this.id = id;
        this.ino = ino;
        this.iname = iname;
    }

    public String getId() {
        return id;
    }

    public String getIname() {
        return iname;
    }
}
