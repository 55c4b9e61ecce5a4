/*
 * Access-record list parsed by Gson from {"msg":{"list":[...]}}. Each row keeps text fields plus
 * one int status.
 */
package com.mk.hanyu.bean;

import java.util.List;

/**
 * 出入记录列表, Gson 按 JSON 键填充: msg.list。
 */
public class InAndOutManagementBean {
    /**
     * Null when "msg" is absent, so it must be checked before getList is called.
     */
    private MsgBean msg;

    public MsgBean getMsg() {
        return msg;
    }

    public static class MsgBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String customer;
            private String equipment_number;
            private String people_identity;
            /**
             * A time kept as text; callers format or parse it themselves.
             */
            private String rtime;
            /**
             * An int that defaults to 0 when the key is missing, so a missing status cannot be
             * told apart from 0. A quoted number such as "1" is read as 1, while non-numeric text
             * makes parsing fail.
             */
            private int status;
            private String uuid;

            public String getCustomer() {
                return customer;
            }

            public String getEquipment_number() {
                return equipment_number;
            }

            public String getPeople_identity() {
                return people_identity;
            }

            public String getRtime() {
                return rtime;
            }

            public int getStatus() {
                return status;
            }

            public String getUuid() {
                return uuid;
            }
        }
    }
}
