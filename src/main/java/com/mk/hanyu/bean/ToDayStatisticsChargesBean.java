/*
 * Models a response made of a result code, a result message, a countTotalMoney string and a List
 * of ResultDataBean rows, each row holding fourteen string values. Rows are reached through
 * getResultData(), which returns the stored list itself and is null until set. Both classes
 * implement Serializable, so the response can be written with ObjectOutputStream, provided the
 * stored list is a serializable implementation.
 */
package com.mk.hanyu.bean;

import java.io.Serializable;
import java.util.List;

public class ToDayStatisticsChargesBean implements Serializable {

    /**
     * Text, so checks against it must use equals; comparing with == tests identity and can be
     * false for equal strings.
     */
    private String resultCode;
    /**
     * Kept as a String, like each row's totalmoney, so arithmetic needs parsing; for example, new
     * BigDecimal("12.50").add(new BigDecimal("3.25")) gives 15.75. Nothing here relates this value
     * to the rows.
     */
    private String countTotalMoney;
    private String resultMsg;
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

    public List<ResultDataBean> getResultData() {
        return resultData;
    }

    public void setResultData(List<ResultDataBean> resultData) {
        this.resultData = resultData;
    }

    /**
     * Must stay Serializable because the outer bean's list holds these rows; without it, writing
     * the outer object throws NotSerializableException. Neither class declares serialVersionUID,
     * so field changes alter the computed one and break reading bytes written earlier.
     */
    public static class ResultDataBean implements Serializable {

        private String rfloor;
        private String areaId;
        private String fname;
        /**
         * A String, as are the other id fields here, so matching rows against an Integer rid such
         * as ShouKuanTaiBean's needs conversion.
         */
        private String roomId;
        private String floorinfoId;
        private String itemId;
        private String fno;
        private String unit;
        private String rno;
        private String totalmoney;
        private String inname;
        private String iname;
        private String inno;
        private String ino;

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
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

        public String getIno() {
            return ino;
        }

        public void setIno(String ino) {
            this.ino = ino;
        }

        public String getTotalmoney() {
            return totalmoney;
        }

        public void setTotalmoney(String totalmoney) {
            this.totalmoney = totalmoney;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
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

        public String getInname() {
            return inname;
        }

        public void setInname(String inname) {
            this.inname = inname;
        }
    }
}
