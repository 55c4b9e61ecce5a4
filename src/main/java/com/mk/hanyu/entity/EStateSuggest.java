/*
 * Wraps a room's suggestion records; each entry has eight string fields bound by key name and
 * exposed only through getters.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * 房间档案：建议记录（Gson 按键名解析）。
 */
public class EStateSuggest {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * No field is checked or defaulted, so bh, jyrq or any other value is null when its key is
         * absent from the input.
         */
        private String bh;
        private String jyrq;
        private String jyry;
        private String jydh;
        private String jydz;
        private String jylb;
        private String jynr;
        private String jyfj;

        public String getBh() {
            return bh;
        }

        public String getJyrq() {
            return jyrq;
        }

        public String getJyry() {
            return jyry;
        }

        public String getJydh() {
            return jydh;
        }

        public String getJydz() {
            return jydz;
        }

        public String getJylb() {
            return jylb;
        }

        public String getJynr() {
            return jynr;
        }

        public String getJyfj() {
            return jyfj;
        }
    }
}
