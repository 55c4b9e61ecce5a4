/*
 * Reply to a repair submission: a status string, a retCode string and a list of charge items, each
 * a name and price pair held as strings.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * 报修提交的返回：status、retCode 与收费项 data。
 */
public class RepairBean {
    private String status;
    private String retCode;
    /**
     * Null until setData is called or the field is filled from input, so code that iterates over
     * it must check for null first.
     */
    private List<PayBean> data;

    public RepairBean() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public List<PayBean> getData() {
        return data;
    }

    public void setData(List<PayBean> data) {
        this.data = data;
    }

    /**
     * 一条收费项：名称与价格。
     */
    public static class PayBean {
        /**
         * price stays a string, so summing charges needs parsing first. For example,
         * Double.parseDouble("12.5") gives 12.5.
         */
        private String iname;
        private String price;

        public PayBean(String iname, String price) {
            this.iname = iname;
            this.price = price;
        }

        public String getIname() {
            return iname;
        }

        public String getPrice() {
            return price;
        }
    }
}
