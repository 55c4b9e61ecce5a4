/*
 * Immutable record of the eleven completion fields of a repair, all strings, set by one positional
 * constructor and each read through one getter.
 */
package com.mk.hanyu.entity;

/**
 * 报修进度第三步（完工）的信息，由 AsyncHttpBaoXiuProgress3 解析后构造。
 */
public class WanGongMessage {
    private String space1;
    private String cwid;
    private String ctype;
    private String cfees;
    /**
     * cfees and fees are separate strings, so any sum or comparison between them needs parsing
     * first.
     */
    private String fees;
    private String rcont;
    private String materials;
    private String cdegree;
    private String ctime;
    private String comments;
    private String wtime;

    /**
     * Arguments are matched by position only. Since all are Strings, a swapped pair such as cfees
     * and fees still compiles and is silently misplaced.
     */
    public WanGongMessage(String space1, String cwid, String ctype, String cfees, String fees,
                          String rcont, String materials, String cdegree, String ctime,
                          String comments, String wtime) {
        this.space1 = space1;
        this.cwid = cwid;
        this.ctype = ctype;
        this.cfees = cfees;
        this.fees = fees;
        this.rcont = rcont;
        this.materials = materials;
        this.cdegree = cdegree;
        this.ctime = ctime;
        this.comments = comments;
        this.wtime = wtime;
    }

    /**
     * Named getSpace11, but it returns the space1 field.
     */
    public String getSpace11() {
        return space1;
    }

    public String getCwid() {
        return cwid;
    }

    public String getCtype() {
        return ctype;
    }

    public String getCfees() {
        return cfees;
    }

    public String getFees() {
        return fees;
    }

    public String getRcont() {
        return rcont;
    }

    public String getMaterials() {
        return materials;
    }

    public String getCdegree() {
        return cdegree;
    }

    public String getCtime() {
        return ctime;
    }

    public String getComments() {
        return comments;
    }

    public String getWtime() {
        return wtime;
    }
}
