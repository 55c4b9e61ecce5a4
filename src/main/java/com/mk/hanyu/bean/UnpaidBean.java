/*
 * Top-level list of shop orders. Each ListBean holds formid, spName, payNum, payMoney,
 * orderStatus, orderNo and evaluate. Numeric fields come typed: ints default to 0 and the double
 * to 0.0 when absent.
 */
package com.mk.hanyu.bean;

import java.util.List;

/**
 * 商城订单列表, Gson 按 JSON 键填充。
 */
public class UnpaidBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int formid;
        private String spName;
        private int payNum;
        /**
         * A double cannot hold most decimal amounts exactly; for example, 0.1 is stored as a
         * nearby binary value. Format it before display.
         */
        private double payMoney;
        private String orderStatus;
        private String orderNo;
        private String evaluate;

        public int getFormid() {
            return formid;
        }

        public String getSpName() {
            return spName;
        }

        public int getPayNum() {
            return payNum;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getEvaluate() {
            return evaluate;
        }
    }
}
