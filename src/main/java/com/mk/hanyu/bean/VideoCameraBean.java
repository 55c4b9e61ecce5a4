/*
 * Holds a result String and a message object that wraps a list of records, giving the nesting
 * outer object, then msg, then list. Reaching a record takes getMsg().getList().get(i). Either
 * link can be null because nothing here initialises msg or list. All three types are plain mutable
 * holders whose setters store references without copying.
 */
package com.mk.hanyu.bean;

import java.util.List;

public class VideoCameraBean {

    private String result;
    /**
     * Null until setMsg is called, so check it before calling getList on it.
     */
    private MsgBean msg;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    /**
     * A static wrapper whose only content is the list, adding one level that callers must go
     * through to reach the records.
     */
    public static class MsgBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One record. Every field except uuid is a String and may be null, while uuid is a
         * primitive long that reads as 0 until set.
         */
        public static class ListBean {

            /**
             * The upper-case name is kept as written in its accessors, getSN and setSN.
             */
            private String SN;
            private String areaid;
            /**
             * The underscore is likewise kept in the accessor names getCorp_id and setCorp_id.
             */
            private String corp_id;
            private String remark;
            private String rtime;
            private String siteName;
            /**
             * This value is text while uuid below is a long, so comparing the two needs a
             * conversion.
             */
            private String siteUuid;
            /**
             * A long covers the full 64-bit range, unlike the int uuid in TransBean's step
             * records.
             */
            private long uuid;
            private String vidiconId;
            private String vidiconName;

            public String getSN() {
                return SN;
            }

            public void setSN(String SN) {
                this.SN = SN;
            }

            public String getAreaid() {
                return areaid;
            }

            public void setAreaid(String areaid) {
                this.areaid = areaid;
            }

            public String getCorp_id() {
                return corp_id;
            }

            public void setCorp_id(String corp_id) {
                this.corp_id = corp_id;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getRtime() {
                return rtime;
            }

            public void setRtime(String rtime) {
                this.rtime = rtime;
            }

            public String getSiteName() {
                return siteName;
            }

            public void setSiteName(String siteName) {
                this.siteName = siteName;
            }

            public String getSiteUuid() {
                return siteUuid;
            }

            public void setSiteUuid(String siteUuid) {
                this.siteUuid = siteUuid;
            }

            public long getUuid() {
                return uuid;
            }

            /**
             * The parameter is primitive, so null cannot be passed, and storing 0 looks the same
             * as never calling this setter.
             */
            public void setUuid(long uuid) {
                this.uuid = uuid;
            }

            public String getVidiconId() {
                return vidiconId;
            }

            public void setVidiconId(String vidiconId) {
                this.vidiconId = vidiconId;
            }

            public String getVidiconName() {
                return vidiconName;
            }

            public void setVidiconName(String vidiconName) {
                this.vidiconName = vidiconName;
            }
        }
    }
}
