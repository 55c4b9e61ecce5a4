/*
 * Holds one parking listing as eight strings plus a list of image URLs, all fixed by the
 * constructor. urls keeps the reference the caller passed, so later changes to that list show
 * through getUrls. Serializing the object works only if that list is itself serializable.
 */
package com.mk.hanyu.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 车位租售信息，由 AsyncHttpParkRent 解析后构造：project=areaName, number=pnum, phone=ptel, remark=pnote, urls=purl 拆分, date=pushdate。
 */
public class Park implements Serializable {
    private String project;
    private String name;
    private String type;
    private String number;
    private String size;
    private String phone;
    private String remark;
    private List<String> urls;
    private String date;

    /**
     * urls is the only non-String parameter, so a misplaced String argument among the rest still
     * compiles.
     */
    public Park(String project, String name, String type, String number, String size, String phone,
                String remark, List<String> urls, String date) {
        this.project = project;
        this.name = name;
        this.type = type;
        this.number = number;
        this.size = size;
        this.phone = phone;
        this.remark = remark;
        this.urls = urls;
        this.date = date;
    }

    public String getProject() {
        return project;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getNumber() {
        return number;
    }

    public String getSize() {
        return size;
    }

    public String getPhone() {
        return phone;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getUrls() {
        return urls;
    }

    public String getDate() {
        return date;
    }
}
