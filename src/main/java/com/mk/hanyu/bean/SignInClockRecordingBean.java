/*
 * Top-level list of punch records, each holding four strings: clock_in_time, rtime, states and
 * field_personnel. With no setters, the list stays null rather than empty when its key is absent.
 */
package com.mk.hanyu.bean;

import java.util.List;

/**
 * 打卡记录, Gson 按 JSON 键填充。
 */
public class SignInClockRecordingBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String clock_in_time;
        private String field_personnel;
        private String rtime;
        private String states;

        public String getClock_in_time() {
            return clock_in_time;
        }

        public String getField_personnel() {
            return field_personnel;
        }

        public String getRtime() {
            return rtime;
        }

        public String getStates() {
            return states;
        }
    }
}
