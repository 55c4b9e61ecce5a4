/*
 * Rows of attendance records parsed from "result". Each field takes the JSON key of the same name,
 * underscores included, and keeps its value as a String.
 */
package com.mk.hanyu.bean;

import java.util.List;

/**
 * 考勤记录明细, Gson 按 JSON 键填充。
 */
public class CheckRecordingDetailBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * The underscored names must match the JSON keys exactly; Gson applies no naming policy
         * here.
         */
        private String attendance_location;
        private String cadepartment;
        private String caname;
        private String cano;
        private String clock_in_time;
        private String details;
        /**
         * Kept as text, so any comparison against flag or status codes is a string comparison.
         */
        private String flag;
        /**
         * A time value kept as text; callers format or parse it themselves.
         */
        private String rtime;
        private String states;

        public String getAttendance_location() {
            return attendance_location;
        }

        public String getCadepartment() {
            return cadepartment;
        }

        public String getCaname() {
            return caname;
        }

        public String getCano() {
            return cano;
        }

        public String getClock_in_time() {
            return clock_in_time;
        }

        public String getDetails() {
            return details;
        }

        public String getFlag() {
            return flag;
        }

        public String getRtime() {
            return rtime;
        }

        public String getStates() {
            return states;
        }
    }
}
