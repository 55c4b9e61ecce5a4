/*
 * Wraps a single task record in a field named list, which holds one nested ListBean rather than a
 * collection. The nested record's accessors pass values through unchanged, except getZhouqi, which
 * turns a one-letter code into Chinese display text. The conversion happens on read, so the stored
 * field always keeps whatever was last set. Reading a value and then writing it back through the
 * accessors replaces the code with its text.
 */
package com.mk.hanyu.entity;

public class PatorFireFightingMsg {

    /**
     * This is one ListBean, not a List, and it stays null until setList runs.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * aid and id are int and read 0 until set; every other field is a String that reads null
         * until set.
         */
        private String tNo;
        private int id;
        private String zhouqi;
        private String banci;
        private int aid;
        private String rwdd;
        private String sdepartment;
        private String fzry;
        private String sdepartmentNo;
        private String operatingspecification;
        private String taskcontent;
        private String taskname;

        // 将周期代码转换为显示文字
        public String getZhouqi() {
            // Codes other than n, j, y, z and r, and null, come back unchanged.
            if ("n".equals(zhouqi)) {
                // Each branch returns the display text and leaves the field's code letter as it
                // is, so every call reads the same.
                return "年";
            } else if ("j".equals(zhouqi)) {
                // For example, after setZhouqi("j") this returns 季度. If a caller passes that text
                // back to setZhouqi, the field holds 季度, no branch matches, and the fall-through
                // returns it as is, so the round trip keeps the display text instead of the
                // letter.
                return "季度";
            } else if ("y".equals(zhouqi)) {
                return "月";
            } else if ("z".equals(zhouqi)) {
                return "周";
            } else if ("r".equals(zhouqi)) {
                return "日";
            }
            // Because each comparison puts the literal on the left, a null field reaches this line
            // without throwing a NullPointerException.
            return zhouqi;
        }

        public void setZhouqi(String zhouqi) {
            this.zhouqi = zhouqi;
        }

        public String getFzry() {
            return fzry;
        }

        public void setFzry(String fzry) {
            this.fzry = fzry;
        }

        public String getTNo() {
            return tNo;
        }

        public void setTNo(String tNo) {
            this.tNo = tNo;
        }

        public String getOperatingspecification() {
            return operatingspecification;
        }

        public void setOperatingspecification(String operatingspecification) {
            this.operatingspecification = operatingspecification;
        }

        public int getAid() {
            return aid;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        public String getSdepartment() {
            return sdepartment;
        }

        public void setSdepartment(String sdepartment) {
            this.sdepartment = sdepartment;
        }

        public String getTaskcontent() {
            return taskcontent;
        }

        public void setTaskcontent(String taskcontent) {
            this.taskcontent = taskcontent;
        }

        public String getBanci() {
            return banci;
        }

        public void setBanci(String banci) {
            this.banci = banci;
        }

        public String getRwdd() {
            return rwdd;
        }

        public void setRwdd(String rwdd) {
            this.rwdd = rwdd;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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
    }
}
