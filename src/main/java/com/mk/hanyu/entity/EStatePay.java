/*
 * Wraps a room's charge records. Each entry has the same 27 string fields, in the same order, as
 * ContractsPayMsg, but here values are bound by key name during parsing instead of being passed to
 * a constructor. As a result, a renamed field here silently stays null, whereas a ContractsPayMsg
 * constructor call that loses an argument fails to compile.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * 房间档案：收费记录（Gson 按键名解析）。
 */
public class EStatePay {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * Keeping these names identical to ContractsPayMsg keeps the two sets of getters aligned,
         * so code written for one row type can read the other with the same method names. The two
         * types are unrelated, though, and cannot be cast to each other.
         */
        private String sfxu;
        private String ban;
        private String unit;
        private String floor;
        private String room;
        private String size;
        private String customer;
        private String status;
        private String bdate;
        private String edate;
        private String jdate;
        private String tax;
        /**
         * pay, apay and unpay, like every field here, stay as text, so any sum over them needs to
         * parse each value and handle null or empty ones.
         */
        private String pay;
        private String apay;
        private String unpay;
        private String arrears;
        private String back;
        private String derate;
        private String latefee;
        private String zc;
        private String price;
        private String company;
        private String sybd;
        private String syl;
        private String bybd;
        private String yskrq;
        private String note;

        /**
         * Getters hand back the parsed strings unchanged.
         */
        public String getSfxu() {
            return sfxu;
        }

        public String getBan() {
            return ban;
        }

        public String getUnit() {
            return unit;
        }

        public String getFloor() {
            return floor;
        }

        public String getRoom() {
            return room;
        }

        public String getSize() {
            return size;
        }

        public String getCustomer() {
            return customer;
        }

        public String getStatus() {
            return status;
        }

        public String getBdate() {
            return bdate;
        }

        public String getEdate() {
            return edate;
        }

        public String getJdate() {
            return jdate;
        }

        public String getTax() {
            return tax;
        }

        public String getPay() {
            return pay;
        }

        public String getApay() {
            return apay;
        }

        public String getUnpay() {
            return unpay;
        }

        public String getArrears() {
            return arrears;
        }

        public String getBack() {
            return back;
        }

        public String getDerate() {
            return derate;
        }

        public String getLatefee() {
            return latefee;
        }

        public String getZc() {
            return zc;
        }

        public String getPrice() {
            return price;
        }

        public String getCompany() {
            return company;
        }

        public String getSybd() {
            return sybd;
        }

        public String getSyl() {
            return syl;
        }

        public String getBybd() {
            return bybd;
        }

        public String getYskrq() {
            return yskrq;
        }

        public String getNote() {
            return note;
        }
    }
}
