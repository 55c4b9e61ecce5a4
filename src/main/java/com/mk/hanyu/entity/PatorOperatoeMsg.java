/*
 * Wraps a single record in a field named list, which holds one nested ListBean rather than a
 * collection. The nested record has twelve fields, ten String and two int, each read and written
 * through a plain accessor with no conversion.
 */
package com.mk.hanyu.entity;

public class PatorOperatoeMsg {

    /**
     * Null until setList runs. getList returns that same object, so edits made through it change
     * this wrapper's record.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {

        private String postlocations;
        private String statusname;
        /**
         * id and aid read 0 when never set, and callers cannot tell that apart from a real 0.
         */
        private int id;
        private String zhouqi;
        private String postsleader;
        private String banci;
        private int aid;
        private String sdepartment;
        private String sNo;
        private String sdepartmentNo;
        private String jobdescription;
        private String responsibilities;
        /**
         * Unlike PatorFireFightingMsg.ListBean, this getter returns the stored code exactly as
         * set, with no translation to display text. The two classes therefore give different
         * results for the same zhouqi value: for "y" this returns "y", where the other returns 月.
         */
        public String getZhouqi() {
            return zhouqi;
        }

        public void setZhouqi(String zhouqi) {
            this.zhouqi = zhouqi;
        }


        /**
         * The accessor names capitalise the field's first letter, which gives getSNo and setSNo
         * for sNo.
         */
        public String getSNo() {
            return sNo;
        }

        public void setSNo(String sNo) {
            this.sNo = sNo;
        }

        public String getStatusname() {
            return statusname;
        }

        public void setStatusname(String statusname) {
            this.statusname = statusname;
        }

        public String getPostlocations() {
            return postlocations;
        }

        public void setPostlocations(String postlocations) {
            this.postlocations = postlocations;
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

        public String getBanci() {
            return banci;
        }

        public void setBanci(String banci) {
            this.banci = banci;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getJobdescription() {
            return jobdescription;
        }

        public void setJobdescription(String jobdescription) {
            this.jobdescription = jobdescription;
        }

        public String getPostsleader() {
            return postsleader;
        }

        public void setPostsleader(String postsleader) {
            this.postsleader = postsleader;
        }

        public String getResponsibilities() {
            return responsibilities;
        }

        public void setResponsibilities(String responsibilities) {
            this.responsibilities = responsibilities;
        }

        public String getSdepartmentNo() {
            return sdepartmentNo;
        }

        public void setSdepartmentNo(String sdepartmentNo) {
            this.sdepartmentNo = sdepartmentNo;
        }
    }
}
