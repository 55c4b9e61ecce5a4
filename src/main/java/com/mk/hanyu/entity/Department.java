/*
 * Immutable pair of department id and name, both strings fixed by the constructor, with no
 * setters.
 */
package com.mk.hanyu.entity;

/**
 * 投诉受理部门：id 与部门名称，由 AsyncHttpDepartment 解析后构造。
 */
public class Department {
    private String id;
    private String dname;

    public Department(String id, String dname) {
        this.id = id;
        this.dname = dname;
    }

    public String getId() {
        return id;
    }

    public String getDname() {
        return dname;
    }
}
