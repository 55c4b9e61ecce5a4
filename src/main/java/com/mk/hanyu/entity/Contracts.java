/*
 * Wraps the contract list. Every contract field is kept as a raw string, so any numeric or date
 * use needs parsing by the caller, and that parsing must allow for null.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * 合同列表（Gson 按键名解析）。
 */
public class Contracts {
    private List<ListContracts> list;

    public List<ListContracts> getList() {
        return list;
    }

    public static class ListContracts {
        /**
         * Field names must equal the input keys exactly; renaming one, such as cid, leaves it null
         * after parsing without any error.
         */
        private String cid;
        private String cnum;
        private String cname;
        private String cbdate;
        private String cedate;
        private String cmoney;
        private String csdprice;
        private String csmprice;

        public String getCid() {
            return cid;
        }

        public String getCnum() {
            return cnum;
        }

        public String getCname() {
            return cname;
        }

        public String getCbdate() {
            return cbdate;
        }

        public String getCedate() {
            return cedate;
        }

        public String getCmoney() {
            return cmoney;
        }

        public String getCsdprice() {
            return csdprice;
        }

        public String getCsmprice() {
            return csmprice;
        }
    }
}
