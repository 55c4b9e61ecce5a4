/*
 * Mutable holder for one temporary-charge row. Three of its four strings have setters, but jine
 * has only a getter, so it stays null unless set reflectively.
 */
package com.mk.hanyu.bean;

/**
 * 临时收费的一行: 费用项、起止时间、金额。
 */
public class LinShiShouFeiBean {
    private String feiyongXiang;
    private String beginTime;
    private String endTime;
    /**
     * Amount kept as text; no numeric parsing or rounding happens here.
     */
    private String jine;

    public String getFeiyongXiang() {
        return feiyongXiang;
    }

    public void setFeiyongXiang(String feiyongXiang) {
        this.feiyongXiang = feiyongXiang;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getJine() {
        return jine;
    }
}
