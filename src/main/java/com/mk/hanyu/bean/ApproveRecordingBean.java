/*
 * Approval-history rows parsed by Gson from the "data" key, each row's fields matched by name to
 * JSON keys.
 */
package com.mk.hanyu.bean;

import java.util.List;

/**
 * 审批记录, Gson 按 JSON 键填充。
 */
public class ApproveRecordingBean {
    /**
     * Null when "data" is absent, so a list adapter must guard against it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Every value, including the time fields and status, is kept as text exactly as received.
         */
        private String approvalopinion;
        private String continuetime;
        private String hname;
        private String status;
        private String stepname;
        private String transtime;

        public String getApprovalopinion() {
            return approvalopinion;
        }

        public String getContinuetime() {
            return continuetime;
        }

        public String getHname() {
            return hname;
        }

        public String getStatus() {
            return status;
        }

        public String getStepname() {
            return stepname;
        }

        public String getTranstime() {
            return transtime;
        }
    }
}
