/*
 * Repair counts per area. Each entry holds areaid, areaName and count, all strings filled
 * reflectively.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * 维修按项目统计（Gson 按键名解析）。
 */
public class WXStatistics {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String areaid;
        private String areaName;
        /**
         * count is text, so ordering by it needs parsing, since "10" sorts before "9" as a string.
         */
        private String count;

        public String getAreaName() {
            return areaName;
        }

        public String getCount() {
            return count;
        }

        public String getAreaid() {
            return areaid;
        }
    }
}
