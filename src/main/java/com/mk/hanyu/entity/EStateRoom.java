/*
 * Wraps a room's basic information; each entry has 11 string fields, such as unit, floor, rno and
 * status, read only through getters.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * 房间档案：房间信息（Gson 按键名解析）。
 */
public class EStateRoom {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String floorinfo;
        private String unit;
        private String floor;
        private String rno;
        private String layout;
        private String rtype;
        private String use;
        private String status;
        private String turn;
        /**
         * barea and uarea, like floor, are strings, so any arithmetic or ordering needs parsing
         * that handles null and malformed text.
         */
        private String barea;
        private String uarea;

        /**
         * Each getter returns its field unchanged, giving null for any key the input left out.
         */
        public String getFloorinfo() {
            return floorinfo;
        }

        public String getUnit() {
            return unit;
        }

        public String getFloor() {
            return floor;
        }

        public String getRno() {
            return rno;
        }

        public String getLayout() {
            return layout;
        }

        public String getRtype() {
            return rtype;
        }

        public String getUse() {
            return use;
        }

        public String getStatus() {
            return status;
        }

        public String getTurn() {
            return turn;
        }

        public String getBarea() {
            return barea;
        }

        public String getUarea() {
            return uarea;
        }
    }
}
