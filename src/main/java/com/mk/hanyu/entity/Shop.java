/*
 * List of merchants, each with an int formId plus name, address, logo, broadGeading, subdivision
 * and cstatus strings. Entries are filled reflectively, since there are no setters.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * 热门/附近商户（Gson 按键名解析）；cstatus 为距离（公里）。
 */
public class Shop {
    private List<ShopBean> list;

    public List<ShopBean> getList() {
        return list;
    }

    public static class ShopBean {
        /**
         * formId is an int, so a missing key reads as 0 rather than null, unlike the string
         * fields.
         */
        private int formId;
        private String tradeName;
        private String traderAddress;
        private String logo;
        private String broadGeading;
        private String subdivision;
        /**
         * Kept as text, so compare or sort by it only after parsing, since string order puts "10"
         * before "9".
         */
        private String cstatus;

        public int getFormId() {
            return formId;
        }

        public String getTradeName() {
            return tradeName;
        }

        public String getTraderAddress() {
            return traderAddress;
        }

        public String getLogo() {
            return logo;
        }

        public String getBroadGeading() {
            return broadGeading;
        }

        public String getSubdivision() {
            return subdivision;
        }

        public String getCstatus() {
            return cstatus;
        }
    }
}
