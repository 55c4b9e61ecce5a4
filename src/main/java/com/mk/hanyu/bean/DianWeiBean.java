/*
 * Site list read by Gson from {"msg":{"list":[...]}}; both levels must be null-checked.
 */
package com.mk.hanyu.bean;

import java.util.List;

/**
 * 点位列表, Gson 按 JSON 键填充: msg.list。
 */
public class DianWeiBean {
    /**
     * Null when the response has no "msg" key, and then getMsg().getList() throws.
     */
    private MsgBean msg;

    public MsgBean getMsg() {
        return msg;
    }

    public static class MsgBean {
        /**
         * Null or empty when the server sends no sites.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String siteId;
            private String siteName;
            private String uuid;

            public String getSiteId() {
                return siteId;
            }

            public String getSiteName() {
                return siteName;
            }

            public String getUuid() {
                return uuid;
            }
        }
    }
}
