/*
 * Carries one bill record, a WeChat bill as the class comment says, as twenty-eight String fields.
 * These cover bill details such as fee id, order number, amount, status, room and times, plus the
 * values named APP_ID, MCH_ID and API_KEY, the callback address and prepay_id. An instance is
 * built empty and filled by setters, or filled in one call by the twenty-eight-argument
 * constructor, and the getters return exactly what was stored. No field is parsed or checked, so
 * amounts and times stay text, and any conversion or validation falls to the code that reads them.
 */
package com.mk.hanyu.entity;

import java.io.Serializable;

/**
 * [Description]:微信账单信息
 */
public class OrderMsg implements Serializable {
    /**
     * The fields have no access modifier, so classes in com.mk.hanyu.entity can set them directly
     * without going through the setters.
     */
    String feesinfoId;//费用的id标识
    String orderPeople;//账单创建人
    String orderNo;//订单编号
    /**
     * Money values such as newPrice and je are Strings, so comparing two of them uses text order,
     * where "9" sorts after "10". Parse them before doing arithmetic or comparisons.
     */
    String newPrice;//金额
    String payInfo;
    String orderStruts;//状态
    String orderName;//缴费项目
    String roomId;//房间号
    String orderTime;//创建时间
    String orderRemark;//备注
    String payTime;//完成支付时间
    String APP_ID;
    String MCH_ID;
    String API_KEY;
    String WX_notifiy_url;//回调地址
    String prepay_id;
    String ifclient;
    String address;
    String code_url;
    /**
     * receivables and receivable are two separate fields that differ by one letter. Each has its
     * own accessor pair, and setting one leaves the other untouched.
     */
    String receivables;
    String isUse;
    String ys;
    String liquidated;
    String receivable;
    String je;//缴费金额
    String yc;
    String wy;

    String formid;
    /**
     * Leaves every field null, so a record built this way holds nothing until the setters run.
     */
    public OrderMsg() {

    }

    /**
     * All twenty-eight parameters are Strings in the same order as the field declarations,
     * feesinfoId first and formid last. A swapped pair still compiles and puts values in the wrong
     * fields, so adding or reordering parameters must keep callers in step.
     */
    public OrderMsg(String feesinfoId, String orderPeople, String orderNo, String newPrice, String payInfo, String orderStruts, String orderName, String roomId, String orderTime, String orderRemark, String payTime, String APP_ID, String MCH_ID, String API_KEY, String WX_notifiy_url, String prepay_id, String ifclient, String address, String code_url, String receivables, String isUse, String ys, String liquidated, String receivable, String je, String yc, String wy, String formid) {
        this.feesinfoId = feesinfoId;
        this.orderPeople = orderPeople;
        this.orderNo = orderNo;
        this.newPrice = newPrice;
        this.payInfo = payInfo;
        this.orderStruts = orderStruts;
        this.orderName = orderName;
        this.roomId = roomId;
        this.orderTime = orderTime;
        this.orderRemark = orderRemark;
        this.payTime = payTime;
        this.APP_ID = APP_ID;
        this.MCH_ID = MCH_ID;
        this.API_KEY = API_KEY;
        this.WX_notifiy_url = WX_notifiy_url;
        this.prepay_id = prepay_id;
        this.ifclient = ifclient;
        this.address = address;
        this.code_url = code_url;
        this.receivables = receivables;
        this.isUse = isUse;
        this.ys = ys;
        this.liquidated = liquidated;
        this.receivable = receivable;
        this.je = je;
        this.yc = yc;
        this.wy = wy;
        this.formid = formid;
    }

    public String getFormid() {
        return formid;
    }

    public void setFormid(String formid) {
        this.formid = formid;
    }

    public String getYc() {
        return yc;
    }

    public void setYc(String yc) {
        this.yc = yc;
    }

    public String getWy() {
        return wy;
    }

    public void setWy(String wy) {
        this.wy = wy;
    }

    public String getJe() {
        return je;
    }

    public void setJe(String je) {
        this.je = je;
    }

    public String getLiquidated() {
        return liquidated;
    }

    public void setLiquidated(String liquidated) {
        this.liquidated = liquidated;
    }

    public String getReceivable() {
        return receivable;
    }

    public void setReceivable(String receivable) {
        this.receivable = receivable;
    }

    public String getReceivables() {
        return receivables;
    }

    public void setReceivables(String receivables) {
        this.receivables = receivables;
    }

    public String getIsUse() {
        return isUse;
    }

    public void setIsUse(String isUse) {
        this.isUse = isUse;
    }

    public String getYs() {
        return ys;
    }

    public void setYs(String ys) {
        this.ys = ys;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCode_url() {
        return code_url;
    }

    public void setCode_url(String code_url) {
        this.code_url = code_url;
    }

    public String getIfclient() {
        return ifclient;
    }

    public void setIfclient(String ifclient) {
        this.ifclient = ifclient;
    }

    public String getFeesinfoId() {
        return feesinfoId;
    }

    public void setFeesinfoId(String feesinfoId) {
        this.feesinfoId = feesinfoId;
    }

    public String getOrderPeople() {
        return orderPeople;
    }

    public void setOrderPeople(String orderPeople) {
        this.orderPeople = orderPeople;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getNewPrice() {
        return newPrice;
    }

    public void setNewPrice(String newPrice) {
        this.newPrice = newPrice;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }

    public String getOrderStruts() {
        return orderStruts;
    }

    public void setOrderStruts(String orderStruts) {
        this.orderStruts = orderStruts;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getAPP_ID() {
        return APP_ID;
    }

    /**
     * The parameter name differs from the field only in the case of its first letter, so the plain
     * assignment reaches the field without this. The same holds for the setters of MCH_ID, API_KEY
     * and WX_notifiy_url below.
     */
    public void setAPP_ID(String aPP_ID) {
        APP_ID = aPP_ID;
    }

    public String getMCH_ID() {
        return MCH_ID;
    }

    public void setMCH_ID(String mCH_ID) {
        MCH_ID = mCH_ID;
    }

    public String getAPI_KEY() {
        return API_KEY;
    }

    public void setAPI_KEY(String aPI_KEY) {
        API_KEY = aPI_KEY;
    }

    public String getWX_notifiy_url() {
        return WX_notifiy_url;
    }

    public void setWX_notifiy_url(String wX_notifiy_url) {
        WX_notifiy_url = wX_notifiy_url;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public void setPrepay_id(String prepay_id) {
        this.prepay_id = prepay_id;
    }

}
