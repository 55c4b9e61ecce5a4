/*
 * Wraps a room's decoration records as a list of entries with 16 string fields; the entries are
 * read-only, since only getters exist.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * 房间档案：装修记录（Gson 按键名解析）。
 */
public class EStateDecorate {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * Names here must match the input keys character for character. khmc and lxdh also appear
         * in other record types, but each class binds its own copy independently.
         */
        private String fjbh;
        private String khmc;
        private String lxdh;
        private String sqsj;
        private String zxgl;
        private String zxjz;
        /**
         * No field is typed as a number or date, so any arithmetic or ordering on these values
         * needs parsing that handles null or malformed text.
         */
        private String zxmj;
        private String zxqs;
        private String zxyj;
        private String zxzt;
        private String crzg;
        private String jbr;
        private String jfrq;
        private String spjg;
        private String spr;
        private String spsj;

        /**
         * Getters return stored values unchanged and never substitute defaults.
         */
        public String getFjbh() {
            return fjbh;
        }

        public String getKhmc() {
            return khmc;
        }

        public String getLxdh() {
            return lxdh;
        }

        public String getSqsj() {
            return sqsj;
        }

        public String getZxgl() {
            return zxgl;
        }

        public String getZxjz() {
            return zxjz;
        }

        public String getZxmj() {
            return zxmj;
        }

        public String getZxqs() {
            return zxqs;
        }

        public String getZxyj() {
            return zxyj;
        }

        public String getZxzt() {
            return zxzt;
        }

        public String getCrzg() {
            return crzg;
        }

        public String getJbr() {
            return jbr;
        }

        public String getJfrq() {
            return jfrq;
        }

        public String getSpjg() {
            return spjg;
        }

        public String getSpr() {
            return spr;
        }

        public String getSpsj() {
            return spsj;
        }
    }
}
