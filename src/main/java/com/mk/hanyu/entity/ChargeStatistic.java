/*
 * Wraps one list of charge items; id is an int, so a missing key reads as 0 and a non-numeric
 * value makes the parse fail.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * 收费统计可选的项目（Gson 按键名解析）。
 */
public class ChargeStatistic {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String iname;

        public int getId() {
            return id;
        }

        public String getIname() {
            return iname;
        }
    }
}
