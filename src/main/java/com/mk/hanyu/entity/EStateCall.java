/*
 * Wraps a room's call records as a list of entries with eight string fields and getters only, so
 * each record is read-only once parsed.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * 房间档案：来电记录（Gson 按键名解析）。
 */
public class EStateCall {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * Each field name must equal its input key exactly. A key missing from the input leaves
         * the field null, which display code has to allow for.
         */
        private String bh;
        private String fjh;
        private String ldr;
        private String lxdh;
        private String pcomp;
        private String rq;
        private String sj;
        private String zdnr;

        public String getBh() {
            return bh;
        }

        public String getFjh() {
            return fjh;
        }

        public String getLdr() {
            return ldr;
        }

        public String getLxdh() {
            return lxdh;
        }

        public String getPcomp() {
            return pcomp;
        }

        public String getRq() {
            return rq;
        }

        public String getSj() {
            return sj;
        }

        public String getZdnr() {
            return zdnr;
        }
    }
}
