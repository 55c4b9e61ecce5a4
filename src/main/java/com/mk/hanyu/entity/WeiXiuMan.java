/*
 * One repair or order-taking staff member. uid, name, index and maximum are fixed at construction,
 * and source is the only field that can change afterwards.
 */
package com.mk.hanyu.entity;

/**
 * 维修/接单人员：uid、姓名、序号、上限，source 标明来源（"weixiu" 或 "jiedan"）。
 */
public class WeiXiuMan {
    private String uid;
    private String name;
    private String index;
    /**
     * index and maximum are strings, so numeric comparison needs parsing. As text, "5" compares
     * greater than "12".
     */
    private String maximum;
    private String source;

    public WeiXiuMan(String uid, String name, String index, String maximum, String source) {
        this.uid = uid;
        this.name = name;
        this.index = index;
        this.maximum = maximum;
        this.source = source;
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getIndex() {
        return index;
    }

    public String getMaximum() {
        return maximum;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
