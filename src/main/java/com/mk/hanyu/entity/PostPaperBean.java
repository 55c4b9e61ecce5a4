/*
 * Reads a response in two levels: reason sits beside result, and result holds the people list.
 * result or list may be null when their keys are missing, so check each before iterating.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * 可派单人员（Gson 按键名解析）：reason 与 result.list。
 */
public class PostPaperBean {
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
            /**
             * id is an int and defaults to 0 when its key is absent; pstate stays text.
             */
            private int id;
            private String name;
            private String pstate;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPstate() {
                return pstate;
            }
        }
    }
}
