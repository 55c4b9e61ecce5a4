/*
 * Holds the payment parameters returned after an order is created. list is a single object and
 * list2 an array, both filled by field name. Every class here is Serializable and has a
 * no-argument constructor with getters and setters, so an instance can be passed as a Serializable
 * extra and rebuilt field by field.
 */
package com.mk.hanyu.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 生成订单后的支付参数（Gson 按键名解析）：list 为支付主体，list2 为预支付信息。
 */
public class GenerateOrders implements Serializable {
    private ListBean list;
    /**
     * Comes from an array in the source, so it may be empty or null; check both before indexing.
     */
    private List<List2Bean> list2;

    public GenerateOrders() {
    }

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public List<List2Bean> getList2() {
        return list2;
    }

    public void setList2(List<List2Bean> list2) {
        this.list2 = list2;
    }

    public static class ListBean implements Serializable {
        /**
         * These upper-case names must stay exactly as they are, because they are matched against
         * the response keys; renaming them to Java style would leave the fields null.
         */
        private String APP_ID;
        private String MCH_ID;
        private String API_KEY;
        private String payInfo;

        public ListBean() {
        }

        public String getAPP_ID() {
            return APP_ID;
        }

        public void setAPP_ID(String APP_ID) {
            this.APP_ID = APP_ID;
        }

        public String getMCH_ID() {
            return MCH_ID;
        }

        public void setMCH_ID(String MCH_ID) {
            this.MCH_ID = MCH_ID;
        }

        public String getAPI_KEY() {
            return API_KEY;
        }

        public void setAPI_KEY(String API_KEY) {
            this.API_KEY = API_KEY;
        }

        public String getPayInfo() {
            return payInfo;
        }

        public void setPayInfo(String payInfo) {
            this.payInfo = payInfo;
        }
    }

    public static class List2Bean implements Serializable {
        /**
         * The underscored spellings are kept for the same reason as the upper-case fields above:
         * they must equal the response keys.
         */
        private String prepay_id;
        private String nonce_str;

        public List2Bean() {
        }

        public String getPrepay_id() {
            return prepay_id;
        }

        public void setPrepay_id(String prepay_id) {
            this.prepay_id = prepay_id;
        }

        public String getNonce_str() {
            return nonce_str;
        }

        public void setNonce_str(String nonce_str) {
            this.nonce_str = nonce_str;
        }
    }
}
