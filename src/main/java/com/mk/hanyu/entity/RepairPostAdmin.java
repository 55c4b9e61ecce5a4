/*
 * Wraps a list of staff who can take orders. Each entry's id and name come from the input, while
 * source stays null until setSource is called.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * 可接单的管理人员（Gson 按键名解析）；source 由界面标注来源。
 */
public class RepairPostAdmin {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 一名人员：id 与姓名（下拉框显示），source 为 "weixiu" 或 "jiedan"。
     */
    public static class ListBean {
        private int id;
        private String name;
        /**
         * This is the only field with a setter, so it can be tagged after parsing to record which
         * list the person came from.
         */
        private String source;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }
    }
}
