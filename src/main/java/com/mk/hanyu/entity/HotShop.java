/*
 * Holds a list of product records, each a ListBean carrying text attributes plus an integer form
 * id, a double price and integer sales and sort numbers. The outer object only wraps the list:
 * getList and setList hand the same List reference in and out, so whoever builds or reads the list
 * owns it, and a change made through one reference shows through the other. Both classes implement
 * Serializable, so a whole HotShop can be serialized as long as the List implementation stored in
 * it is serializable too.
 */
package com.mk.hanyu.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes it, and bytes serialized before such a change then fail to deserialize
 * into the new class.
 */
public class HotShop implements Serializable{
    /**
     * Null until setList is called, so a fresh HotShop returns null from getList, not an empty
     * list, and callers that iterate it must check for null first.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so instances need no enclosing HotShop and can be created, stored or
     * serialized on their own. It also declares no serialVersionUID, so the same class-shape rule
     * applies to it separately.
     */
    public static class ListBean  implements Serializable {
        /**
         * formid, sp_sales and sp_sortno are ints and sp_price is a double, so a record where they
         * were never set reads 0 or 0.0, which cannot be told apart from a real zero.
         */
        private int formid;
        /**
         * Every other attribute is a String left null until set. The getters return exactly what
         * was stored, with no trimming, parsing or defaulting.
         */
        private String pic;
        private String sp_age;
        private String sp_barcode;
        private String sp_business;
        private String sp_color;
        private String sp_constituent;
        private String sp_date;
        private String sp_description;
        private String sp_factoryaddress;
        private String sp_factoryname;
        private String sp_function;
        private String sp_goodsno;
        private String sp_item;
        private String sp_material;
        private String sp_mode;
        private String sp_name;
        private String sp_no;
        private String sp_packing;
        private String sp_phone;
        private String sp_phototaddress;
        private String sp_photourl;
        private String sp_pp;
        /**
         * Binary floating point cannot hold most decimal amounts exactly, so adding prices can
         * show remainders, for example 0.1 + 0.2 gives 0.30000000000000004. Round or format before
         * display.
         */
        private double sp_price;
        private String sp_producing;
        private String sp_quality;
        private String sp_remark;
        private int sp_sales;
        private String sp_season;
        private String sp_secure;
        private String sp_sex;
        private String sp_size;
        /**
         * Stored as a plain int. Nothing in this class orders records by it, so any sorting by
         * this number is done by whoever reads the list.
         */
        private int sp_sortno;
        private String sp_status;
        private String sp_type_name;
        private String sp_type_no;
        /**
         * space1 and space2 are two separate String slots with no behaviour of their own, and
         * nothing here ties them to the other fields.
         */
        private String space1;
        private String space2;

        /**
         * Every accessor in this class stores or returns its field with no checks, so any value,
         * null or negative included, passes through unchanged.
         */
        public int getFormid() {
            return formid;
        }

        public void setFormid(int formid) {
            this.formid = formid;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getSp_age() {
            return sp_age;
        }

        public void setSp_age(String sp_age) {
            this.sp_age = sp_age;
        }

        public String getSp_barcode() {
            return sp_barcode;
        }

        public void setSp_barcode(String sp_barcode) {
            this.sp_barcode = sp_barcode;
        }

        public String getSp_business() {
            return sp_business;
        }

        public void setSp_business(String sp_business) {
            this.sp_business = sp_business;
        }

        public String getSp_color() {
            return sp_color;
        }

        public void setSp_color(String sp_color) {
            this.sp_color = sp_color;
        }

        public String getSp_constituent() {
            return sp_constituent;
        }

        public void setSp_constituent(String sp_constituent) {
            this.sp_constituent = sp_constituent;
        }

        public String getSp_date() {
            return sp_date;
        }

        public void setSp_date(String sp_date) {
            this.sp_date = sp_date;
        }

        public String getSp_description() {
            return sp_description;
        }

        public void setSp_description(String sp_description) {
            this.sp_description = sp_description;
        }

        public String getSp_factoryaddress() {
            return sp_factoryaddress;
        }

        public void setSp_factoryaddress(String sp_factoryaddress) {
            this.sp_factoryaddress = sp_factoryaddress;
        }

        public String getSp_factoryname() {
            return sp_factoryname;
        }

        public void setSp_factoryname(String sp_factoryname) {
            this.sp_factoryname = sp_factoryname;
        }

        public String getSp_function() {
            return sp_function;
        }

        public void setSp_function(String sp_function) {
            this.sp_function = sp_function;
        }

        public String getSp_goodsno() {
            return sp_goodsno;
        }

        public void setSp_goodsno(String sp_goodsno) {
            this.sp_goodsno = sp_goodsno;
        }

        public String getSp_item() {
            return sp_item;
        }

        public void setSp_item(String sp_item) {
            this.sp_item = sp_item;
        }

        public String getSp_material() {
            return sp_material;
        }

        public void setSp_material(String sp_material) {
            this.sp_material = sp_material;
        }

        public String getSp_mode() {
            return sp_mode;
        }

        public void setSp_mode(String sp_mode) {
            this.sp_mode = sp_mode;
        }

        public String getSp_name() {
            return sp_name;
        }

        public void setSp_name(String sp_name) {
            this.sp_name = sp_name;
        }

        public String getSp_no() {
            return sp_no;
        }

        public void setSp_no(String sp_no) {
            this.sp_no = sp_no;
        }

        public String getSp_packing() {
            return sp_packing;
        }

        public void setSp_packing(String sp_packing) {
            this.sp_packing = sp_packing;
        }

        public String getSp_phone() {
            return sp_phone;
        }

        public void setSp_phone(String sp_phone) {
            this.sp_phone = sp_phone;
        }

        public String getSp_phototaddress() {
            return sp_phototaddress;
        }

        public void setSp_phototaddress(String sp_phototaddress) {
            this.sp_phototaddress = sp_phototaddress;
        }

        public String getSp_photourl() {
            return sp_photourl;
        }

        public void setSp_photourl(String sp_photourl) {
            this.sp_photourl = sp_photourl;
        }

        public String getSp_pp() {
            return sp_pp;
        }

        public void setSp_pp(String sp_pp) {
            this.sp_pp = sp_pp;
        }

        /**
         * Returns the raw double, so callers that want a fixed number of decimals must format it
         * themselves; for example String.valueOf on 12.5 gives "12.5", not "12.50".
         */
        public double getSp_price() {
            return sp_price;
        }

        public void setSp_price(double sp_price) {
            this.sp_price = sp_price;
        }

        public String getSp_producing() {
            return sp_producing;
        }

        public void setSp_producing(String sp_producing) {
            this.sp_producing = sp_producing;
        }

        public String getSp_quality() {
            return sp_quality;
        }

        public void setSp_quality(String sp_quality) {
            this.sp_quality = sp_quality;
        }

        public String getSp_remark() {
            return sp_remark;
        }

        public void setSp_remark(String sp_remark) {
            this.sp_remark = sp_remark;
        }

        /**
         * An unset record reports 0 sales, because the int field starts at 0.
         */
        public int getSp_sales() {
            return sp_sales;
        }

        public void setSp_sales(int sp_sales) {
            this.sp_sales = sp_sales;
        }

        public String getSp_season() {
            return sp_season;
        }

        public void setSp_season(String sp_season) {
            this.sp_season = sp_season;
        }

        public String getSp_secure() {
            return sp_secure;
        }

        public void setSp_secure(String sp_secure) {
            this.sp_secure = sp_secure;
        }

        public String getSp_sex() {
            return sp_sex;
        }

        public void setSp_sex(String sp_sex) {
            this.sp_sex = sp_sex;
        }

        public String getSp_size() {
            return sp_size;
        }

        public void setSp_size(String sp_size) {
            this.sp_size = sp_size;
        }

        public int getSp_sortno() {
            return sp_sortno;
        }

        public void setSp_sortno(int sp_sortno) {
            this.sp_sortno = sp_sortno;
        }

        public String getSp_status() {
            return sp_status;
        }

        public void setSp_status(String sp_status) {
            this.sp_status = sp_status;
        }

        public String getSp_type_name() {
            return sp_type_name;
        }

        public void setSp_type_name(String sp_type_name) {
            this.sp_type_name = sp_type_name;
        }

        public String getSp_type_no() {
            return sp_type_no;
        }

        public void setSp_type_no(String sp_type_no) {
            this.sp_type_no = sp_type_no;
        }

        public String getSpace1() {
            return space1;
        }

        public void setSpace1(String space1) {
            this.space1 = space1;
        }

        public String getSpace2() {
            return space2;
        }

        public void setSpace2(String space2) {
            this.space2 = space2;
        }
    }
}
