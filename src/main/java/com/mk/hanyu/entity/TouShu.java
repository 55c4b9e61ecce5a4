/*
 * Immutable bundle of the twelve strings of one complaint submission, set once in the constructor
 * and each read back through a matching getter.
 */
package com.mk.hanyu.entity;

/**
 * 一次投诉提交的内容，由 AsyncHttpClientTouShu 按同名键发送。
 */
public class TouShu {
    private String name;
    private String cphone;
    /**
     * The four date fields are plain strings with no format enforced here, so callers decide on
     * the format and keep it.
     */
    private String cdate;
    private String chdate;
    private String ccdate;
    private String cjdate;
    private String caddress;
    private String cbackup5;
    private String ctitle;
    private String cno;
    private String aid;
    private String rid;

    /**
     * All parameters share one type, so the call must follow this exact order. A swapped pair such
     * as cdate and chdate still compiles and leaves each value under the wrong getter.
     */
    public TouShu(String name, String cphone, String cdate, String chdate, String ccdate,
                  String cjdate, String caddress, String cbackup5, String ctitle, String cno,
                  String aid, String rid) {
        this.name = name;
        this.cphone = cphone;
        this.cdate = cdate;
        this.chdate = chdate;
        this.ccdate = ccdate;
        this.cjdate = cjdate;
        this.caddress = caddress;
        this.cbackup5 = cbackup5;
        this.ctitle = ctitle;
        this.cno = cno;
        this.aid = aid;
        this.rid = rid;
    }

    public String getName() {
        return name;
    }

    public String getCphone() {
        return cphone;
    }

    public String getCdate() {
        return cdate;
    }

    public String getChdate() {
        return chdate;
    }

    public String getCcdate() {
        return ccdate;
    }

    public String getCjdate() {
        return cjdate;
    }

    public String getCaddress() {
        return caddress;
    }

    public String getCbackup5() {
        return cbackup5;
    }

    public String getCtitle() {
        return ctitle;
    }

    public String getCno() {
        return cno;
    }

    public String getAid() {
        return aid;
    }

    public String getRid() {
        return rid;
    }
}
