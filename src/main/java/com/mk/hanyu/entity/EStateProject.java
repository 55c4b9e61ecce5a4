/*
 * Wraps one list of project entries whose id and iname are both strings, unlike ChargeStatistic,
 * where iname pairs with an int id.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * 物业查询的项目列表（Gson 按键名解析）。
 */
public class EStateProject {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String iname;

        public String getId() {
            return id;
        }

        public String getIname() {
            return iname;
        }
    }
}
