/*
 * Two-level category tree: each second-level entry has a name and a list1 of third-level entries
 * that carry only a name.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * 商品二级分类及其下的三级分类（Gson 按键名解析）。
 */
public class SearchByType1 {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;
        /**
         * Null, not empty, when the input has no list1 key, so callers must check before looping.
         */
        private List<List1Bean> list1;

        public String getName() {
            return name;
        }

        public List<List1Bean> getList1() {
            return list1;
        }

        public static class List1Bean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
