/*
 * Describes one meter as seven strings that the constructor sets and getters read, with no
 * setters. isTrouble is text rather than a boolean, so test it with equals. eid sits beside the
 * mapped fields, and EnergySubmit declares a field of the same name.
 */
package com.mk.hanyu.entity;

/**
 * 一块能耗表，由 AsyncEnergyMeterType 解析后构造：
 * type=ename, timeFound=fdate, isTrouble=def2, chargeItem=inname, unitPrice=iprice, rate=multiplying。
 */
public class EnergyMeterType {
    private String type;
    private String timeFound;
    private String isTrouble;
    private String chargeItem;
    private String unitPrice;
    private String rate;
    private String eid;

    /**
     * All parameters are Strings, so the order type, timeFound, isTrouble, chargeItem, unitPrice,
     * rate, eid must be kept exactly; a swap is not caught at compile time.
     */
    public EnergyMeterType(String type, String timeFound, String isTrouble, String chargeItem,
                           String unitPrice, String rate, String eid) {
        this.type = type;
        this.timeFound = timeFound;
        this.isTrouble = isTrouble;
        this.chargeItem = chargeItem;
        this.unitPrice = unitPrice;
        this.rate = rate;
        this.eid = eid;
    }

    public String getType() {
        return type;
    }

    public String getTimeFound() {
        return timeFound;
    }

    public String getIsTrouble() {
        return isTrouble;
    }

    public String getChargeItem() {
        return chargeItem;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getRate() {
        return rate;
    }

    public String getEid() {
        return eid;
    }
}
