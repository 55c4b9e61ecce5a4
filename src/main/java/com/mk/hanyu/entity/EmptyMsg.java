/*
 * Unlike the parsed beans, this object is assembled by hand: create it empty, then call setKzl and
 * setList. Until those calls, kzl reads 0.0 and list reads null.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * 空置房信息：空置率 kzl 与空置房列表，由 AsyncFloorPlainsEmptyMsg 解析后填入。
 */
public class EmptyMsg {
    /**
     * kzl is the only numeric value; every field of each room entry is a string.
     */
    private double kzl;
    private List<ListBean> list;

    public EmptyMsg() {
    }

    public double getKzl() {
        return kzl;
    }

    public void setKzl(double kzl) {
        this.kzl = kzl;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String room;
        private String status;
        private String bdate;
        private String edate;
        private String allday;

        /**
         * Each room entry takes its five strings by position and has no setters, so every call
         * must keep the order room, status, bdate, edate, allday.
         */
        public ListBean(String room, String status, String bdate, String edate, String allday) {
            this.room = room;
            this.status = status;
            this.bdate = bdate;
            this.edate = edate;
            this.allday = allday;
        }

        public String getRoom() {
            return room;
        }

        public String getStatus() {
            return status;
        }

        public String getBdate() {
            return bdate;
        }

        public String getEdate() {
            return edate;
        }

        public String getAllday() {
            return allday;
        }
    }
}
