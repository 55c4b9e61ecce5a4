/*
 * Models a response tree: a top-level object with a result and five strings, a ResultBean holding
 * a List of ListBean entries, and inside each entry a List of FeesinfoListBean items. Data is
 * reached downward through getResult().getList(), then each entry's getFeesinfoList(), and every
 * level is null until set. All four classes implement Serializable, so a whole tree can be written
 * with ObjectOutputStream as long as each List it holds is itself serializable. Getters return the
 * stored objects themselves, so edits through a returned list change the bean.
 */
package com.mk.hanyu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * None of the four classes declares serialVersionUID, so the JVM derives one from each class's
 * structure. Adding, removing or retyping a field changes that value, and bytes written before the
 * change then fail to read with InvalidClassException.
 */
public class TableListBean implements Serializable{

    private ResultBean result;
    private String fullName;
    private String reason;
    /**
     * Under JavaBeans naming, java.beans.Introspector maps getLOGO to the property LOGO, because
     * decapitalize leaves a name alone when its first two letters are capitals. getOfficialLogo
     * becomes officialLogo and getOfficialSealLogo becomes officialSealLogo, since only the first
     * letter is lowered. Tools that go by property names therefore see lower-case names, while
     * tools that read fields directly see the capitalized ones.
     */
    private String LOGO;
    private String OfficialLogo;
    private String OfficialSealLogo;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public String getOfficialSealLogo() {
        return OfficialSealLogo;
    }

    public void setOfficialSealLogo(String OfficialSealLogo) {
        this.OfficialSealLogo = OfficialSealLogo;
    }

    public String getOfficialLogo() {
        return OfficialLogo;
    }

    public void setOfficialLogo(String OfficialLogo) {
        this.OfficialLogo = OfficialLogo;
    }

    public String getLOGO() {
        return LOGO;
    }

    public void setLOGO(String LOGO) {
        this.LOGO = LOGO;
    }

    /**
     * A different type from PayOrderBean.ResultBean, which holds one entry rather than a List, so
     * the two cannot be assigned to each other despite the shared simple name.
     */
    public static class ResultBean implements Serializable {
        /**
         * Java serialization writes whatever List object is stored, so it must be a serializable
         * implementation such as ArrayList; otherwise writeObject throws NotSerializableException.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Fields are Strings except ordermount and ys (double), uid and formid (int) and
         * feesinfoList (List). The primitives read 0 or 0.0 when never set, so an absent value
         * looks the same as a real zero.
         */
        public static class ListBean implements Serializable {

            private String manner;
            private String orderpeople;
            /**
             * Binary floating point: a value like 0.1 cannot be stored exactly, and adding 0.1 and
             * 0.2 yields 0.30000000000000004 rather than 0.3.
             */
            private double ordermount;
            private String prepay_id;
            private String signName;
            /**
             * The capitalized NO carries into the accessors getOrderNO and setOrderNO, and
             * JavaBeans introspection names the property orderNO, whereas PayOrderBean.ListBean
             * uses orderNo.
             */
            private String orderNO;
            private String feesinfoId;
            private String nonce_str;
            private String ifclient;
            private String wyj;
            private String energyId;
            private String yc;
            private String payTime;
            private String pagInfo;
            private String orderstatus;
            private String roomId;
            private String orderremark;
            private String orderSystem;
            private String serialNumber;
            /**
             * getSCProportion keeps the property name SCProportion under JavaBeans
             * decapitalization, since its first two letters are capitals. The value is a String,
             * so numeric use needs parsing; for example, Double.parseDouble("0.6") gives 0.6.
             */
            private String SCProportion;
            /**
             * uid and formid are int, so values above 2147483647 cannot be held; formid is also an
             * int in ShopListTwoBean.ListBean.
             */
            private int uid;
            private String ordertype;
            private String out_trade_no;
            private String orderName;
            private int formid;
            private String ordertime;
            /**
             * A double here, while PayOrderBean.ListBean keeps ys as a String, so copying between
             * them needs Double.parseDouble, which throws NumberFormatException on non-numeric
             * text.
             */
            private double ys;
            private String isServiceCharge;
            /**
             * Kept as a String, like isServiceCharge, so any arithmetic or test on it must parse
             * the text or compare it with equals.
             */
            private String   poundage;


            private String API_KEY;  //微信商户密钥
            private String APP_ID;  //公众账号ID
            private String MCH_ID;  //商户号
            private String WX_notifiy_url;  //微信接收付款结果通知URL
            private String address;
            private String code_url;
            /**
             * Each ListBean carries its own nested list, which is null until setFeesinfoList is
             * called, so iterating it before then throws NullPointerException.
             */
            private List<FeesinfoListBean> feesinfoList;


            public String getAPI_KEY() {
                return API_KEY;
            }

            public void setAPI_KEY(String API_KEY) {
                this.API_KEY = API_KEY;
            }

            public String getAPP_ID() {
                return APP_ID;
            }

            public void setAPP_ID(String APP_ID) {
                this.APP_ID = APP_ID;
            }

            public String getMCH_ID() {
                return MCH_ID;
            }

            public void setMCH_ID(String MCH_ID) {
                this.MCH_ID = MCH_ID;
            }

            public String getWX_notifiy_url() {
                return WX_notifiy_url;
            }

            public void setWX_notifiy_url(String WX_notifiy_url) {
                this.WX_notifiy_url = WX_notifiy_url;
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

            public String getIsServiceCharge() {
                return isServiceCharge;
            }

            public void setIsServiceCharge(String isServiceCharge) {
                this.isServiceCharge = isServiceCharge;
            }

            public String getPoundage() {
                return poundage;
            }

            public void setPoundage(String poundage) {
                this.poundage = poundage;
            }

            public String getManner() {
                return manner;
            }

            public void setManner(String manner) {
                this.manner = manner;
            }

            public String getOrderpeople() {
                return orderpeople;
            }

            public void setOrderpeople(String orderpeople) {
                this.orderpeople = orderpeople;
            }

            public double getOrdermount() {
                return ordermount;
            }

            public void setOrdermount(double ordermount) {
                this.ordermount = ordermount;
            }

            public String getPrepay_id() {
                return prepay_id;
            }

            public void setPrepay_id(String prepay_id) {
                this.prepay_id = prepay_id;
            }

            public String getSignName() {
                return signName;
            }

            public void setSignName(String signName) {
                this.signName = signName;
            }

            public String getOrderNO() {
                return orderNO;
            }

            public void setOrderNO(String orderNO) {
                this.orderNO = orderNO;
            }

            public String getFeesinfoId() {
                return feesinfoId;
            }

            public void setFeesinfoId(String feesinfoId) {
                this.feesinfoId = feesinfoId;
            }

            public String getNonce_str() {
                return nonce_str;
            }

            public void setNonce_str(String nonce_str) {
                this.nonce_str = nonce_str;
            }

            public String getIfclient() {
                return ifclient;
            }

            public void setIfclient(String ifclient) {
                this.ifclient = ifclient;
            }

            public String getWyj() {
                return wyj;
            }

            public void setWyj(String wyj) {
                this.wyj = wyj;
            }

            public String getEnergyId() {
                return energyId;
            }

            public void setEnergyId(String energyId) {
                this.energyId = energyId;
            }

            public String getYc() {
                return yc;
            }

            public void setYc(String yc) {
                this.yc = yc;
            }

            public String getPayTime() {
                return payTime;
            }

            public void setPayTime(String payTime) {
                this.payTime = payTime;
            }

            public String getPagInfo() {
                return pagInfo;
            }

            public void setPagInfo(String pagInfo) {
                this.pagInfo = pagInfo;
            }

            public String getOrderstatus() {
                return orderstatus;
            }

            public void setOrderstatus(String orderstatus) {
                this.orderstatus = orderstatus;
            }

            public String getRoomId() {
                return roomId;
            }

            public void setRoomId(String roomId) {
                this.roomId = roomId;
            }

            public String getOrderremark() {
                return orderremark;
            }

            public void setOrderremark(String orderremark) {
                this.orderremark = orderremark;
            }

            public String getOrderSystem() {
                return orderSystem;
            }

            public void setOrderSystem(String orderSystem) {
                this.orderSystem = orderSystem;
            }

            public String getSerialNumber() {
                return serialNumber;
            }

            public void setSerialNumber(String serialNumber) {
                this.serialNumber = serialNumber;
            }

            public String getSCProportion() {
                return SCProportion;
            }

            public void setSCProportion(String SCProportion) {
                this.SCProportion = SCProportion;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public String getOrdertype() {
                return ordertype;
            }

            public void setOrdertype(String ordertype) {
                this.ordertype = ordertype;
            }

            public String getOut_trade_no() {
                return out_trade_no;
            }

            public void setOut_trade_no(String out_trade_no) {
                this.out_trade_no = out_trade_no;
            }

            public String getOrderName() {
                return orderName;
            }

            public void setOrderName(String orderName) {
                this.orderName = orderName;
            }

            public int getFormid() {
                return formid;
            }

            public void setFormid(int formid) {
                this.formid = formid;
            }

            public String getOrdertime() {
                return ordertime;
            }

            public void setOrdertime(String ordertime) {
                this.ordertime = ordertime;
            }

            public double getYs() {
                return ys;
            }

            public void setYs(double ys) {
                this.ys = ys;
            }

            /**
             * Returns the stored list itself, not a copy, so adding or removing items through it
             * changes this ListBean.
             */
            public List<FeesinfoListBean> getFeesinfoList() {
                return feesinfoList;
            }

            public void setFeesinfoList(List<FeesinfoListBean> feesinfoList){
                this.feesinfoList = feesinfoList;
            }

            /**
             * Keeps all seven values as Strings, including bcount and jine, so nothing is parsed
             * or validated on set. edate, fdate and inname share names and String type with
             * ShouKuanTaiBean fields, so copying between them needs no conversion. It must stay
             * Serializable, because serializing a ListBean writes these items too.
             */
            public static class FeesinfoListBean implements Serializable{
                private String ftable;
                private String btable;
                private String bcount;
                private String jine;
                private String inname;
                private String edate;
                private String fdate;


                public String getFtable() {
                    return ftable;
                }

                public void setFtable(String ftable) {
                    this.ftable = ftable;
                }

                public String getBtable() {
                    return btable;
                }

                public void setBtable(String btable) {
                    this.btable = btable;
                }

                public String getBcount() {
                    return bcount;
                }

                public void setBcount(String bcount) {
                    this.bcount = bcount;
                }

                public String getJine() {
                    return jine;
                }

                public void setJine(String jine) {
                    this.jine = jine;
                }

                public String getInname() {
                    return inname;
                }

                public void setInname(String inname) {
                    this.inname = inname;
                }

                public String getEdate() {
                    return edate;
                }

                public void setEdate(String edate) {
                    this.edate = edate;
                }

                public String getFdate() {
                    return fdate;
                }

                public void setFdate(String fdate) {
                    this.fdate = fdate;
                }
            }
        }

    }


}
