package com.mk.hanyu.main.utils;

/**
 * 饼图(PieView)的一块: 数值与名称。
 */
public class PieEntry {
    private float value;
    private String label;

    public PieEntry(float value, String label) {
        this.value = value;
        this.label = label;
    }

    public float getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
