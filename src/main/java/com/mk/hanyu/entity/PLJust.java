/*
 * Holds a repair rating as four strings set once by the constructor. fraction stays text, so the
 * score must be parsed before any arithmetic. Being Serializable, the object can be passed as an
 * extra.
 */
package com.mk.hanyu.entity;

import java.io.Serializable;

/**
 * 报修评价（评语、分数、满意度、地址），由 AsyncHttpBaoXiuProgress1 解析后构造。
 */
public class PLJust implements Serializable {
    private String comment;
    private String fraction;
    private String satisfied;
    private String paddress;

    public PLJust(String comment, String fraction, String satisfied, String paddress) {
        this.comment = comment;
        this.fraction = fraction;
        this.satisfied = satisfied;
        this.paddress = paddress;
    }

    public String getComment() {
        return comment;
    }

    public String getFraction() {
        return fraction;
    }

    public String getSatisfied() {
        return satisfied;
    }
}
