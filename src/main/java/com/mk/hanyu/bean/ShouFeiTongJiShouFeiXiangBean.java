/*
 * Reason-plus-result envelope listing charge items as id and inname string pairs. With no setters,
 * every field is null until filled reflectively, including result itself when its key is missing.
 */
package com.mk.hanyu.bean;

import java.util.List;

/**
 * 收费统计用的收费项, Gson 按 JSON 键填充: result.list。
 */
public class ShouFeiTongJiShouFeiXiangBean {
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
            private String id;
            private String inname;

            public String getId() {
                return id;
            }

            public String getInname() {
                return inname;
            }
        }
    }
}
