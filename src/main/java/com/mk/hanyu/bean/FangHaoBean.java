/*
 * Room search result that can be built in code through the constructor or filled by Gson from
 * "room_list".
 */
package com.mk.hanyu.bean;

import java.util.List;

/**
 * 房号检索结果: room_list 为房间。
 */
public class FangHaoBean {
    private List<RoomListBean> room_list;

    /**
     * Stores the given list reference, not a copy, so later edits to that list show through
     * getRoom_list.
     */
    public FangHaoBean(List<RoomListBean> room_list) {
        this.room_list = room_list;
    }

    public List<RoomListBean> getRoom_list() {
        return room_list;
    }

    /**
     * Unlike the other rows here, this class has setters and the default constructor, so rows can
     * be built or edited in code before being wrapped.
     */
    public static class RoomListBean {
        /**
         * Field names are the JSON keys; the underscore in room_list above is part of its key too.
         */
        private String cname;
        private String fname;
        private String id;
        private String rno;
        private String unit;

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRno() {
            return rno;
        }

        public void setRno(String rno) {
            this.rno = rno;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
