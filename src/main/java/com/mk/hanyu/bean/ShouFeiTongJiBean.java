/*
 * Envelope with a reason string and a result holding ListBean rows of four string figures:
 * receivables, collections, still and percentage. All values stay text, so any sum or comparison
 * must parse them first. There are no setters, so absent keys leave fields null.
 */
package com.mk.hanyu.bean;

import java.util.List;

/**
 * 收费统计, Gson 按 JSON 键填充: result.list。
 */
public class ShouFeiTongJiBean {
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
            private String receivables;
            private String collections;
            private String still;
            private String percentage;

            public String getReceivables() {
                return receivables;
            }

            public String getCollections() {
                return collections;
            }

            public String getStill() {
                return still;
            }

            public String getPercentage() {
                return percentage;
            }
        }
    }
}
