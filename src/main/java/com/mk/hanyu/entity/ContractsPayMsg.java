/*
 * Holds one charge-detail row for a contract. It is built in one go through a 27-argument
 * constructor and read back only through getters, so an instance never changes after creation. It
 * declares the same 27 fields, in the same order, as EStatePay.ListBean, but it is filled by a
 * constructor rather than by key matching. Because it is Serializable and holds only String
 * fields, it can be passed whole through Java serialization.
 */
package com.mk.hanyu.entity;

import java.io.Serializable;

/**
 * 合同的一条收费明细，由 AsyncFloorPlainsContractMsg 解析后构造。
 */
public class ContractsPayMsg implements Serializable {
    /**
     * Every value, including pay, tax and price, is stored as the string received, so callers must
     * parse them and handle null or empty input.
     */
    private String sfxu;
    private String ban;
    private String unit;
    private String floor;
    private String room;
    private String size;
    private String customer;
    private String status;
    private String bdate;
    private String edate;
    private String jdate;
    private String tax;
    private String pay;
    private String apay;
    private String unpay;
    private String arrears;
    private String back;
    private String derate;
    private String latefee;
    private String zc;
    private String price;
    private String company;
    private String sybd;
    private String syl;
    private String bybd;
    private String yskrq;
    private String note;

    /**
     * All 27 parameters are String and are assigned by position, so passing two arguments in
     * swapped order still compiles and silently stores each value under the wrong field. Callers
     * must follow this exact order, from sfxu first to note last.
     */
    public ContractsPayMsg(String sfxu, String ban, String unit, String floor, String room,
                           String size, String customer, String status, String bdate, String edate,
                           String jdate, String tax, String pay, String apay, String unpay,
                           String arrears, String back, String derate, String latefee, String zc,
                           String price, String company, String sybd, String syl, String bybd,
                           String yskrq, String note) {
        this.sfxu = sfxu;
        this.ban = ban;
        this.unit = unit;
        this.floor = floor;
        this.room = room;
        this.size = size;
        this.customer = customer;
        this.status = status;
        this.bdate = bdate;
        this.edate = edate;
        this.jdate = jdate;
        this.tax = tax;
        this.pay = pay;
        this.apay = apay;
        this.unpay = unpay;
        this.arrears = arrears;
        this.back = back;
        this.derate = derate;
        this.latefee = latefee;
        this.zc = zc;
        this.price = price;
        this.company = company;
        this.sybd = sybd;
        this.syl = syl;
        this.bybd = bybd;
        this.yskrq = yskrq;
        this.note = note;
    }

    /**
     * Getters return the stored references as they are; there is no validation or default, so a
     * null passed to the constructor comes back as null here.
     */
    public String getSfxu() {
        return sfxu;
    }

    public String getBan() {
        return ban;
    }

    public String getUnit() {
        return unit;
    }

    public String getFloor() {
        return floor;
    }

    public String getRoom() {
        return room;
    }

    public String getSize() {
        return size;
    }

    public String getCustomer() {
        return customer;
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

    public String getJdate() {
        return jdate;
    }

    public String getTax() {
        return tax;
    }

    public String getPay() {
        return pay;
    }

    public String getApay() {
        return apay;
    }

    public String getUnpay() {
        return unpay;
    }

    public String getArrears() {
        return arrears;
    }

    public String getBack() {
        return back;
    }

    public String getDerate() {
        return derate;
    }

    public String getLatefee() {
        return latefee;
    }

    public String getZc() {
        return zc;
    }

    public String getPrice() {
        return price;
    }

    public String getCompany() {
        return company;
    }

    public String getSybd() {
        return sybd;
    }

    public String getSyl() {
        return syl;
    }

    public String getBybd() {
        return bybd;
    }

    public String getYskrq() {
        return yskrq;
    }

    public String getNote() {
        return note;
    }
}
