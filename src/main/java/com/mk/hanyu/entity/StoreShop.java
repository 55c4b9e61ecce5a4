/*
 * A shop's goods list, in which each entry has an int formid, a name, a double price and a photo
 * address.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * 店铺的商品列表（Gson 按键名解析）。
 */
public class StoreShop {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int formid;
        private String sp_name;
        /**
         * A double, so an absent price reads as 0.0 and decimal values such as 0.1 are not exact.
         * Format the value before display.
         */
        private double sp_price;
        private String sp_photourl;

        public int getFormid() {
            return formid;
        }

        public String getSp_name() {
            return sp_name;
        }

        public double getSp_price() {
            return sp_price;
        }

        public String getSp_photourl() {
            return sp_photourl;
        }
    }
}
