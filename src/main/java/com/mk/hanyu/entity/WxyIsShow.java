/*
 * Wrapper whose list is a single object, not an array, holding the wxry string.
 */
package com.mk.hanyu.entity;

/**
 * 是否显示维修员选择（Gson 按键名解析）：list.wxry 为 "0" 时显示。
 */
public class WxyIsShow {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        private String wxry;

        public String getWxry() {
            return wxry;
        }
    }
}
