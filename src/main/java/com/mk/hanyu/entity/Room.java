/*
 * Immutable pair of a room id and its room number, both strings, fixed at construction.
 */
package com.mk.hanyu.entity;

/**
 * 房间：房间 id 与房号，由 AsyncHttpClicentPost6 解析后构造。
 */
public class Room {
    private String roomid;
    private String rno;

    public Room(String roomid, String rno) {
        this.roomid = roomid;
        this.rno = rno;
    }

    public String getRoomid() {
        return roomid;
    }

    public String getRno() {
        return rno;
    }
}
