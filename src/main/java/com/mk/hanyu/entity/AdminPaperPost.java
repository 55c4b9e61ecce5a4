/*
 * Holds a top-level repeatOrder string plus a list of ListBean entries, each one order with
 * fourteen string fields. Only ListBean implements Serializable, so a single entry can be
 * serialized on its own while the outer object cannot. All fields are getter-only strings and stay
 * null when their keys are absent.
 */
package com.mk.hanyu.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 管理员派单列表（Gson 按键名解析）。
 */
public class AdminPaperPost {
    private String repeatOrder;
    private List<ListBean> list;

    public String getRepeatOrder() {
        return repeatOrder;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * No serialVersionUID is declared, so the runtime derives one from the class shape; adding or
     * removing a field changes it and breaks reading older serialized entries.
     */
    public static class ListBean implements Serializable {
        private String id;
        private String bid;
        private String pno;
        private String pname;
        private String paddress;
        private String pcontent;
        private String prange;
        /**
         * pstate and stat are separate strings; nothing here links or checks them against each
         * other.
         */
        private String pstate;
        private String ptype;
        private String bftype;
        private String stat;
        private String urgencylevel;
        private String space1;
        private String space6;

        public String getId() {
            return id;
        }

        public String getBid() {
            return bid;
        }

        public String getPno() {
            return pno;
        }

        public String getPname() {
            return pname;
        }

        public String getPaddress() {
            return paddress;
        }

        public String getPcontent() {
            return pcontent;
        }

        public String getPrange() {
            return prange;
        }

        public String getPstate() {
            return pstate;
        }

        public String getPtype() {
            return ptype;
        }

        public String getBftype() {
            return bftype;
        }

        public String getStat() {
            return stat;
        }

        public String getUrgencylevel() {
            return urgencylevel;
        }

        public String getSpace1() {
            return space1;
        }

        public String getSpace6() {
            return space6;
        }
    }
}
