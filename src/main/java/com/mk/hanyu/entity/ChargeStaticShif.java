/*
 * Wraps one list of shift or cashier entries whose id and name are both strings; with no setters,
 * a key missing from the input leaves its field null.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * 收费统计可选的班次/收费员（Gson 按键名解析）。
 */
public class ChargeStaticShif {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
