/*
 * Holds the visit step of a repair as six strings, fixed by the constructor and each read back
 * through its getter. rdegree stays text, so compare or parse it as the caller needs.
 */
package com.mk.hanyu.entity;

/**
 * 报修进度第四步（回访）的信息，由 AsyncHttpBaoXiuProgress4 解析后构造。
 */
public class HuiFangMessage {
    private String rname;
    private String rtime;
    private String rtype;
    private String notes;
    private String rdegree;
    private String space1;

    /**
     * Six String parameters in a fixed order ending with space1; swapping any two compiles, so
     * match the order at each call.
     */
    public HuiFangMessage(String rname, String rtime, String rtype, String notes, String rdegree,
                          String space1) {
        this.rname = rname;
        this.rtime = rtime;
        this.rtype = rtype;
        this.notes = notes;
        this.rdegree = rdegree;
        this.space1 = space1;
    }

    public String getRname() {
        return rname;
    }

    public String getRtime() {
        return rtime;
    }

    public String getRtype() {
        return rtype;
    }

    public String getNotes() {
        return notes;
    }

    public String getRdegree() {
        return rdegree;
    }

    public String getSpace1() {
        return space1;
    }
}
