/*
 * Wraps one list of selectable rooms; no field has a setter, so only reflection-based parsing
 * fills them, and an absent key leaves list null and id 0.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * 收费统计可选的房间（Gson 按键名解析）。
 */
public class ChargeStaRoom {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String unit;
        private String rno;

        public int getId() {
            return id;
        }

        public String getUnit() {
            return unit;
        }

        public String getRno() {
            return rno;
        }
    }
}
