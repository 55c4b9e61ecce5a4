/*
 * Models the shop order list in three levels: list holds OrderBean entries, and each entry holds
 * its goods as GoodsBean items and its payment parameters as WxnoBean items, plus zfbno as a plain
 * string. Fields are filled by name and there are no setters. Missing numbers default to 0, and
 * missing lists and strings stay null.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * 商城订单列表（Gson 按键名解析）。
 */
public class Order {
    private List<OrderBean> list;

    public List<OrderBean> getList() {
        return list;
    }

    public static class OrderBean {
        private int dingdanid;
        private String orderno;
        private String orderstatus;
        private String ordertime;
        /**
         * The total is a double, and binary rounding means 0.1 plus 0.2 is not exactly 0.3. Format
         * it before display and avoid exact equality checks.
         */
        private double allMoney;
        private List<GoodsBean> goods;
        /**
         * Each entry holds one full set of payment parameters, but the list may be empty or null,
         * so check it before reading an element.
         */
        private List<WxnoBean> wxno;
        private String zfbno;

        public int getDingdanid() {
            return dingdanid;
        }

        public String getOrderno() {
            return orderno;
        }

        public String getOrderstatus() {
            return orderstatus;
        }

        public String getOrdertime() {
            return ordertime;
        }

        public double getAllMoney() {
            return allMoney;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public List<WxnoBean> getWxno() {
            return wxno;
        }

        public String getZfbno() {
            return zfbno;
        }

        public static class GoodsBean {
            /**
             * count and price are text here, unlike allMoney, so a line total needs both parsed
             * first; for example, "2" and "3.50" give 7.0.
             */
            private String count;
            private String price;
            private String remark;
            private String space1;

            public String getCount() {
                return count;
            }

            public String getPrice() {
                return price;
            }

            public String getRemark() {
                return remark;
            }

            public String getSpace1() {
                return space1;
            }
        }

        /**
         * 微信支付参数。
         */
        public static class WxnoBean {
            /**
             * These upper-case and underscored names match the response keys exactly and must not
             * be renamed.
             */
            private String APP_ID;
            private String MCH_ID;
            private String API_KEY;
            private String prepay_id;
            private String nonce_str;

            public String getAPP_ID() {
                return APP_ID;
            }

            public String getMCH_ID() {
                return MCH_ID;
            }

            public String getAPI_KEY() {
                return API_KEY;
            }

            public String getPrepay_id() {
                return prepay_id;
            }

            public String getNonce_str() {
                return nonce_str;
            }
        }
    }
}
