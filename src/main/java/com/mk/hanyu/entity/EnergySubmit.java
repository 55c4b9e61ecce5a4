/*
 * Collects sixteen string parameters for one reading submission. The constructor fills every
 * field, each field has a getter, and there are no setters, so changing any value means building a
 * new object. Six of the names (scount, bcount, fdate, edate, btable, ftable) are also fields of
 * Energy.
 */
package com.mk.hanyu.entity;

/**
 * 提交一次抄表的全部参数，由 AsyncEnergyToSubmit 按同名键发送。
 */
public class EnergySubmit {
    private String cname;
    private String client;
    private String ename;
    private String eid;
    private String price;
    private String multiplying;
    private String scount;
    private String bcount;
    /**
     * Kept as text like every amount here; no rounding or formatting is applied, so the string
     * goes out exactly as the caller passed it.
     */
    private String receivables;
    private String fdate;
    private String edate;
    private String btable;
    private String ftable;
    private String roomId;
    private String uid;
    private String corpId;

    /**
     * With sixteen String parameters in one list, any transposition compiles. The order must match
     * the call site argument by argument, because a swap would send a value under the wrong key.
     */
    public EnergySubmit(String cname, String client, String ename, String eid, String price,
                        String multiplying, String scount, String bcount, String receivables,
                        String fdate, String edate, String btable, String ftable, String roomId,
                        String uid, String corpId) {
        this.cname = cname;
        this.client = client;
        this.ename = ename;
        this.eid = eid;
        this.price = price;
        this.multiplying = multiplying;
        this.scount = scount;
        this.bcount = bcount;
        this.receivables = receivables;
        this.fdate = fdate;
        this.edate = edate;
        this.btable = btable;
        this.ftable = ftable;
        this.roomId = roomId;
        this.uid = uid;
        this.corpId = corpId;
    }

    public String getCname() {
        return cname;
    }

    public String getClient() {
        return client;
    }

    public String getEname() {
        return ename;
    }

    public String getEid() {
        return eid;
    }

    public String getPrice() {
        return price;
    }

    public String getMultiplying() {
        return multiplying;
    }

    public String getScount() {
        return scount;
    }

    public String getBcount() {
        return bcount;
    }

    public String getReceivables() {
        return receivables;
    }

    public String getFdate() {
        return fdate;
    }

    public String getEdate() {
        return edate;
    }

    public String getBtable() {
        return btable;
    }

    public String getFtable() {
        return ftable;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getUid() {
        return uid;
    }

    public String getCorpId() {
        return corpId;
    }
}
