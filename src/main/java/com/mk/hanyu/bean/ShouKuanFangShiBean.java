/*
 * Reason-plus-result envelope where result.list is a plain list of strings rather than objects;
 * only reflective filling sets these fields.
 */
package com.mk.hanyu.bean;

import java.util.List;

/**
 * 收款方式, Gson 按 JSON 键填充: result.list 为名称。
 */
public class ShouKuanFangShiBean {
    private String reason;
    private ResultBean result;

    public String getReason() {
        return reason;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<String> list;

        public List<String> getList() {
            return list;
        }
    }
}
