/*
 * Parsed approval-detail response: one contract object, one flow object and six lists of sub-table
 * rows. Gson fills each private field from the JSON key with the same name, so the class offers
 * only getters. A key missing from the response leaves its field null. Every leaf value, including
 * amounts and dates, stays a String, which callers parse or show as given.
 */
package com.mk.hanyu.bean;

import java.util.List;

/**
 * 审批详情(合同及其各子表), Gson 按 JSON 键填充。
 */
public class ApproveDetailsBean {
    private List<ConBusBailBean> conBusBail;
    private List<ConBusChargeBean> conBusCharge;
    private List<ConBusFreedateBean> conBusFreedate;
    /**
     * Each list is null when its key is absent and empty when the key holds [], so both cases must
     * be handled before indexing.
     */
    private List<ConBusHouseBean> conBusHouse;
    private List<ConBusPayTypeBean> conBusPayType;
    private List<ConBusTenantBean> conBusTenant;
    /**
     * Declared as a single object; a JSON array under this key would make Gson throw while
     * parsing.
     */
    private ContractBusBean contractBus;
    /**
     * Also a single object, null when the response has no "flowinfo" key.
     */
    private FlowinfoBean flowinfo;

    /**
     * These getters return the stored list itself, not a copy, so changes made by a caller are
     * visible through the bean.
     */
    public List<ConBusBailBean> getConBusBail() {
        return conBusBail;
    }

    public List<ConBusChargeBean> getConBusCharge() {
        return conBusCharge;
    }

    public List<ConBusFreedateBean> getConBusFreedate() {
        return conBusFreedate;
    }

    public List<ConBusHouseBean> getConBusHouse() {
        return conBusHouse;
    }

    public List<ConBusPayTypeBean> getConBusPayType() {
        return conBusPayType;
    }

    public List<ConBusTenantBean> getConBusTenant() {
        return conBusTenant;
    }

    public ContractBusBean getContractBus() {
        return contractBus;
    }

    public FlowinfoBean getFlowinfo() {
        return flowinfo;
    }

    /**
     * 合同主表
     */
    public static class ContractBusBean {
        /**
         * Every contract column is a String. A JSON number such as 12.5 is read into these fields
         * as the text "12.5", so arithmetic needs an explicit parse.
         */
        private String bailrate;
        private String cadate;
        private String cbail;
        private String cbdate;
        private String cdays;
        private String cdbdate;
        private String cdedate;
        private String cedate;
        private String ceffdate;
        /**
         * Held as text; a numeric or empty value is passed through exactly as the server wrote it.
         */
        private String cmoney;
        private String cmonths;
        private String cname;
        private String cnumber;
        private String codate;
        private String csdprice;
        private String csmprice;
        private String cstate;
        private String cstopdate;
        private String cstopreason;
        private String ctype;
        private String docdate;
        private String mname;
        private String mprice;
        /**
         * Gson matches keys case-sensitively, so these mixed-case names must keep the same
         * capitals as the JSON keys.
         */
        private String patternsFS;
        private String patternsJE;
        private String remark;
        private String rentarea;
        private String rentincdate;
        private String rentincrate;
        private String sealdate;
        /**
         * The underscore is part of the JSON key and must stay for the field to be filled.
         */
        private String userinfo_name;

        public String getBailrate() {
            return bailrate;
        }

        public String getCadate() {
            return cadate;
        }

        public String getCbail() {
            return cbail;
        }

        public String getCbdate() {
            return cbdate;
        }

        public String getCdays() {
            return cdays;
        }

        public String getCdbdate() {
            return cdbdate;
        }

        public String getCdedate() {
            return cdedate;
        }

        public String getCedate() {
            return cedate;
        }

        public String getCeffdate() {
            return ceffdate;
        }

        public String getCmoney() {
            return cmoney;
        }

        public String getCmonths() {
            return cmonths;
        }

        public String getCname() {
            return cname;
        }

        public String getCnumber() {
            return cnumber;
        }

        public String getCodate() {
            return codate;
        }

        public String getCsdprice() {
            return csdprice;
        }

        public String getCsmprice() {
            return csmprice;
        }

        public String getCstate() {
            return cstate;
        }

        public String getCstopdate() {
            return cstopdate;
        }

        public String getCstopreason() {
            return cstopreason;
        }

        public String getCtype() {
            return ctype;
        }

        public String getDocdate() {
            return docdate;
        }

        public String getMname() {
            return mname;
        }

        public String getMprice() {
            return mprice;
        }

        public String getPatternsFS() {
            return patternsFS;
        }

        public String getPatternsJE() {
            return patternsJE;
        }

        public String getRemark() {
            return remark;
        }

        public String getRentarea() {
            return rentarea;
        }

        public String getRentincdate() {
            return rentincdate;
        }

        public String getRentincrate() {
            return rentincrate;
        }

        public String getSealdate() {
            return sealdate;
        }

        public String getUserinfo_name() {
            return userinfo_name;
        }
    }

    /**
     * 流程信息
     */
    public static class FlowinfoBean {
        /**
         * The only field read from the flow object; any other keys in it are ignored.
         */
        private String flowkey;

        public String getFlowkey() {
            return flowkey;
        }
    }

    /**
     * 保证金
     */
    public static class ConBusBailBean {
        /**
         * These fields are all Strings as well. A JSON boolean under a key such as "handled" would
         * arrive as the text "true" or "false".
         */
        private String bbackprice;
        private String beginDate;
        private String can;
        private String changeprice;
        private String collprice;
        private String endDate;
        private String handled;
        /**
         * Several row classes declare keys of the same name (tname, inname, remark, bdate, edate),
         * but each class is separate, so a change to one does not carry over to the others.
         */
        private String item_inname;
        private String remark;
        private String sbackprice;
        private String splittype;
        private String surdate;
        private String surprice;
        private String tname;
        private String yawnprice;

        public String getBbackprice() {
            return bbackprice;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public String getCan() {
            return can;
        }

        public String getChangeprice() {
            return changeprice;
        }

        public String getCollprice() {
            return collprice;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getHandled() {
            return handled;
        }

        public String getItem_inname() {
            return item_inname;
        }

        public String getRemark() {
            return remark;
        }

        public String getSbackprice() {
            return sbackprice;
        }

        public String getSplittype() {
            return splittype;
        }

        public String getSurdate() {
            return surdate;
        }

        public String getSurprice() {
            return surprice;
        }

        public String getTname() {
            return tname;
        }

        public String getYawnprice() {
            return yawnprice;
        }
    }

    /**
     * 收费标准
     */
    public static class ConBusChargeBean {
        /**
         * Every charge column is text, including count and iprecision; callers convert them before
         * any calculation.
         */
        private String arearange;
        private String bdate;
        private String bussplitperiod;
        private String count;
        private String edate;
        private String exacttype;
        private String exceptive;
        private String graded;
        private String hname;
        private String inname;
        private String iprecision;
        private String leaseperiod;
        private String presetprice;
        private String remark;
        private String rentstandard;
        private String sharetype;

        public String getArearange() {
            return arearange;
        }

        public String getBdate() {
            return bdate;
        }

        public String getBussplitperiod() {
            return bussplitperiod;
        }

        public String getCount() {
            return count;
        }

        public String getEdate() {
            return edate;
        }

        public String getExacttype() {
            return exacttype;
        }

        public String getExceptive() {
            return exceptive;
        }

        public String getGraded() {
            return graded;
        }

        public String getHname() {
            return hname;
        }

        public String getInname() {
            return inname;
        }

        public String getIprecision() {
            return iprecision;
        }

        public String getLeaseperiod() {
            return leaseperiod;
        }

        public String getPresetprice() {
            return presetprice;
        }

        public String getRemark() {
            return remark;
        }

        public String getRentstandard() {
            return rentstandard;
        }

        public String getSharetype() {
            return sharetype;
        }
    }

    /**
     * 免租期
     */
    public static class ConBusFreedateBean {
        private String again;
        private String bdate;
        private String edate;
        private String freefees;
        private String hname;
        private String inname;
        /**
         * The spelling must match the server's key exactly, or the field stays null.
         */
        private String mounth;
        private String remark;
        private String tname;

        public String getAgain() {
            return again;
        }

        public String getBdate() {
            return bdate;
        }

        public String getEdate() {
            return edate;
        }

        public String getFreefees() {
            return freefees;
        }

        public String getHname() {
            return hname;
        }

        public String getInname() {
            return inname;
        }

        public String getMounth() {
            return mounth;
        }

        public String getRemark() {
            return remark;
        }

        public String getTname() {
            return tname;
        }
    }

    /**
     * 房屋信息
     */
    public static class ConBusHouseBean {
        private String bdate;
        private String buildarea;
        private String edate;
        /**
         * The underscores in this and the room_ fields are part of the JSON keys.
         */
        private String floorinfo_fname;
        private String remark;
        private String room_rfloor;
        private String room_rno;
        private String room_unit;
        private String roompurpose;
        private String squar;

        public String getBdate() {
            return bdate;
        }

        public String getBuildarea() {
            return buildarea;
        }

        public String getEdate() {
            return edate;
        }

        public String getFloorinfo_fname() {
            return floorinfo_fname;
        }

        public String getRemark() {
            return remark;
        }

        public String getRoom_rfloor() {
            return room_rfloor;
        }

        public String getRoom_rno() {
            return room_rno;
        }

        public String getRoom_unit() {
            return room_unit;
        }

        public String getRoompurpose() {
            return roompurpose;
        }

        public String getSquar() {
            return squar;
        }
    }

    /**
     * 费用明细
     */
    public static class ConBusPayTypeBean {
        /**
         * Every column of the payment rows is a String, so collprice, derateprice and referprice
         * need parsing before any sum.
         */
        private String address;
        private String bcolldate;
        private String bcollprice;
        private String bdate;
        private String colldate;
        private String collprice;
        private String cusname;
        private String cusnum;
        private String derateprice;
        private String edate;
        private String fno;
        private String inname;
        private String referprice;
        private String remark;
        private String reserved;
        private String state;

        public String getAddress() {
            return address;
        }

        public String getBcolldate() {
            return bcolldate;
        }

        public String getBcollprice() {
            return bcollprice;
        }

        public String getBdate() {
            return bdate;
        }

        public String getColldate() {
            return colldate;
        }

        public String getCollprice() {
            return collprice;
        }

        public String getCusname() {
            return cusname;
        }

        public String getCusnum() {
            return cusnum;
        }

        public String getDerateprice() {
            return derateprice;
        }

        public String getEdate() {
            return edate;
        }

        public String getFno() {
            return fno;
        }

        public String getInname() {
            return inname;
        }

        public String getReferprice() {
            return referprice;
        }

        public String getRemark() {
            return remark;
        }

        public String getReserved() {
            return reserved;
        }

        public String getState() {
            return state;
        }
    }

    /**
     * 租户信息
     */
    public static class ConBusTenantBean {
        /**
         * Every tenant column is a String, and each field is null when its key is missing from a
         * row.
         */
        private String address;
        private String bdate;
        private String busnumber;
        private String cardtype;
        private String edate;
        private String remark;
        private String tname;
        private String tnum;
        private String ttype;
        private String validity;

        public String getAddress() {
            return address;
        }

        public String getBdate() {
            return bdate;
        }

        public String getBusnumber() {
            return busnumber;
        }

        public String getCardtype() {
            return cardtype;
        }

        public String getEdate() {
            return edate;
        }

        public String getRemark() {
            return remark;
        }

        public String getTname() {
            return tname;
        }

        public String getTnum() {
            return tnum;
        }

        public String getTtype() {
            return ttype;
        }

        public String getValidity() {
            return validity;
        }
    }
}
