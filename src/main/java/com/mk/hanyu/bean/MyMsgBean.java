/*
 * Immutable trio of strings for a user's role, name and company. They are set once through the
 * constructor and read through getters, and null arguments are stored as given.
 */
package com.mk.hanyu.bean;

/**
 * 我的信息: 角色、姓名、公司。
 */
public class MyMsgBean {
    private String role_name;
    private String name;
    private String company;

    public MyMsgBean(String role_name, String name, String company) {
        this.role_name = role_name;
        this.name = name;
        this.company = company;
    }

    public String getRole_name() {
        return role_name;
    }

    public String getName() {
        return name;
    }

    public String getCompany() {
        return company;
    }
}
