/*
 * Detail of one access record parsed by Gson from {"msg":{"access":{...}}}: text fields plus an
 * int status.
 */
package com.mk.hanyu.bean;

/**
 * 一条出入记录的详情, Gson 按 JSON 键填充: msg.access。
 */
public class InAndOutManagementDetailBean {
    /**
     * Null when "msg" is missing, and access can be null in turn, so both levels need a check.
     */
    private MsgBean msg;

    public MsgBean getMsg() {
        return msg;
    }

    public static class MsgBean {
        /**
         * A single object; an array under "access" would make Gson throw.
         */
        private AccessBean access;

        public AccessBean getAccess() {
            return access;
        }

        public static class AccessBean {
            private String address;
            private String customer;
            private String equipment_number;
            private String people_identity;
            /**
             * Kept exactly as the server sends it; this class does not check or change its format.
             */
            private String photo;
            private String remark;
            /**
             * A time kept as text for display.
             */
            private String rtime;
            /**
             * Defaults to 0 when absent, the same as the list rows, so 0 also covers a missing
             * key.
             */
            private int status;

            public String getAddress() {
                return address;
            }

            public String getCustomer() {
                return customer;
            }

            public String getEquipment_number() {
                return equipment_number;
            }

            public String getPeople_identity() {
                return people_identity;
            }

            public String getPhoto() {
                return photo;
            }

            public String getRemark() {
                return remark;
            }

            public String getRtime() {
                return rtime;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
