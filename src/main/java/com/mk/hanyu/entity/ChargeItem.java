/*
 * Getter-only response holder. list has one row per charge item with itemid, xm, sr, zc and hj.
 * list2 is a single object, not a list, holding only an overall hj. Figures stay strings, so they
 * must be parsed before any arithmetic.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * 收费统计按收费项的明细（Gson 按键名解析）：list 为各项，list2 为合计。
 */
public class ChargeItem {
    private List<ListBean> list;
    private List2Bean list2;

    public List<ListBean> getList() {
        return list;
    }

    public List2Bean getList2() {
        return list2;
    }

    public static class ListBean {
        private String itemid;
        private String xm;
        private String sr;
        private String zc;
        private String hj;

        public String getItemid() {
            return itemid;
        }

        public String getXm() {
            return xm;
        }

        public String getSr() {
            return sr;
        }

        public String getZc() {
            return zc;
        }

        public String getHj() {
            return hj;
        }
    }

    public static class List2Bean {
        private String hj;

        public String getHj() {
            return hj;
        }
    }
}
