/*
 * Output-only print line whose text is a JSON array of segments, each carrying its own font size
 * and no alignment.
 */
package com.mk.hanyu.bean;

import java.util.List;

/**
 * 同一行里字体大小不同的几段文字, Gson 转成 {"text":[{"font":..,"data":..},..]}。
 */
public class DaYinBeanZiTiDaXiao {
    private List<TextBean> text;

    public void setText(List<TextBean> text) {
        this.text = text;
    }

    public static class TextBean {
        /**
         * An unset font is written as 0, and a null data is left out of its segment.
         */
        private int font;
        private String data;

        public void setFont(int font) {
            this.font = font;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
