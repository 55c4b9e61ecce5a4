/*
 * List of repair orders of one kind. Each entry has an int id plus number, name, address, content,
 * state and picture address strings.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * 某类维修的单据列表（Gson 按键名解析）。
 */
public class WXTypeMsg {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * An int, so an entry without an id key reads as 0 rather than null.
         */
        private int id;
        private String pno;
        private String pname;
        private String paddress;
        private String pcontent;
        private String pstate;
        /**
         * Returned by getPrctureUrl exactly as received. Nothing here splits or checks it.
         */
        private String prctureUrl;

        public int getId() {
            return id;
        }

        public String getPno() {
            return pno;
        }

        public String getPname() {
            return pname;
        }

        public String getPaddress() {
            return paddress;
        }

        public String getPcontent() {
            return pcontent;
        }

        public String getPstate() {
            return pstate;
        }

        public String getPrctureUrl() {
            return prctureUrl;
        }
    }
}
