/*
 * Carries the previous reading of one meter as seven strings, filled once by the constructor and
 * exposed only through getters. The price, cost and meter figures remain text, so they must be
 * parsed before any arithmetic.
 */
package com.mk.hanyu.entity;

/**
 * 一块表的上次抄表信息，由 AsyncEnergyMeterMsg 解析后构造：
 * room=rno, custom=client, meterType=ename, unitPrice=price, lastTime=edate, lastMeterNum=btable, lastCost=bcount。
 */
public class EnergyMeterMsg {
    private String room;
    private String custom;
    private String meterType;
    private String unitPrice;
    private String lastTime;
    private String lastMeterNum;
    private String lastCost;

    /**
     * Parameter order matters because all seven are Strings. Passing lastMeterNum and lastCost the
     * wrong way round would compile and silently mislabel both values.
     */
    public EnergyMeterMsg(String room, String custom, String meterType, String unitPrice,
                          String lastTime, String lastMeterNum, String lastCost) {
        this.room = room;
        this.custom = custom;
        this.meterType = meterType;
        this.unitPrice = unitPrice;
        this.lastTime = lastTime;
        this.lastMeterNum = lastMeterNum;
        this.lastCost = lastCost;
    }

    public String getRoom() {
        return room;
    }

    public String getCustom() {
        return custom;
    }

    public String getMeterType() {
        return meterType;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getLastTime() {
        return lastTime;
    }

    public String getLastMeterNum() {
        return lastMeterNum;
    }

    public String getLastCost() {
        return lastCost;
    }
}
