/*
 * Repair statistics by category as entries of gs, count and status strings, filled reflectively.
 * Any absent key leaves its field null.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * 维修按类别统计（Gson 按键名解析）。
 */
public class WXTypeStatis {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String gs;
        private String count;
        private String status;

        public String getGs() {
            return gs;
        }

        public String getCount() {
            return count;
        }

        public String getStatus() {
            return status;
        }
    }
}
