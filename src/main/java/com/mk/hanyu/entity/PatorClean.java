/*
 * Wraps a list of cleaning records, as the class comment says, each a ListBean with two int ids
 * and eighteen String attributes. The outer class only stores and returns the list reference, so
 * the caller that fills the list owns it. Only ListBean implements Serializable, not the wrapper,
 * so a PatorClean cannot itself be written with Java serialization. Its items can be, one by one
 * or inside a serializable list.
 */
package com.mk.hanyu.entity;

import java.io.Serializable;
import java.util.List;

/**
 * [Description]:保洁实体
 */
public class PatorClean {

    /**
     * Null until setList runs, so getList on a new instance returns null rather than an empty
     * list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so items exist without any PatorClean. It declares no serialVersionUID, so
     * changing its fields changes the derived one, and items serialized before the change can no
     * longer be read.
     */
    public static class ListBean implements Serializable {

        /**
         * aid and id are ints that read 0 when never set, so 0 cannot be told apart from a missing
         * value. cid is a separate String.
         */
        private int aid;
        private String banci;
        private String checktime;
        /**
         * checktime and checktime1 are two independent Strings, and setting one never touches the
         * other.
         */
        private String checktime1;
        private String cid;
        private String cleaners;
        private String cleaningtasks;
        private String cstatus;
        private String examiner;
        private int id;
        private String myd;
        private String picurl;
        private String pingfen;
        private String pingjia;
        private String scrq;
        private String sdepartment;
        private String testresults;
        /**
         * Here zhouqi is returned exactly as stored, with no mapping from code to text, unlike
         * getZhouqi in PatorCleanMsg.ListBean.
         */
        private String zhouqi;
        private String tasklocation;
        private String sdepartmentNo;

        /**
         * These accessors store and return values with no checks, so null and empty strings pass
         * through unchanged.
         */
        public String getSdepartmentNo() {
            return sdepartmentNo;
        }

        public void setSdepartmentNo(String sdepartmentNo) {
            this.sdepartmentNo = sdepartmentNo;
        }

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

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getCleaners() {
            return cleaners;
        }

        public void setCleaners(String cleaners) {
            this.cleaners = cleaners;
        }

        public String getCleaningtasks() {
            return cleaningtasks;
        }

        public void setCleaningtasks(String cleaningtasks) {
            this.cleaningtasks = cleaningtasks;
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

        public String getTestresults() {
            return testresults;
        }

        public void setTestresults(String testresults) {
            this.testresults = testresults;
        }

        public String getZhouqi() {
            return zhouqi;
        }

        public void setZhouqi(String zhouqi) {
            this.zhouqi = zhouqi;
        }

        public String getTasklocation() {
            return tasklocation;
        }

        public void setTasklocation(String tasklocation) {
            this.tasklocation = tasklocation;
        }
    }
}
