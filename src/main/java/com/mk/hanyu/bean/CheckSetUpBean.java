/*
 * Attendance location list parsed by Gson from "result", with one location name, name and uuid per
 * row.
 */
package com.mk.hanyu.bean;

import java.util.List;

/**
 * 考勤地点设置列表, Gson 按 JSON 键填充。
 */
public class CheckSetUpBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * The underscore is part of the JSON key.
         */
        private String location_name;
        private String name;
        private String uuid;

        public String getLocation_name() {
            return location_name;
        }

        public String getName() {
            return name;
        }

        public String getUuid() {
            return uuid;
        }
    }
}
