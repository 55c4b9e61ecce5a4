package com.mk.hanyu.merchant.bean;

import java.util.List;

/**
 * 商户的购买记录, Gson 按 JSON 键填充。
 */
public class BuyRecordingBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String orderNo;
        private String sp_pp;
        private String spName;
        private int payNum;
        private double payMoney;
        private String orderStatus;
        private String name;
        private String phone;
        private String payTime;

        public String getOrderNo() {
            return orderNo;
        }

        public String getSp_pp() {
            return sp_pp;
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

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getPayTime() {
            return payTime;
        }
    }
}
