/*
 * Models the list of operation inspections, where list holds ListBean entries filled by field
 * name. Each entry is Serializable and so can be handed to another screen as an extra. The outer
 * wrapper does not implement Serializable.
 */
package com.mk.hanyu.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 运行巡检列表（Gson 按键名解析）。
 */
public class PatorOperater {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        /**
         * aid and sid are ints, so when their keys are missing they stay 0 rather than null.
         */
        private int aid;
        private int sid;
        private String banci;
        private String date;
        /**
         * date and scrq are kept as raw text with no date parsing here, so ordering by them needs
         * parsing first.
         */
        private String scrq;
        private String sname;
        private String sstatus;
        private String siteinspections;
        private String inspectionswere;
        private String jobdescription;
        private String mhdate;
        private String medate;
        private String picurl;

        public int getAid() {
            return aid;
        }

        public int getSid() {
            return sid;
        }

        public String getBanci() {
            return banci;
        }

        public String getDate() {
            return date;
        }

        public String getScrq() {
            return scrq;
        }

        public String getSname() {
            return sname;
        }

        public String getSstatus() {
            return sstatus;
        }

        public String getSiteinspections() {
            return siteinspections;
        }

        public String getInspectionswere() {
            return inspectionswere;
        }

        public String getJobdescription() {
            return jobdescription;
        }

        public String getMhdate() {
            return mhdate;
        }

        public String getMedate() {
            return medate;
        }

        public String getPicurl() {
            return picurl;
        }
    }
}
