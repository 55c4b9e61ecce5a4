/*
 * Holds nearby stores as a list of entries filled by field name. formId is an int and defaults to
 * 0 when its key is absent, while the string fields stay null.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * 附近的便民商户（Gson 按键名解析）；cstatus 为距离（公里）。
 */
public class NearByStoreData {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int formId;
        private String tradeName;
        private String traderAddress;
        private String logo;
        private String broadGeading;
        /**
         * Distance arrives as text, so sorting or comparing by it needs parsing first; compared as
         * strings, "10" sorts before "9".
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

        public String getCstatus() {
            return cstatus;
        }
    }
}
