/*
 * Holds a single feesid string, null until setFeesid stores one.
 */
package com.mk.hanyu.bean;

public class LinShiFeiYongBean {
    private String feesid;

    public String getFeesid() {
        return feesid;
    }

    public void setFeesid(String feesid) {
        this.feesid = feesid;
    }
}
