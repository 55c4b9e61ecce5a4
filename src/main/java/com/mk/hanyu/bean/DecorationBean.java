/*
 * Holds a response made of a reason string and a ResultBean whose list carries one ListBean per
 * record. Each record keeps dates, states, texts and ids, all as strings except id. The members
 * are plain getters and setters with no checks, so anything the response does not fill stays null.
 */
package com.mk.hanyu.bean;

import java.util.List;

public class DecorationBean {

    /**
     * reason : success
     */

    private String reason;
    /**
     * Null when the response has no result key.
     */
    private ResultBean result;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * Null, not an empty list, when no list is sent.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One record. The sample's uuid and dreason keys have no field here and are dropped when
         * mapped by name, while dbname, dcname, dphone, duname and userName are absent from the
         * sample and stay null when not sent.
         */
        public static class ListBean {
            /**
             * dreason : null
             * daccess : apac5000011501"apac5000011543"apac5000011506
             * dad : dddddd
             * uuid : 117143
             * dadate : 2017-11-20
             * darea : 小区出入
             * dbdate : 2017-11-22
             * dcontent : ddddd
             * ddef1 : ddddd
             * ddef2 : null
             * ddeposit : null
             * dedate : 2017-11-30
             * dhdate : 2017-11-20
             * dmanagement : ddddddddddddddd
             * dno : 11-101
             * dresult : 同意
             * dstate : 1
             * dview : null
             * id : 133891
             * roomid : 套140900d3533cgl
             * userId : 31151
             */

            private String daccess;
            private String dad;
            private String dadate;
            private String darea;
            private String dbdate;
            private String dbname;
            private String dcname;
            private String dcontent;
            private String ddef1;
            private String ddef2;
            /**
             * A JSON null, as for ddeposit and ddef2 in the sample, leaves the field null, not "",
             * so both cases need handling.
             */
            private String ddeposit;
            /**
             * dadate, dbdate, dedate and dhdate stay as sent; they compare correctly as strings
             * only while every value keeps the same zero-padded year-month-day form.
             */
            private String dedate;
            private String dhdate;
            private String dmanagement;
            private String dno;
            private String dphone;
            private String dresult;
            /**
             * Held as text, so test it against "1" as in the sample, not the number 1.
             */
            private String dstate;
            private String duname;
            private String dview;
            /**
             * id is the only int field here; a missing key reads as 0.
             */
            private int id;
            private String roomid;
            /**
             * userId is a string even though it is numeric in the sample, so checks must use
             * equals with another string.
             */
            private String userId;
            private String userName;

            /**
             * Returned as one string; in the sample several codes are joined by double-quote
             * characters, so a caller that needs each code must split on that character.
             */
            public String getDaccess() {
                return daccess;
            }

            public void setDaccess(String daccess) {
                this.daccess = daccess;
            }

            public String getDad() {
                return dad;
            }

            public void setDad(String dad) {
                this.dad = dad;
            }

            public String getDadate() {
                return dadate;
            }

            public void setDadate(String dadate) {
                this.dadate = dadate;
            }

            public String getDarea() {
                return darea;
            }

            public void setDarea(String darea) {
                this.darea = darea;
            }

            public String getDbdate() {
                return dbdate;
            }

            public void setDbdate(String dbdate) {
                this.dbdate = dbdate;
            }

            public String getDbname() {
                return dbname;
            }

            public void setDbname(String dbname) {
                this.dbname = dbname;
            }

            public String getDcname() {
                return dcname;
            }

            public void setDcname(String dcname) {
                this.dcname = dcname;
            }

            public String getDcontent() {
                return dcontent;
            }

            public void setDcontent(String dcontent) {
                this.dcontent = dcontent;
            }

            public String getDdef1() {
                return ddef1;
            }

            public void setDdef1(String ddef1) {
                this.ddef1 = ddef1;
            }

            public String getDdef2() {
                return ddef2;
            }

            public void setDdef2(String ddef2) {
                this.ddef2 = ddef2;
            }

            public String getDdeposit() {
                return ddeposit;
            }

            public void setDdeposit(String ddeposit) {
                this.ddeposit = ddeposit;
            }

            public String getDedate() {
                return dedate;
            }

            public void setDedate(String dedate) {
                this.dedate = dedate;
            }

            public String getDhdate() {
                return dhdate;
            }

            public void setDhdate(String dhdate) {
                this.dhdate = dhdate;
            }

            public String getDmanagement() {
                return dmanagement;
            }

            public void setDmanagement(String dmanagement) {
                this.dmanagement = dmanagement;
            }

            public String getDno() {
                return dno;
            }

            public void setDno(String dno) {
                this.dno = dno;
            }

            public String getDphone() {
                return dphone;
            }

            public void setDphone(String dphone) {
                this.dphone = dphone;
            }

            public String getDresult() {
                return dresult;
            }

            public void setDresult(String dresult) {
                this.dresult = dresult;
            }

            public String getDstate() {
                return dstate;
            }

            public void setDstate(String dstate) {
                this.dstate = dstate;
            }

            public String getDuname() {
                return duname;
            }

            public void setDuname(String duname) {
                this.duname = duname;
            }

            public String getDview() {
                return dview;
            }

            public void setDview(String dview) {
                this.dview = dview;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getRoomid() {
                return roomid;
            }

            public void setRoomid(String roomid) {
                this.roomid = roomid;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
