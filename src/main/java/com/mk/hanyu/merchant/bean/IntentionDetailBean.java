/*
 * Holds one detail response as a three-level tree of plain mutable objects. The outer object
 * carries a result code and a message plus one ResultDataListBean, which in turn holds a single
 * PurposeCusBean record and a list of PurposeCusKidBean rows. No method computes, converts or
 * validates anything: each getter returns exactly what the matching setter last stored. When
 * nothing was stored, it returns the Java default (null for String, List and object fields, 0 for
 * int, 0.0 for double). Callers navigate top-down, so any level may be null and must be checked
 * before going one step deeper.
 */
package com.mk.hanyu.merchant.bean;

import java.util.List;

/**
 * Instances come from the implicit no-argument constructor, so a fresh object has all three fields
 * null until the setters are called; nothing requires the setters to be called in any particular
 * order.
 */
public class IntentionDetailBean {

    /**
     * Kept as a String, so nothing here compares it numerically; a caller testing for success must
     * compare text, and null means the value was never set.
     */
    private String resultCode;
    /**
     * Null until setResultDataList is called; in that state getResultDataList().getPurposeCus()
     * throws NullPointerException.
     */
    private ResultDataListBean resultDataList;
    private String resultMsg;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Returns the stored reference itself, not a copy, so changes made through it are visible on
     * this object.
     */
    public ResultDataListBean getResultDataList() {
        return resultDataList;
    }

    public void setResultDataList(ResultDataListBean resultDataList) {
        this.resultDataList = resultDataList;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    /**
     * Builds the text by string concatenation, so a null field prints as the word null.
     * resultDataList is appended through its own toString, which ResultDataListBean does not
     * override, so it appears in Object's default form (class name, @, hash code in hex). Its
     * purpose record and rows are therefore not shown in this output.
     */
    @Override
    public String toString() {
        return "IntentionDetailBean{" +
                "resultCode='" + resultCode + '\'' +
                ", resultDataList=" + resultDataList +
                ", resultMsg='" + resultMsg + '\'' +
                '}';
    }

    /**
     * Declared static, so it keeps no reference to an enclosing IntentionDetailBean and can be
     * created on its own with new IntentionDetailBean.ResultDataListBean().
     */
    public static class ResultDataListBean {

        /**
         * One purpose record per data set, while purposeCusKid holds any number of rows. Both
         * start null, and an unset list is not the same as an empty one, so callers iterating the
         * rows must check for null first.
         */
        private PurposeCusBean purposeCus;
        private List<PurposeCusKidBean> purposeCusKid;

        public PurposeCusBean getPurposeCus() {
            return purposeCus;
        }

        public void setPurposeCus(PurposeCusBean purposeCus) {
            this.purposeCus = purposeCus;
        }

        /**
         * Returns the list instance held by the field, not a copy, so adding or removing elements
         * through the result changes this bean.
         */
        public List<PurposeCusKidBean> getPurposeCusKid() {
            return purposeCusKid;
        }

        public void setPurposeCusKid(List<PurposeCusKidBean> purposeCusKid) {
            this.purposeCusKid = purposeCusKid;
        }

        /**
         * Flat record with exactly one getter and one setter per field and no other logic. Field
         * names keep their underscore form and the accessor names are built from them, so renaming
         * a field means renaming its getter and setter together.
         */
        public static class PurposeCusBean {

            /**
             * The int and double fields are primitives, so a value that was never set reads back
             * as 0 or 0.0 and cannot be told apart from a real zero.
             */
            private int area_id;
            private int uuid;
            private int corp_id;
            private String customer_code;
            private String customer_name;
            private String lease_name;
            private String housing_address;
            private double floor_space;
            /**
             * Dates are plain Strings: nothing here parses them or checks their format. Nothing
             * checks that plan_begin_date comes before plan_end_date, and the same holds for
             * rent_begin_date and rent_end_date.
             */
            private String plan_begin_date;
            private String plan_end_date;
            private String property_type;
            private String lease_term;
            /**
             * Each amount is stored independently: setting monthly_rent to 1000.0 leaves
             * annual_rent at whatever it held (0.0 on a fresh object) rather than 12000.0, so a
             * caller needing both must set both. The values are binary doubles, so 0.1 + 0.2 gives
             * 0.30000000000000004, not 0.3.
             */
            private double monthly_rent;
            private String classification;
            private String current_account;
            private String emergency_prople;
            private String c_phone;
            private String let_type;
            private String lease_status;
            private String record_prople;
            private int record_id;
            private String p_remarks;
            private String p_status;
            /**
             * No relation between total_amount and maximum_amount is enforced; either may be set
             * larger than the other, or negative.
             */
            private double total_amount;
            private double maximum_amount;
            private double annual_rent;
            private double property_fee;
            private double price;
            private double bond;
            /**
             * nyear, nmonth and nday are three separate counters with no carry between them:
             * setting nmonth to 14 keeps 14 rather than becoming 1 year and 2 months. None of them
             * is derived from lease_term or from the date strings.
             */
            private int nyear;
            private int nmonth;
            private int nday;
            private String contract_template;
            /**
             * Any int is accepted; no set of allowed values is checked here.
             */
            private int if_rent;
            private String rent_begin_date;
            private String rent_end_date;

            public int getIf_rent() {
                return if_rent;
            }

            public void setIf_rent(int if_rent) {
                this.if_rent = if_rent;
            }

            public String getRent_begin_date() {
                return rent_begin_date;
            }

            public void setRent_begin_date(String rent_begin_date) {
                this.rent_begin_date = rent_begin_date;
            }

            public String getRent_end_date() {
                return rent_end_date;
            }

            public void setRent_end_date(String rent_end_date) {
                this.rent_end_date = rent_end_date;
            }

            public int getArea_id() {
                return area_id;
            }

            public void setArea_id(int area_id) {
                this.area_id = area_id;
            }

            public int getUuid() {
                return uuid;
            }

            public void setUuid(int uuid) {
                this.uuid = uuid;
            }

            public int getCorp_id() {
                return corp_id;
            }

            public void setCorp_id(int corp_id) {
                this.corp_id = corp_id;
            }

            public String getCustomer_code() {
                return customer_code;
            }

            public void setCustomer_code(String customer_code) {
                this.customer_code = customer_code;
            }

            public String getCustomer_name() {
                return customer_name;
            }

            public void setCustomer_name(String customer_name) {
                this.customer_name = customer_name;
            }

            public String getLease_name() {
                return lease_name;
            }

            public void setLease_name(String lease_name) {
                this.lease_name = lease_name;
            }

            public String getHousing_address() {
                return housing_address;
            }

            public void setHousing_address(String housing_address) {
                this.housing_address = housing_address;
            }

            public double getFloor_space() {
                return floor_space;
            }

            public void setFloor_space(double floor_space) {
                this.floor_space = floor_space;
            }

            public String getPlan_begin_date() {
                return plan_begin_date;
            }

            public void setPlan_begin_date(String plan_begin_date) {
                this.plan_begin_date = plan_begin_date;
            }

            public String getPlan_end_date() {
                return plan_end_date;
            }

            public void setPlan_end_date(String plan_end_date) {
                this.plan_end_date = plan_end_date;
            }

            public String getProperty_type() {
                return property_type;
            }

            public void setProperty_type(String property_type) {
                this.property_type = property_type;
            }

            public String getLease_term() {
                return lease_term;
            }

            public void setLease_term(String lease_term) {
                this.lease_term = lease_term;
            }

            public double getMonthly_rent() {
                return monthly_rent;
            }

            public void setMonthly_rent(double monthly_rent) {
                this.monthly_rent = monthly_rent;
            }

            public String getClassification() {
                return classification;
            }

            public void setClassification(String classification) {
                this.classification = classification;
            }

            public String getCurrent_account() {
                return current_account;
            }

            public void setCurrent_account(String current_account) {
                this.current_account = current_account;
            }

            public String getEmergency_prople() {
                return emergency_prople;
            }

            public void setEmergency_prople(String emergency_prople) {
                this.emergency_prople = emergency_prople;
            }

            public String getC_phone() {
                return c_phone;
            }

            public void setC_phone(String c_phone) {
                this.c_phone = c_phone;
            }

            public String getLet_type() {
                return let_type;
            }

            public void setLet_type(String let_type) {
                this.let_type = let_type;
            }

            public String getLease_status() {
                return lease_status;
            }

            public void setLease_status(String lease_status) {
                this.lease_status = lease_status;
            }

            public String getRecord_prople() {
                return record_prople;
            }

            public void setRecord_prople(String record_prople) {
                this.record_prople = record_prople;
            }

            public int getRecord_id() {
                return record_id;
            }

            public void setRecord_id(int record_id) {
                this.record_id = record_id;
            }

            public String getP_remarks() {
                return p_remarks;
            }

            public void setP_remarks(String p_remarks) {
                this.p_remarks = p_remarks;
            }

            public String getP_status() {
                return p_status;
            }

            public void setP_status(String p_status) {
                this.p_status = p_status;
            }

            public double getTotal_amount() {
                return total_amount;
            }

            public void setTotal_amount(double total_amount) {
                this.total_amount = total_amount;
            }

            public double getMaximum_amount() {
                return maximum_amount;
            }

            public void setMaximum_amount(double maximum_amount) {
                this.maximum_amount = maximum_amount;
            }

            public double getAnnual_rent() {
                return annual_rent;
            }

            public void setAnnual_rent(double annual_rent) {
                this.annual_rent = annual_rent;
            }

            public double getProperty_fee() {
                return property_fee;
            }

            public void setProperty_fee(double property_fee) {
                this.property_fee = property_fee;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public double getBond() {
                return bond;
            }

            public void setBond(double bond) {
                this.bond = bond;
            }

            public int getNyear() {
                return nyear;
            }

            public void setNyear(int nyear) {
                this.nyear = nyear;
            }

            public int getNmonth() {
                return nmonth;
            }

            public void setNmonth(int nmonth) {
                this.nmonth = nmonth;
            }

            public int getNday() {
                return nday;
            }

            public void setNday(int nday) {
                this.nday = nday;
            }

            public String getContract_template() {
                return contract_template;
            }

            public void setContract_template(String contract_template) {
                this.contract_template = contract_template;
            }
        }

        /**
         * Static nested row type held in purposeCusKid; like PurposeCusBean it only stores values.
         * Rows in the list may come in any order and may repeat, since nothing here sorts or
         * deduplicates them.
         */
        public static class PurposeCusKidBean {

            /**
             * Separate from PurposeCusBean.uuid; the two classes share no fields or code.
             */
            private int uuid;
            /**
             * Plain int; nothing here checks that it equals the uuid of the purposeCus stored
             * beside this row's list, so a row can hold another number, or 0 when unset.
             */
            private int purpose_uuid;
            private int item_id;
            private String item_iname;
            /**
             * b_date and e_date are unparsed Strings; neither their format nor their order is
             * checked.
             */
            private String b_date;
            private String e_date;
            /**
             * rent_sta and amount_mo are independent doubles; neither is computed from the other
             * or from the rent fields of the parent record.
             */
            private double rent_sta;
            private double amount_mo;
            private String p_circumstances;
            /**
             * As with the other double amounts, 0.0 here may be a real zero or a value that was
             * never set.
             */
            private double p_bail;
            private String p_unit;
            private String payment_mode;

            public int getUuid() {
                return uuid;
            }

            public void setUuid(int uuid) {
                this.uuid = uuid;
            }

            public int getPurpose_uuid() {
                return purpose_uuid;
            }

            public void setPurpose_uuid(int purpose_uuid) {
                this.purpose_uuid = purpose_uuid;
            }

            public int getItem_id() {
                return item_id;
            }

            public void setItem_id(int item_id) {
                this.item_id = item_id;
            }

            public String getItem_iname() {
                return item_iname;
            }

            public void setItem_iname(String item_iname) {
                this.item_iname = item_iname;
            }

            public String getB_date() {
                return b_date;
            }

            public void setB_date(String b_date) {
                this.b_date = b_date;
            }

            public String getE_date() {
                return e_date;
            }

            public void setE_date(String e_date) {
                this.e_date = e_date;
            }

            public double getRent_sta() {
                return rent_sta;
            }

            public void setRent_sta(double rent_sta) {
                this.rent_sta = rent_sta;
            }

            public double getAmount_mo() {
                return amount_mo;
            }

            public void setAmount_mo(double amount_mo) {
                this.amount_mo = amount_mo;
            }

            public String getP_circumstances() {
                return p_circumstances;
            }

            public void setP_circumstances(String p_circumstances) {
                this.p_circumstances = p_circumstances;
            }

            public double getP_bail() {
                return p_bail;
            }

            public void setP_bail(double p_bail) {
                this.p_bail = p_bail;
            }

            public String getP_unit() {
                return p_unit;
            }

            public void setP_unit(String p_unit) {
                this.p_unit = p_unit;
            }

            public String getPayment_mode() {
                return payment_mode;
            }

            public void setPayment_mode(String payment_mode) {
                this.payment_mode = payment_mode;
            }
        }
    }
}
