/*
 * Holds a fee query response: a reason string and a ResultBean whose list carries one ListBean per
 * record. Every value in a record is kept as a String and the members are plain getters and
 * setters, so parsing numbers and dates is left to the caller.
 */
package com.mk.hanyu.bean;

import java.util.List;

public class ChaXunDaYinBean {

    /**
     * reason : succes
     */

    private String reason;
    /**
     * Null when the response has no result key; check it before calling getList.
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
         * One fee record. Sample keys without a field here, such as tic, id, bno and bill, are
         * dropped when mapped by name.
         */
        public static class ListBean {
            /**
             * tic : null
             * fno : 018001
             * inname :
             * atype : 0
             * id : 5571
             * bno : null
             * ino : 018001
             * fname : 一次性物业费
             * times : 1
             * edate : 2016-01-01
             * fdate : 2016-04-14 08:48:11
             * jfdate : 2017-02-09
             * manner : 微信收款
             * unit : 元
             * atotal : 1
             * ename : null
             * instart : null
             * rno : 18-2-203
             * inend : null
             * cid : null
             * iname : ddddd
             * totalmoney : 200
             * rid : 17
             * type : null
             * bill : false
             */

            private String Chinese;
            private String fname;
            private String manner;
            private String fno;
            private String iname;
            private String rno;
            private String unit;
            private String atype;
            private String inname;
            /**
             * Text, not a number, so sums need parsing: "200" and "50.5" through BigDecimal give
             * 250.5, while joining the strings gives "20050.5".
             */
            private String totalmoney;
            /**
             * times and atype are numeric in the sample but strings here, so compare them as "1"
             * and "0".
             */
            private String times;
            /**
             * edate, fdate and jfdate keep the server's text; fdate in the sample also carries a
             * time, so the three do not share one format.
             */
            private String edate;
            private String fdate;
            private String jfdate;

            public String getTotalmoney() {
                return totalmoney;
            }

            public void setTotalmoney(String totalmoney) {
                this.totalmoney = totalmoney;
            }

            public String getIname() {
                return iname;
            }

            public void setIname(String iname) {
                this.iname = iname;
            }

            public String getRno() {
                return rno;
            }

            public void setRno(String rno) {
                this.rno = rno;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getAtype() {
                return atype;
            }

            public void setAtype(String atype) {
                this.atype = atype;
            }

            public String getInname() {
                return inname;
            }

            public void setInname(String inname) {
                this.inname = inname;
            }

            public String getTimes() {
                return times;
            }

            public void setTimes(String times) {
                this.times = times;
            }

            public String getEdate() {
                return edate;
            }

            public void setEdate(String edate) {
                this.edate = edate;
            }

            public String getFdate() {
                return fdate;
            }

            public void setFdate(String fdate) {
                this.fdate = fdate;
            }

            public String getJfdate() {
                return jfdate;
            }

            public void setJfdate(String jfdate) {
                this.jfdate = jfdate;
            }

            public String getManner() {
                return manner;
            }

            public void setManner(String manner) {
                this.manner = manner;
            }

            /**
             * Gson matches names case-sensitively by default, so this field fills only from a key
             * spelled Chinese with a capital C.
             */
            public String getChinese() {
                return Chinese;
            }

            public void setChinese(String Chinese) {
                this.Chinese = Chinese;
            }

            public String getFno() {
                return fno;
            }

            public void setFno(String fno) {
                this.fno = fno;
            }

            public String getFname() {
                return fname;
            }

            public void setFname(String fname) {
                this.fname = fname;
            }
        }
    }
}
