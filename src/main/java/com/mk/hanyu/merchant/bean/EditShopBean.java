/*
 * A plain data holder for a single record. It has a boolean result flag, a text field named mag,
 * two type-name strings, and a nested SpTableBean holding one item's fields. SpTableBean carries a
 * smaller subset of the field names found in CommodityMaintainBean's ListBean. Every accessor
 * simply stores or returns its field, with no validation or copying.
 */
package com.mk.hanyu.merchant.bean;

public class EditShopBean {

    /**
     * A primitive boolean defaulting to false, so a flag that was never set reads the same as an
     * explicit false.
     */
    private boolean result;
    private String mag;
    private String spTypeOneName;
    /**
     * This is null until setSpTable is called, so callers must check it before reading item
     * fields.
     */
    private SpTableBean spTable;
    private String spTypeTwoName;

    /**
     * The boolean getter uses the JavaBeans "is" prefix instead of "get".
     */
    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getMag() {
        return mag;
    }

    public void setMag(String mag) {
        this.mag = mag;
    }

    public String getSpTypeOneName() {
        return spTypeOneName;
    }

    public void setSpTypeOneName(String spTypeOneName) {
        this.spTypeOneName = spTypeOneName;
    }

    public SpTableBean getSpTable() {
        return spTable;
    }

    public void setSpTable(SpTableBean spTable) {
        this.spTable = spTable;
    }

    public String getSpTypeTwoName() {
        return spTypeTwoName;
    }

    public void setSpTypeTwoName(String spTypeTwoName) {
        this.spTypeTwoName = spTypeTwoName;
    }

    /**
     * The class is static, so it can be created on its own without an EditShopBean.
     */
    public static class SpTableBean {

        /**
         * An int defaulting to 0, so a never-set formid cannot be told apart from a real 0.
         */
        private int formid;
        private String sp_no;
        private String sp_name;
        private String sp_type_no;
        private String sp_pp;
        private String sp_quality;
        private String sp_date;
        /**
         * A double, so values such as 12 print as "12.0" when concatenated, and decimals are
         * stored in binary floating point.
         */
        private double sp_price;
        /**
         * This is held as a single String, and nothing here splits or checks it.
         */
        private String sp_photourl;
        private int sp_sortno;
        private int sp_sales;
        private String sp_remark;
        private String sp_business;
        private String isSelling;
        /**
         * Nothing here keeps surplusStock at or below totalQuantity, or either one non-negative.
         */
        private int totalQuantity;
        private int surplusStock;
        private String sp_parent_no;
        /**
         * The begin and end dates are kept as raw strings. No format or ordering is checked.
         */
        private String sp_begin_date;
        private String sp_end_date;

        public int getFormid() {
            return formid;
        }

        public void setFormid(int formid) {
            this.formid = formid;
        }

        public String getSp_no() {
            return sp_no;
        }

        public void setSp_no(String sp_no) {
            this.sp_no = sp_no;
        }

        public String getSp_name() {
            return sp_name;
        }

        public void setSp_name(String sp_name) {
            this.sp_name = sp_name;
        }

        public String getSp_type_no() {
            return sp_type_no;
        }

        public void setSp_type_no(String sp_type_no) {
            this.sp_type_no = sp_type_no;
        }

        public String getSp_pp() {
            return sp_pp;
        }

        public void setSp_pp(String sp_pp) {
            this.sp_pp = sp_pp;
        }

        public String getSp_quality() {
            return sp_quality;
        }

        public void setSp_quality(String sp_quality) {
            this.sp_quality = sp_quality;
        }

        public String getSp_date() {
            return sp_date;
        }

        public void setSp_date(String sp_date) {
            this.sp_date = sp_date;
        }

        public double getSp_price() {
            return sp_price;
        }

        /**
         * Any double is accepted, including negative values and NaN.
         */
        public void setSp_price(double sp_price) {
            this.sp_price = sp_price;
        }

        public String getSp_photourl() {
            return sp_photourl;
        }

        public void setSp_photourl(String sp_photourl) {
            this.sp_photourl = sp_photourl;
        }

        public int getSp_sortno() {
            return sp_sortno;
        }

        public void setSp_sortno(int sp_sortno) {
            this.sp_sortno = sp_sortno;
        }

        public int getSp_sales() {
            return sp_sales;
        }

        public void setSp_sales(int sp_sales) {
            this.sp_sales = sp_sales;
        }

        public String getSp_remark() {
            return sp_remark;
        }

        public void setSp_remark(String sp_remark) {
            this.sp_remark = sp_remark;
        }

        public String getSp_business() {
            return sp_business;
        }

        public void setSp_business(String sp_business) {
            this.sp_business = sp_business;
        }

        public String getIsSelling() {
            return isSelling;
        }

        public void setIsSelling(String isSelling) {
            this.isSelling = isSelling;
        }

        public int getTotalQuantity() {
            return totalQuantity;
        }

        public void setTotalQuantity(int totalQuantity) {
            this.totalQuantity = totalQuantity;
        }

        public int getSurplusStock() {
            return surplusStock;
        }

        /**
         * Setting stock does not touch totalQuantity or sp_sales, so a caller changing one must
         * update the others itself.
         */
        public void setSurplusStock(int surplusStock) {
            this.surplusStock = surplusStock;
        }

        public String getSp_parent_no() {
            return sp_parent_no;
        }

        public void setSp_parent_no(String sp_parent_no) {
            this.sp_parent_no = sp_parent_no;
        }

        public String getSp_begin_date() {
            return sp_begin_date;
        }

        public void setSp_begin_date(String sp_begin_date) {
            this.sp_begin_date = sp_begin_date;
        }

        public String getSp_end_date() {
            return sp_end_date;
        }

        public void setSp_end_date(String sp_end_date) {
            this.sp_end_date = sp_end_date;
        }
    }
}
