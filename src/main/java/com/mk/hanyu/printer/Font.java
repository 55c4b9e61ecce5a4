/*
 * Three print text sizes, each carrying the integer code that TextBuilder writes into a line's
 * "font" field.
 */
package com.mk.hanyu.printer;

public enum Font {

    /**
     * 小文字
     */
    SMALL(0),

    /**
     *默认
     */
    NORMAL(1),

    /**
     * 大文字
     */
    LAGER(2);

    private int value = 0;

    private Font(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
