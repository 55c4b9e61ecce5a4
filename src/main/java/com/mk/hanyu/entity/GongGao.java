/*
 * Stores one announcement as seventeen strings passed positionally through a single constructor.
 * Getters exist for id, title, ftime, content, dtype and nPicture. rmarkState is the only field
 * with a setter, so it is the only value that changes after construction. Being Serializable, an
 * instance can be passed as an extra, but the receiver gets a separate copy whose rmarkState
 * changes independently.
 */
package com.mk.hanyu.entity;

import java.io.Serializable;

/**
 * 一条公告，由 AsyncHttpGongGaoALL 解析后构造：id=formid, title=ntitle, status=nstate, xtime=nend, ftime=ntime,
 * content=ncontent, rmark=nremark, dtype=ntype；其余位置目前传 null。rmarkState 在打开公告时置为 "1"。
 */
public class GongGao implements Serializable {
    private String id;
    private String space1;
    private String title;
    private String status;
    private String xtime;
    private String ftime;
    private String content;
    private String space2;
    private String rmark;
    private String rmarkState;
    private String space3;
    private String space4;
    private String space5;
    private String space6;
    private String dtype;
    private String space7;
    private String nPicture;

    /**
     * The spaceN slots sit between real values, so positions must be counted carefully. For
     * example, content is seventh and rmark ninth, with space2 between them, and nPicture is
     * seventeenth, right after space7.
     */
    public GongGao(String id, String space1, String title, String status, String xtime,
                   String ftime, String content, String space2, String rmark, String rmarkState,
                   String space3, String space4, String space5, String space6, String dtype,
                   String space7, String nPicture) {
        this.id = id;
        this.space1 = space1;
        this.title = title;
        this.status = status;
        this.xtime = xtime;
        this.ftime = ftime;
        this.content = content;
        this.space2 = space2;
        this.rmark = rmark;
        this.rmarkState = rmarkState;
        this.space3 = space3;
        this.space4 = space4;
        this.space5 = space5;
        this.space6 = space6;
        this.dtype = dtype;
        this.space7 = space7;
        this.nPicture = nPicture;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getFtime() {
        return ftime;
    }

    public String getContent() {
        return content;
    }

    public void setRmarkState(String rmarkState) {
        this.rmarkState = rmarkState;
    }

    public String getDtype() {
        return dtype;
    }

    /**
     * The getter is spelled with a lower-case n after get, so callers must use exactly
     * getnPicture.
     */
    public String getnPicture() {
        return nPicture;
    }
}
