/*
 * Holds one response of a list request as plain data: a result code and message plus a list of
 * ResultDataListBean rows. Each row is a flat record of lease, customer, amount and term values.
 * Nothing here parses, validates or computes anything. Every accessor only reads or writes one
 * field, so whatever fills these objects decides what the values mean. Unset numbers read as 0 or
 * 0.0, and unset strings and the list read as null.
 */
package com.mk.hanyu.merchant.bean;

import java.util.List;

/**
 * Outer envelope. resultCode and resultMsg are kept as raw strings, so success is never checked
 * here and callers must compare the code themselves.
 */
public class ShowIntentionItemBean {

    private String resultCode;
    private String resultMsg;
    /**
     * Stays null until setResultDataList runs, so callers must handle null as well as an empty
     * list.
     */
    private List<ResultDataListBean> resultDataList;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    /**
     * Returns the stored reference itself, so changes a caller makes to the list are seen through
     * this bean too.
     */
    public List<ResultDataListBean> getResultDataList() {
        return resultDataList;
    }

    /**
     * Keeps the given list by reference with no copy; passing null clears it.
     */
    public void setResultDataList(List<ResultDataListBean> resultDataList) {
        this.resultDataList = resultDataList;
    }

    /**
     * Static nested, so rows can be created without an outer instance. Accessor names keep each
     * field's underscores exactly (getIf_rent for if_rent), so renaming either one changes the
     * bean property name that reflection-based code would see.
     */
    public static class ResultDataListBean {
        /**
         * if_rent is an int, not a boolean, and no range is enforced, so any integer can be
         * stored.
         */
        public int getIf_rent() {
            return if_rent;
        }

        public void setIf_rent(int if_rent) {
            this.if_rent = if_rent;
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

        /**
         * Area and money values are doubles, so sums built from them can pick up binary rounding;
         * for example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        public double getFloor_space() {
            return floor_space;
        }

        public void setFloor_space(double floor_space) {
            this.floor_space = floor_space;
        }

        /**
         * Dates are kept as text with no parsing, so neither their format nor begin-before-end
         * order is checked here.
         */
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

        /**
         * lease_term is free text held apart from nyear, nmonth and nday; nothing here keeps them
         * in agreement.
         */
        public String getLease_term() {
            return lease_term;
        }

        public void setLease_term(String lease_term) {
            this.lease_term = lease_term;
        }

        /**
         * monthly_rent and annual_rent are set separately and never derived from each other. A row
         * can hold 1000.0 monthly and 0.0 annual if only one was filled.
         */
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

        /**
         * Like the other int fields, this reads 0 when never set, which cannot be told apart from
         * a real 0.
         */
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

        /**
         * nyear, nmonth and nday are three separate counts with no carry or normalization, so 0
         * years and 14 months stays as given.
         */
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

        /**
         * The fields follow the accessors, which Java allows. if_rent, whose accessors come first,
         * is declared last.
         */
        private int area_id;
        private int uuid;
        private int corp_id;
        private String customer_code;
        private String customer_name;
        private String lease_name;
        private String housing_address;
        private double floor_space;
        private String plan_begin_date;
        private String plan_end_date;
        private String property_type;
        private String lease_term;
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
        private double total_amount;
        private double maximum_amount;
        private double annual_rent;
        private double property_fee;
        private double price;
        private double bond;
        private int nyear;
        private int nmonth;
        private int nday;
        private String contract_template;
        private int if_rent;


    }
}
