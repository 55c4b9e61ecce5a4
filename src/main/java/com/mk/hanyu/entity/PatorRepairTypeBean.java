/*
 * Wraps repair categories as id and bname pairs, both text. A missing list key leaves list null,
 * so check it before use.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * 报修类别列表（Gson 按键名解析）。
 */
public class PatorRepairTypeBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String bname;

        public String getId() {
            return id;
        }

        public String getBname() {
            return bname;
        }
    }
}
