/*
 * Holds one response made of a success flag, a message and a list of ListBean records, all plain
 * mutable fields with getters and setters and no logic; each accessor returns exactly what was
 * last stored, or the Java default.
 */
package com.mk.hanyu.merchant.bean;

import java.util.List;

/**
 * 门店补录
 */

public class MakeUpRecordingBean {

    /**
     * Primitive boolean, so an unset value reads as false, the same as an explicit false.
     */
    private boolean result;
    private String msg;
    /**
     * Null until setList is called, which is not the same as an empty list; the getter hands back
     * the same list object, not a copy.
     */
    private List<ListBean> list;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private int formid;
        private String loadingTime;
        private String loadingPeople;
        /**
         * A double, so 0.0 may be a real zero or an unset total, and sums of such values carry
         * binary rounding.
         */
        private double loadingTotal;
        private String loadingRemark;
        private int cPrimaryKey;
        private String cName;

        public int getFormid() {
            return formid;
        }

        public void setFormid(int formid) {
            this.formid = formid;
        }

        public String getLoadingTime() {
            return loadingTime;
        }

        public void setLoadingTime(String loadingTime) {
            this.loadingTime = loadingTime;
        }

        public String getLoadingPeople() {
            return loadingPeople;
        }

        public void setLoadingPeople(String loadingPeople) {
            this.loadingPeople = loadingPeople;
        }

        public double getLoadingTotal() {
            return loadingTotal;
        }

        public void setLoadingTotal(double loadingTotal) {
            this.loadingTotal = loadingTotal;
        }

        public String getLoadingRemark() {
            return loadingRemark;
        }

        public void setLoadingRemark(String loadingRemark) {
            this.loadingRemark = loadingRemark;
        }

        /**
         * Under the JavaBeans naming rule, getCPrimaryKey and setCPrimaryKey describe a property
         * named CPrimaryKey, because a name whose first two letters are uppercase is not
         * decapitalized. Tools that match properties by accessor name therefore see CPrimaryKey
         * rather than the field name cPrimaryKey; the same applies to getCName and cName.
         */
        public int getCPrimaryKey() {
            return cPrimaryKey;
        }

        public void setCPrimaryKey(int cPrimaryKey) {
            this.cPrimaryKey = cPrimaryKey;
        }

        public String getCName() {
            return cName;
        }

        public void setCName(String cName) {
            this.cName = cName;
        }
    }
}
