package com.mk.hanyu.merchant.bean;

import java.util.List;

/**
 * 收费项列表, Gson 按 JSON 键填充: result.list。
 */
public class InameBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private String inname;

            public int getId() {
                return id;
            }

            public String getInname() {
                return inname;
            }
        }
    }
}
