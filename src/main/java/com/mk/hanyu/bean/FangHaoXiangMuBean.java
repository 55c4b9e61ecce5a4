package com.mk.hanyu.bean;

/**
 * 项目(小区): id 与名称。
 */
public class FangHaoXiangMuBean {
    /**
     * A boxed Integer, so it can be null; unboxing it into an int would throw
     * NullPointerException.
     */
    private Integer id;
    private String iname;

    public FangHaoXiangMuBean(Integer id, String iname) {
        this.id = id;
        this.iname = iname;
    }

    public Integer getId() {
        return id;
    }

    public String getIname() {
        return iname;
    }
}
