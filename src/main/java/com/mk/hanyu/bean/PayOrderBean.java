/*
 * Models a response with a reason string and a result object, where the result wraps exactly one
 * ListBean rather than a collection. Callers reach the values through getResult().getList(), and
 * each step returns null if that level was never set, so the chain must be checked before use.
 * None of the three classes implements Serializable, unlike TableListBean.
 */
package com.mk.hanyu.bean;

public class PayOrderBean {

    private String reason;
    private ResultBean result;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * A single ListBean object, not a List, even though the getter is named getList;
         * TableListBean.ResultBean and ShopListTwoBean.MsgBean hold a java.util.List instead.
         */
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        public static class ListBean {

            private String serviceCharge;
            private String feesinfoId;
            /**
             * Stored as a String, like wxEnable, not as a boolean, so any test on it must compare
             * text with equals, because == compares references.
             */
            private String aliypayEnable;
            private String orderpeople;
            private String orderNo;
            /**
             * ys is a String here, while TableListBean.ListBean keeps ys as a double and spells
             * its accessor getOrderNO rather than getOrderNo, so copying between the two needs
             * conversion.
             */
            private String ys;
            private String orderName;
            private String wxEnable;

            public String getServiceCharge() {
                return serviceCharge;
            }

            public void setServiceCharge(String serviceCharge) {
                this.serviceCharge = serviceCharge;
            }

            public String getFeesinfoId() {
                return feesinfoId;
            }

            public void setFeesinfoId(String feesinfoId) {
                this.feesinfoId = feesinfoId;
            }

            public String getAliypayEnable() {
                return aliypayEnable;
            }

            public void setAliypayEnable(String aliypayEnable) {
                this.aliypayEnable = aliypayEnable;
            }

            public String getOrderpeople() {
                return orderpeople;
            }

            public void setOrderpeople(String orderpeople) {
                this.orderpeople = orderpeople;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getYs() {
                return ys;
            }

            public void setYs(String ys) {
                this.ys = ys;
            }

            public String getOrderName() {
                return orderName;
            }

            public void setOrderName(String orderName) {
                this.orderName = orderName;
            }

            public String getWxEnable() {
                return wxEnable;
            }

            public void setWxEnable(String wxEnable) {
                this.wxEnable = wxEnable;
            }
        }
    }
}
