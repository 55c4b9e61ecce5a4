package com.mk.hanyu.main.utils.models;

/**
 * 柱状图(NChart)的一根柱子: 数值与下方的名称。
 */
public class NExcel {
    private float num;
    private String xmsg;

    public NExcel(float num, String xmsg) {
        this.num = num;
        this.xmsg = xmsg;
    }

    public float getNum() {
        return num;
    }

    public String getXmsg() {
        return xmsg;
    }
}
