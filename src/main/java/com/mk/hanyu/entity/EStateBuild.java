/*
 * Wraps one list of building entries with a string id and an fname; unlike the int ids in some
 * other lists, this id keeps its raw text.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * 物业查询的楼栋列表（Gson 按键名解析）。
 */
public class EStateBuild {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String fname;

        public String getId() {
            return id;
        }

        public String getFname() {
            return fname;
        }
    }
}
