/*
 * Models a response whose result is a plain string and whose msg holds a list of ListBean entries,
 * reached through getMsg().getList(). Every level is null until set, so the chain needs null
 * checks, and an empty list and a null list are distinct states. None of these classes implements
 * Serializable, so passing them to ObjectOutputStream throws NotSerializableException.
 */
package com.mk.hanyu.bean;

import java.util.List;

public class ShopListTwoBean {

    private String result;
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

    public static class MsgBean {
        private List<ListBean> list;

        /**
         * Returns the stored List object itself, so changes made through it are seen by every
         * holder of this MsgBean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Nested in MsgBean, so outside code names it ShopListTwoBean.MsgBean.ListBean; it is a
         * different type from the ListBean classes of PayOrderBean and TableListBean.
         */
        public static class ListBean {

            private String sp_upno;
            private String sp_no;
            private String sp_photourl;
            /**
             * Primitive int, so an entry whose formid was never set reads 0, which cannot be told
             * apart from a real 0.
             */
            private int formid;
            private String conId;
            private String sp_name;
            private String sp_remark;

            public String getSp_upno() {
                return sp_upno;
            }

            public void setSp_upno(String sp_upno) {
                this.sp_upno = sp_upno;
            }

            public String getSp_no() {
                return sp_no;
            }

            public void setSp_no(String sp_no) {
                this.sp_no = sp_no;
            }

            public String getSp_photourl() {
                return sp_photourl;
            }

            public void setSp_photourl(String sp_photourl) {
                this.sp_photourl = sp_photourl;
            }

            public int getFormid() {
                return formid;
            }

            public void setFormid(int formid) {
                this.formid = formid;
            }

            public String getConId() {
                return conId;
            }

            public void setConId(String conId) {
                this.conId = conId;
            }

            public String getSp_name() {
                return sp_name;
            }

            public void setSp_name(String sp_name) {
                this.sp_name = sp_name;
            }

            public String getSp_remark() {
                return sp_remark;
            }

            public void setSp_remark(String sp_remark) {
                this.sp_remark = sp_remark;
            }
        }
    }
}
