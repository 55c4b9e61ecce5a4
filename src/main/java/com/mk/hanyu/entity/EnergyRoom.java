/*
 * Pairs an address with a room id, both fixed once in the constructor.
 */
package com.mk.hanyu.entity;

/**
 * 能耗抄表的房间：地址与房间 id，由 AsyncEnergyRoom 解析后构造。
 */
public class EnergyRoom {
    private String address;
    private String roomId;

    public EnergyRoom(String address, String roomId) {
        this.address = address;
        this.roomId = roomId;
    }
}
