/*
 * Serializable so it can travel as an Intent extra. areaid and unitid are strings, while banid and
 * roomid are ints, which read 0, not -1, when never set.
 */
package com.mk.hanyu.entity;

import java.io.Serializable;

/**
 * 收费统计所选的范围（Intent extra "chargeMsg"）：楼栋、房间为 -1 时表示不限。
 */
public class ChargeRoomMsg implements Serializable {
    private String areaid;
    private int banid;
    private String unitid;
    private int roomid;

    public String getAreaid() {
        return areaid;
    }

    public int getBanid() {
        return banid;
    }

    public String getUnitid() {
        return unitid;
    }

    public int getRoomid() {
        return roomid;
    }
}
