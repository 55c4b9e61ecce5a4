/*
 * Repair statistics by time window, in which each entry carries a fid with pstateYes and pstateNo
 * counts, all as strings.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * 维修按时效统计（Gson 按键名解析）。
 */
public class WXHoursStatis {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String fid;
        /**
         * Counts are text, so add or chart them only after parsing.
         */
        private String pstateYes;
        private String pstateNo;

        public String getPstateYes() {
            return pstateYes;
        }

        public String getPstateNo() {
            return pstateNo;
        }

        public String getFid() {
            return fid;
        }
    }
}
