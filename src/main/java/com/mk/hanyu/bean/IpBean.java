/*
 * Holds a list of server entries, each with three strings: fullname, port_code and protocol.
 * Nothing in the class sets them, so values arrive only by reflective filling.
 */
package com.mk.hanyu.bean;

import java.util.List;

/**
 * 可选的服务器(公司)列表, Gson 按 JSON 键填充。
 */
public class IpBean {
    /**
     * Stays null, not empty, when the data key is absent, so callers must check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String fullname;
        private String port_code;
        private String protocol;

        public String getFullname() {
            return fullname;
        }

        public String getPort_code() {
            return port_code;
        }

        public String getProtocol() {
            return protocol;
        }
    }
}
