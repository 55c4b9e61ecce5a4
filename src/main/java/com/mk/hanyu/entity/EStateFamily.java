/*
 * Wraps a room's family-member list; each entry has eight string fields, including name, sex,
 * birthday and phone, exposed only through getters.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * 房间档案：家庭成员（Gson 按键名解析）。
 */
public class EStateFamily {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String jtcygx;
        private String name;
        private String sex;
        /**
         * birthday is stored as the raw input string, not as a date type, so any age or sorting
         * logic must parse it and allow for null.
         */
        private String birthday;
        private String hf;
        private String phone;
        private String unit;
        private String card;

        public String getJtcygx() {
            return jtcygx;
        }

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getHf() {
            return hf;
        }

        public String getPhone() {
            return phone;
        }

        public String getUnit() {
            return unit;
        }

        public String getCard() {
            return card;
        }
    }
}
