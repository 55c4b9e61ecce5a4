/*
 * Wraps a list of subdivision names under list. A missing key leaves it null, so check it before
 * iterating.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * 便民商户小类（Gson 按键名解析）。
 */
public class NearBySecondType {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String subdivision;

        public String getSubdivision() {
            return subdivision;
        }
    }
}
