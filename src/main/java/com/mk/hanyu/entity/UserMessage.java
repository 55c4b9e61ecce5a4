/*
 * Mutable record built up across several screens of registration or room selection. The location
 * fields, from company down to roomid, and the account fields are filled one at a time as each
 * choice is made. Because it implements Serializable, it can be put into an Intent and handed from
 * screen to screen, and each screen sees whatever earlier steps set. Fields not yet chosen stay
 * null.
 */
package com.mk.hanyu.entity;

import java.io.Serializable;

/**
 * 注册/选房时逐级选中的房产与用户信息；各屏先以全 null 构造，再逐项 set。
 */
public class UserMessage implements Serializable {
    /**
     * Each setter replaces only its own field. If a higher level such as build is set again, lower
     * levels such as danyuan, floor and room keep their earlier values until their own setters
     * run.
     */
    private String company;
    private String item;
    private String areaid;
    private String build;
    private String danyuan;
    private String floor;
    private String room;
    private String rno;
    private String roomid;
    private String name;
    private String uname;
    private String password;
    private String telephone;
    private String source;

    /**
     * Takes all fourteen values by position in field order. Nothing here checks them, so null is
     * accepted for each.
     */
    public UserMessage(String company, String item, String areaid, String build, String danyuan,
                       String floor, String room, String rno, String roomid, String name,
                       String uname, String password, String telephone, String source) {
        this.company = company;
        this.item = item;
        this.areaid = areaid;
        this.build = build;
        this.danyuan = danyuan;
        this.floor = floor;
        this.room = room;
        this.rno = rno;
        this.roomid = roomid;
        this.name = name;
        this.uname = uname;
        this.password = password;
        this.telephone = telephone;
        this.source = source;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getAreaid() {
        return areaid;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public String getBuild() {
        return build;
    }

    public void setBuild(String build) {
        this.build = build;
    }

    public String getDanyuan() {
        return danyuan;
    }

    public void setDanyuan(String danyuan) {
        this.danyuan = danyuan;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getRno() {
        return rno;
    }

    public void setRno(String rno) {
        this.rno = rno;
    }

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
