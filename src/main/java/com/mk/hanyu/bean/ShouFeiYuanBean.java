/*
 * Reason-plus-result envelope whose list holds ListBean entries of a single uname string. There
 * are no setters, so a missing result or list key leaves that reference null.
 */
package com.mk.hanyu.bean;

import java.util.List;

/**
 * 收费员列表, Gson 按 JSON 键填充: result.list。
 */
public class ShouFeiYuanBean {
    private String reason;
    private ResultBean result;

    public String getReason() {
        return reason;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String uname;

            public String getUname() {
                return uname;
            }
        }
    }
}
