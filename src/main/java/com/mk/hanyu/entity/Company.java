/*
 * Immutable pair of company id and full name; both are strings set once in the constructor, with
 * no setters afterwards.
 */
package com.mk.hanyu.entity;

/**
 * 公司：id 与全称，由 AsyncHttpClicentPost 解析后构造。
 */
public class Company {
    private String id;
    private String fullName;

    public Company(String id, String fullName) {
        this.id = id;
        this.fullName = fullName;
    }

    public String getId() {
        return id;
    }

    public String getFullName() {
        return fullName;
    }
}
