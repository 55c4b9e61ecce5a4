/*
 * Target type for Gson. It has no setters: Gson fills the private fields by reflection, matching
 * field names to JSON keys.
 */
package com.mk.hanyu.bean;

import java.util.List;

/**
 * 待审批任务列表, Gson 按 JSON 键填充: data 为任务行。
 */
public class ApproveBean {
    /**
     * Null when the response has no "data" key, and an empty list when the key holds []. Callers
     * must check both cases.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Every column is a String, so callers parse any time or id values themselves.
     */
    public static class DataBean {
        private String flowInfoId;
        private String instanceid;
        private String launcher;
        private String taskid;
        private String taskname;
        private String tasktime;

        public String getFlowInfoId() {
            return flowInfoId;
        }

        public String getInstanceid() {
            return instanceid;
        }

        public String getLauncher() {
            return launcher;
        }

        public String getTaskid() {
            return taskid;
        }

        public String getTaskname() {
            return taskname;
        }

        public String getTasktime() {
            return tasktime;
        }
    }
}
