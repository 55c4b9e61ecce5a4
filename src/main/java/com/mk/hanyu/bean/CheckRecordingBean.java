/*
 * Attendance person list parsed from "result". Each row keeps four String fields named after JSON
 * keys.
 */
package com.mk.hanyu.bean;

import java.util.List;

/**
 * 考勤记录人员列表, Gson 按 JSON 键填充。
 */
public class CheckRecordingBean {
    /**
     * Null when "result" is missing, so callers check it before iterating.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String adepartment;
        private String aname;
        private String def2;
        private String id;

        public String getAdepartment() {
            return adepartment;
        }

        public String getAname() {
            return aname;
        }

        public String getDef2() {
            return def2;
        }

        public String getId() {
            return id;
        }
    }
}
