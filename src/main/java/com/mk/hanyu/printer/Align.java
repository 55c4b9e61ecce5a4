package com.mk.hanyu.printer;

public enum Align {

    /**
     * 居左
     */
    LEFT(0),

    /**
     * 居中
     */
    CENTER(1),

    /**
     * 居右
     */
    RIGHT(2);

    /**
     * TextBuilder writes this number into the "align" field.
     */
    private int value = 0;

    private Align(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
