/*
 * Wraps a room's repair records; each entry holds 20 string fields bound by key name and read
 * through getters, with no way to change them afterwards.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * 房间档案：报修记录（Gson 按键名解析）。
 */
public class EStateRepair {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * None of these fields is required, and any key missing from the input leaves the matching
         * field null.
         */
        private String pnum;
        private String pdate;
        private String ptime;
        private String khmc;
        private String khdz;
        private String bxlb;
        private String bxnr;
        private String khyq;
        private String wxfw;
        private String pgsj;
        private String pgbz;
        private String wxy;
        private String jdr;
        private String wgsj;
        /**
         * gsfy and sjgs are strings like all the rest, so a caller computing with them must parse
         * the text and handle null or malformed values.
         */
        private String gsfy;
        private String sjgs;
        private String pjlry;
        private String hfsj;
        private String khmyi;
        /**
         * status is kept as free text, so code that branches on it compares strings and must
         * handle null.
         */
        private String status;

        /**
         * Getters return the fields unchanged.
         */
        public String getPnum() {
            return pnum;
        }

        public String getPdate() {
            return pdate;
        }

        public String getPtime() {
            return ptime;
        }

        public String getKhmc() {
            return khmc;
        }

        public String getKhdz() {
            return khdz;
        }

        public String getBxlb() {
            return bxlb;
        }

        public String getBxnr() {
            return bxnr;
        }

        public String getKhyq() {
            return khyq;
        }

        public String getWxfw() {
            return wxfw;
        }

        public String getPgsj() {
            return pgsj;
        }

        public String getPgbz() {
            return pgbz;
        }

        public String getWxy() {
            return wxy;
        }

        public String getJdr() {
            return jdr;
        }

        public String getWgsj() {
            return wgsj;
        }

        public String getGsfy() {
            return gsfy;
        }

        public String getSjgs() {
            return sjgs;
        }

        public String getPjlry() {
            return pjlry;
        }

        public String getHfsj() {
            return hfsj;
        }

        public String getKhmyi() {
            return khmyi;
        }

        public String getStatus() {
            return status;
        }
    }
}
