/*
 * Holds a statistics-detail result as plain mutable state: a result code, a message, a total-money
 * value and a list of per-record entries. Nothing here computes or checks anything. Every getter
 * returns exactly what the matching setter last stored, or null if that setter was never called.
 * The nested record type is static, so its instances need no enclosing object and can be built and
 * filled on their own before being placed in the list.
 */
package com.mk.hanyu.bean;

import java.util.List;

public class ToDayStatisticsDetailBean {

    /**
     * Kept as text with no validation, so callers decide success by comparing strings, and it is
     * null until set.
     */
    private String resultCode;
    /**
     * Stored as a String, so no numeric parsing happens here. Adding or comparing amounts needs
     * conversion by the caller, and nothing here checks it against the entries' totalmoney values.
     */
    private String countTotalMoney;
    private String resultMsg;
    /**
     * Null until setResultData is called, which is a different state from an empty list, so code
     * that iterates it must handle null.
     */
    private List<ResultDataBean> resultData;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getCountTotalMoney() {
        return countTotalMoney;
    }

    public void setCountTotalMoney(String countTotalMoney) {
        this.countTotalMoney = countTotalMoney;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned reference
     * change this object's state.
     */
    public List<ResultDataBean> getResultData() {
        return resultData;
    }

    /**
     * Keeps the given reference as is, so later changes the caller makes to that list show up
     * here, and passing null clears it.
     */
    public void setResultData(List<ResultDataBean> resultData) {
        this.resultData = resultData;
    }

    /**
     * One entry of resultData. All nineteen fields are Strings, including the date-like and
     * amount-like ones, so no format is enforced and any field may be null.
     */
    public static class ResultDataBean {

        private String fname;
        private String fcustomer;
        private String rfloor;
        private String fno;
        private String jfdate;
        private String ino;
        private String manner;
        /**
         * Held as text like the outer total, and nothing here ties these per-entry values to
         * countTotalMoney.
         */
        private String totalmoney;
        private String edate;
        private String iname;
        /**
         * Identifier-style fields here, itemId and areaId are all Strings, so equality checks must
         * use equals rather than ==.
         */
        private String floorinfoId;
        private String itemId;
        private String documentNo;
        private String unit;
        private String rno;
        private String areaId;
        private String inno;
        private String fdate;
        private String inname;

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public String getFcustomer() {
            return fcustomer;
        }

        public void setFcustomer(String fcustomer) {
            this.fcustomer = fcustomer;
        }

        public String getRfloor() {
            return rfloor;
        }

        public void setRfloor(String rfloor) {
            this.rfloor = rfloor;
        }

        public String getFno() {
            return fno;
        }

        public void setFno(String fno) {
            this.fno = fno;
        }

        public String getJfdate() {
            return jfdate;
        }

        public void setJfdate(String jfdate) {
            this.jfdate = jfdate;
        }

        public String getIno() {
            return ino;
        }

        public void setIno(String ino) {
            this.ino = ino;
        }

        public String getManner() {
            return manner;
        }

        public void setManner(String manner) {
            this.manner = manner;
        }

        public String getTotalmoney() {
            return totalmoney;
        }

        public void setTotalmoney(String totalmoney) {
            this.totalmoney = totalmoney;
        }

        public String getEdate() {
            return edate;
        }

        public void setEdate(String edate) {
            this.edate = edate;
        }

        public String getIname() {
            return iname;
        }

        public void setIname(String iname) {
            this.iname = iname;
        }

        public String getFloorinfoId() {
            return floorinfoId;
        }

        public void setFloorinfoId(String floorinfoId) {
            this.floorinfoId = floorinfoId;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getDocumentNo() {
            return documentNo;
        }

        public void setDocumentNo(String documentNo) {
            this.documentNo = documentNo;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getRno() {
            return rno;
        }

        public void setRno(String rno) {
            this.rno = rno;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getInno() {
            return inno;
        }

        public void setInno(String inno) {
            this.inno = inno;
        }

        /**
         * Like jfdate and edate, this is unparsed text, so sorting by it is only chronological if
         * the stored format happens to sort that way as text.
         */
        public String getFdate() {
            return fdate;
        }

        public void setFdate(String fdate) {
            this.fdate = fdate;
        }

        public String getInname() {
            return inname;
        }

        public void setInname(String inname) {
            this.inname = inname;
        }
    }
}
