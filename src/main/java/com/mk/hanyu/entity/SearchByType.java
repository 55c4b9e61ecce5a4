/*
 * Top-level goods categories as a list of no and name string pairs. Having no setters or
 * constructors, the entries are filled reflectively, and absent keys stay null.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * 商品一级分类（Gson 按键名解析）。
 */
public class SearchByType {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String no;
        private String name;

        public String getNo() {
            return no;
        }

        public String getName() {
            return name;
        }
    }
}
