/*
 * Attendance-rule list read by Gson from the "result" key; rows expose three String fields by
 * getter only.
 */
package com.mk.hanyu.bean;

import java.util.List;

/**
 * 考勤规则列表, Gson 按 JSON 键填充。
 */
public class AtterCordActionBean {
    /**
     * Null when the response has no "result" key.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String aname;
        private String def2;
        private String id;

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
