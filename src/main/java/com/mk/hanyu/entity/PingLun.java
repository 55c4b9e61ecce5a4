/*
 * Holds a rating with its remark and image URLs, all set once by the constructor. urls keeps the
 * same reference the caller passed, so later changes to that list appear through getUrls. Unlike
 * PLJust, this class does not implement Serializable.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * 报修评价连同备注与图片地址，由 AsyncHttpBaoXiuProgress1 解析后构造。
 */
public class PingLun {
    private String comment;
    private String fraction;
    private String satisfied;
    private String paddress;
    private String remark;
    private List<String> urls;

    public PingLun(String comment, String fraction, String satisfied, String paddress,
                   String remark, List<String> urls) {
        this.comment = comment;
        this.fraction = fraction;
        this.satisfied = satisfied;
        this.paddress = paddress;
        this.remark = remark;
        this.urls = urls;
    }

    public String getComment() {
        return comment;
    }

    public String getSatisfied() {
        return satisfied;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getUrls() {
        return urls;
    }
}
