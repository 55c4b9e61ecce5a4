/*
 * Wraps a room's vehicle records; each entry holds 23 string fields that are read through matching
 * getters and never written after parsing. Nothing is typed as a number or date, so values such as
 * je and yj reach callers as raw text.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * 房间档案：车辆信息（Gson 按键名解析）。
 */
public class EStateCar {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * Parsing matches these fields by name, so renaming any of them, for example cno, leaves
         * that field null without raising an error.
         */
        private String cno;
        private String tckh;
        private String czdz;
        private String czxm;
        /**
         * lxdh1 and lxdh2 are read from two separate keys; either may be absent on its own and
         * then stays null.
         */
        private String lxdh1;
        private String lxdh2;
        private String sfzh;
        private String bxdh;
        private String clys;
        private String clph;
        private String jszh;
        private String xszh;
        private String cx;
        private String sylb;
        private String zjfl;
        private String zjdj;
        private String zjqsrq;
        /**
         * The trailing 1 in zjjzr1 is part of the key, so the field name must keep it for the
         * value to bind.
         */
        private String zjjzr1;
        private String je;
        private String yj;
        private String gmrq;
        private String jfrq;
        private String bz;

        /**
         * Each getter returns the stored string unchanged, with no trimming or defaulting.
         */
        public String getCno() {
            return cno;
        }

        public String getTckh() {
            return tckh;
        }

        public String getCzdz() {
            return czdz;
        }

        public String getCzxm() {
            return czxm;
        }

        public String getLxdh1() {
            return lxdh1;
        }

        public String getLxdh2() {
            return lxdh2;
        }

        public String getSfzh() {
            return sfzh;
        }

        public String getBxdh() {
            return bxdh;
        }

        public String getClys() {
            return clys;
        }

        public String getClph() {
            return clph;
        }

        public String getJszh() {
            return jszh;
        }

        public String getXszh() {
            return xszh;
        }

        public String getCx() {
            return cx;
        }

        public String getSylb() {
            return sylb;
        }

        public String getZjfl() {
            return zjfl;
        }

        public String getZjdj() {
            return zjdj;
        }

        public String getZjqsrq() {
            return zjqsrq;
        }

        public String getZjjzr1() {
            return zjjzr1;
        }

        public String getJe() {
            return je;
        }

        public String getYj() {
            return yj;
        }

        public String getGmrq() {
            return gmrq;
        }

        public String getJfrq() {
            return jfrq;
        }

        public String getBz() {
            return bz;
        }
    }
}
