/*
 * Holds the dispatch step of a repair as six strings, each fixed by the constructor and read
 * through its getter.
 */
package com.mk.hanyu.entity;

/**
 * 报修进度第二步（派工）的信息，由 AsyncHttpBaoXiuProgress2 解析后构造。
 */
public class PaiGongMessage {
    private String dtime;
    private String wname;
    private String wcont;
    private String jname;
    private String pbei;
    private String space1;

    /**
     * Six String parameters, dtime first and space1 last, whose order must match the caller; a
     * swap compiles and silently mislabels values.
     */
    public PaiGongMessage(String dtime, String wname, String wcont, String jname, String pbei,
                          String space1) {
        this.dtime = dtime;
        this.wname = wname;
        this.wcont = wcont;
        this.jname = jname;
        this.pbei = pbei;
        this.space1 = space1;
    }

    public String getDtime() {
        return dtime;
    }

    public String getWname() {
        return wname;
    }

    public String getWcont() {
        return wcont;
    }

    public String getJname() {
        return jname;
    }

    public String getPbei() {
        return pbei;
    }

    public String getSpace1() {
        return space1;
    }
}
