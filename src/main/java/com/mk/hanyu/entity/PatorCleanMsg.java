/*
 * Wraps a single cleaning task record: its list field holds one ListBean, not a collection. The
 * record's accessors store and return values as given, except getZhouqi, which maps one-letter
 * period codes to display text on every read while setZhouqi keeps the raw code. Neither class
 * implements Serializable.
 */
package com.mk.hanyu.entity;

public class PatorCleanMsg {

    /**
     * Null until setList runs. getList then returns that same object, so edits made through either
     * reference are shared.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * The fields are declared in two groups, with sdepartment, zhouqi and taskcontent further
     * down. Java instance fields are visible to every method whatever their declaration order.
     */
    public static class ListBean {
        /**
         * aid and id are ints that read 0 when never set.
         */
        private int aid;
        private String banci;
        private String fzry;
        private String tasklocation;
        private String sdepartmentNo;
        private String tasksrequire;

        private int id;
        private String cNo;

        private String operatspecification;

        // Returns the display text of the period code: n=年, j=季度, y=月, z=周, r=日
        public String getZhouqi() {
            // The stored code is left as it is, so every call reads the same. Any other value,
            // null included, is returned as stored.
            if ("n".equals(zhouqi)){
                return "年";
            }else if ("j".equals(zhouqi)){
                return "季度";
            }else if ("y".equals(zhouqi)){
                return "月";
            }else if ("z".equals(zhouqi)){
                return "周";
            }else if ("r".equals(zhouqi)){
                return "日";
            }
            return zhouqi;
        }

        /**
         * Stores any value unchanged, so passing getZhouqi's result back in turns a code into text
         * for good. For example, setZhouqi("n") followed by setZhouqi(getZhouqi()) stores "年", and
         * that value is then read back as it is because it matches no code.
         */
        public void setZhouqi(String zhouqi) {
            this.zhouqi = zhouqi;
        }

        public String getFzry() {
            return fzry;
        }

        public void setFzry(String fzry) {
            this.fzry = fzry;
        }

        public String getOperatspecification() {
            return operatspecification;
        }

        public void setOperatspecification(String operatspecification) {
            this.operatspecification = operatspecification;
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

        private String sdepartment;
        private String zhouqi;
        private String taskcontent;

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

        public String getCNo() {
            return cNo;
        }

        public void setCNo(String cNo) {
            this.cNo = cNo;
        }

        public String getTasklocation() {
            return tasklocation;
        }

        public void setTasklocation(String tasklocation) {
            this.tasklocation = tasklocation;
        }

        public String getSdepartmentNo() {
            return sdepartmentNo;
        }

        public void setSdepartmentNo(String sdepartmentNo) {
            this.sdepartmentNo = sdepartmentNo;
        }

        public String getTasksrequire() {
            return tasksrequire;
        }

        public void setTasksrequire(String tasksrequire) {
            this.tasksrequire = tasksrequire;
        }
    }
}
