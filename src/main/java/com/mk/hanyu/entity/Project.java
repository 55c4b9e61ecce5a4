/*
 * Holds one project as three strings set by the constructor, with getters for id and iname.
 */
package com.mk.hanyu.entity;

/**
 * 项目：id、编号与名称，由 AsyncHttpClicentPost2 解析后构造。
 */
public class Project {
    private String id;
    private String ino;
    private String iname;

    /**
     * The order is id, ino, iname; all are Strings, so a swap still compiles.
     */
    public Project(String id, String ino, String iname) {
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
