/*
 * Built only for output: it has setters and no getters, and is serialized with Gson.
 */
package com.mk.hanyu.bean;

/**
 * 打印机的一行文字, Gson 转成 {"text":{"font":..,"align":..,"data":..}}。
 */
public class DaYinBean {
    private TextBean text;

    public void setText(TextBean text) {
        this.text = text;
    }

    public static class TextBean {
        /**
         * An int that is never set serializes as 0. Example: a TextBean with only data "abc"
         * produces {"font":0,"align":0,"data":"abc"}.
         */
        private int font;
        private int align;
        /**
         * Left null, it is left out of the JSON, because Gson skips null fields by default.
         */
        private String data;

        public void setFont(int font) {
            this.font = font;
        }

        public void setAlign(int align) {
            this.align = align;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
