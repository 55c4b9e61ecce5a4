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

    public static class ListBean {
        private String id;
        private String source;

        public String getId() {
            return id;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }
    }
}
