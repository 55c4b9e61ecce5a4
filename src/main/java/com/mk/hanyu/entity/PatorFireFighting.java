/*
 * Wraps a list of records, each a nested ListBean with twenty fields that are set and read only
 * through plain accessors. The outer class carries nothing but the list. The nested class is
 * Serializable, so a single record can go through Java serialization on its own, while the wrapper
 * cannot. No accessor checks or converts anything: every value comes back exactly as it was set.
 */
package com.mk.hanyu.entity;

import java.io.Serializable;
import java.util.List;

// 巡视管理   消防管理

public class PatorFireFighting {

    /**
     * Null until setList is called. The getter hands back this same list object, so any change a
     * caller makes to it is seen by every later getList call.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Every field is a String or an int, and both are serializable, so no current field blocks
     * serialization. Adding a field whose type is not serializable, unless it is marked transient,
     * would make serializing a record fail at runtime.
     */
    public static class ListBean  implements Serializable {

        /**
         * aid and id are int, so a record where they were never set reads 0 rather than null;
         * callers cannot tell a real 0 from an absent value.
         */
        private int aid;
        private String banci;
        /**
         * checktime and checktime1 are two separate strings. Neither is derived from the other,
         * and setting one leaves the other untouched.
         */
        private String checktime;
        private String checktime1;
        private String cstatus;
        private String examiner;
        private int id;
        private String inspectioninformation;
        private String myd;
        private String picurl;
        /**
         * pingfen is a String, not a number, so any comparison or arithmetic on it needs parsing
         * by the caller, which must also handle null and non-numeric text.
         */
        private String pingfen;
        private String pingjia;
        private String rwdd;
        private String scrq;
        private String sdepartment;
        private String sdepartmentNo;
        private String taskname;
        private String testresults;
        private String tid;
        private String zhouqi;

        public int getAid() {
            return aid;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        public String getBanci() {
            return banci;
        }

        public void setBanci(String banci) {
            this.banci = banci;
        }

        public String getChecktime() {
            return checktime;
        }

        public void setChecktime(String checktime) {
            this.checktime = checktime;
        }

        public String getChecktime1() {
            return checktime1;
        }

        public void setChecktime1(String checktime1) {
            this.checktime1 = checktime1;
        }

        public String getCstatus() {
            return cstatus;
        }

        public void setCstatus(String cstatus) {
            this.cstatus = cstatus;
        }

        public String getExaminer() {
            return examiner;
        }

        public void setExaminer(String examiner) {
            this.examiner = examiner;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getInspectioninformation() {
            return inspectioninformation;
        }

        public void setInspectioninformation(String inspectioninformation) {
            this.inspectioninformation = inspectioninformation;
        }

        public String getMyd() {
            return myd;
        }

        public void setMyd(String myd) {
            this.myd = myd;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public String getPingfen() {
            return pingfen;
        }

        public void setPingfen(String pingfen) {
            this.pingfen = pingfen;
        }

        public String getPingjia() {
            return pingjia;
        }

        public void setPingjia(String pingjia) {
            this.pingjia = pingjia;
        }

        public String getRwdd() {
            return rwdd;
        }

        public void setRwdd(String rwdd) {
            this.rwdd = rwdd;
        }

        public String getScrq() {
            return scrq;
        }

        public void setScrq(String scrq) {
            this.scrq = scrq;
        }

        public String getSdepartment() {
            return sdepartment;
        }

        public void setSdepartment(String sdepartment) {
            this.sdepartment = sdepartment;
        }

        public String getSdepartmentNo() {
            return sdepartmentNo;
        }

        public void setSdepartmentNo(String sdepartmentNo) {
            this.sdepartmentNo = sdepartmentNo;
        }

        public String getTaskname() {
            return taskname;
        }

        public void setTaskname(String taskname) {
            this.taskname = taskname;
        }

        public String getTestresults() {
            return testresults;
        }

        public void setTestresults(String testresults) {
            this.testresults = testresults;
        }

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public String getZhouqi() {
            return zhouqi;
        }

        public void setZhouqi(String zhouqi) {
            this.zhouqi = zhouqi;
        }
    }
}
