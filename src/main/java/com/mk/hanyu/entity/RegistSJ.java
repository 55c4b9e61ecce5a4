/*
 * Pairs the two halves of a merchant registration, each set on its own through a setter. Either
 * half stays null until its step has filled it, so code reading both must check for null.
 * RegistSJ1 carries the business details plus a licence photo as an in-memory Bitmap, and
 * RegistSJ2 carries the login name and password. Every field of both halves is mutable and starts
 * null.
 */
package com.mk.hanyu.entity;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * 商家注册两步的内容：第一步的商家信息与第二步的账号密码。
 */
public class RegistSJ {
    /**
     * Null until setRegistSJ1 is called. The reference is kept as given, so later changes to that
     * object show through here.
     */
    private RegistSJ1 registSJ1;
    private RegistSJ2 registSJ2;

    public RegistSJ() {
    }

    public RegistSJ1 getRegistSJ1() {
        return registSJ1;
    }

    public void setRegistSJ1(RegistSJ1 registSJ1) {
        this.registSJ1 = registSJ1;
    }

    public RegistSJ2 getRegistSJ2() {
        return registSJ2;
    }

    public void setRegistSJ2(RegistSJ2 registSJ2) {
        this.registSJ2 = registSJ2;
    }

    /**
     * 第一步：商家类型、名称、电话、法人、经营范围、经纬度、执照号、备注、地址与执照照片。
     */
    public static class RegistSJ1 implements Serializable {
        /**
         * type through address are free-form strings with no validation here, and any of them can
         * be null.
         */
        private String type;
        private String name;
        private String phone;
        private String man;
        private String range;
        /**
         * Longitude and latitude are kept as strings, so any parsing to numbers and any range
         * checks fall to the code that reads them.
         */
        private String longitude;
        private String latitude;
        private String no;
        private String remark;
        private String address;
        /**
         * The Bitmap is stored and returned by reference, so recycling it elsewhere also affects
         * what getBitmap returns.
         */
        private Bitmap bitmap;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getMan() {
            return man;
        }

        public void setMan(String man) {
            this.man = man;
        }

        public String getRange() {
            return range;
        }

        public void setRange(String range) {
            this.range = range;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    /**
     * The login half of the registration. Unlike RegistSJ1 it does not implement Serializable, so
     * it cannot be put into an Intent as a Serializable extra.
     */
    public static class RegistSJ2 {
        private String uname;
        private String password;

        public RegistSJ2() {
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }
}
