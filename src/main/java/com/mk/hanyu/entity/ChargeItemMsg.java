/*
 * Getter-only list of per-room payment rows for one charge item. Each row holds twelve strings,
 * among them ban, unit, rno, sname, the fdate and edate pair, jfdate, manner and collections.
 * Nothing is parsed, so dates and amounts keep their text form. The list is null rather than empty
 * when its key is missing, so callers must check before iterating.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * 某收费项按房间的收款明细（Gson 按键名解析）。
 */
public class ChargeItemMsg {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String ban;
        private String unit;
        private String rno;
        private String sname;
        private String fno;
        private String fdate;
        private String edate;
        private String jfdate;
        private String manner;
        private String collections;
        private String incoice;
        private String def2;

        public String getBan() {
            return ban;
        }

        public String getUnit() {
            return unit;
        }

        public String getRno() {
            return rno;
        }

        public String getSname() {
            return sname;
        }

        public String getFno() {
            return fno;
        }

        public String getFdate() {
            return fdate;
        }

        public String getEdate() {
            return edate;
        }

        public String getJfdate() {
            return jfdate;
        }

        public String getManner() {
            return manner;
        }

        public String getCollections() {
            return collections;
        }

        public String getIncoice() {
            return incoice;
        }

        public String getDef2() {
            return def2;
        }
    }
}
