/*
 * Wraps a list of category names. The list is null if its key is missing, so check it before
 * iterating.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * 便民商户大类（Gson 按键名解析）。
 */
public class NearByFirstType {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String broadGeading;

        public String getBroadGeading() {
            return broadGeading;
        }
    }
}
