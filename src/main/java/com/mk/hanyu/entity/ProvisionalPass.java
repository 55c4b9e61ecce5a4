/*
 * Models the temporary pass list, where list holds ListBean entries filled by field name. Each
 * entry is Serializable and can be passed between screens, while the wrapper does not implement
 * Serializable. astatus is the only field with a setter, so a pass's status can be changed in
 * place after parsing without reloading the list.
 */
package com.mk.hanyu.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 临时通行证列表（Gson 按键名解析）。
 */
public class ProvisionalPass {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        /**
         * id and acount are ints, so a missing key leaves 0 instead of null.
         */
        private int id;
        private String uname;
        private String utel;
        private String aname;
        private String atel;
        private String acardId;
        private int acount;
        private String area;
        private String ban;
        private String unit;
        private String roomid;
        /**
         * Begin and end times are kept as raw text. Compare them only after parsing, since string
         * order need not match time order.
         */
        private String abegintime;
        private String aendtime;
        private String areason;
        private String aremark;
        private String astatus;

        public int getId() {
            return id;
        }

        public String getUname() {
            return uname;
        }

        public String getUtel() {
            return utel;
        }

        public String getAname() {
            return aname;
        }

        public String getAtel() {
            return atel;
        }

        public String getAcardId() {
            return acardId;
        }

        public int getAcount() {
            return acount;
        }

        public String getArea() {
            return area;
        }

        public String getBan() {
            return ban;
        }

        public String getUnit() {
            return unit;
        }

        public String getRoomid() {
            return roomid;
        }

        public String getAbegintime() {
            return abegintime;
        }

        public String getAendtime() {
            return aendtime;
        }

        public String getAreason() {
            return areason;
        }

        public String getAremark() {
            return aremark;
        }

        public String getAstatus() {
            return astatus;
        }

        /**
         * Changes only this object; a copy already passed elsewhere as a Serializable extra is a
         * separate object and keeps its old status.
         */
        public void setAstatus(String astatus) {
            this.astatus = astatus;
        }
    }
}
