/*
 * Only the nested ListBean carries data: a mutable id and inname pair with setters, so callers can
 * also build entries by hand. The two outer classes declare no fields.
 */
package com.mk.hanyu.bean;

/**
 * 收费项(临时费用用): 一项为 id 与名称。
 */
public class ShouFeiXiangBean {
    public static class ResultBean {
        public static class ListBean {
            private String id;
            private String inname;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getInname() {
                return inname;
            }

            public void setInname(String inname) {
                this.inname = inname;
            }
        }
    }
}
