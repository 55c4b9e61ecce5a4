/*
 * Avatar reply: a list of entries each holding one path string, null when the key is absent.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * 用户头像（Gson 按键名解析）：path 为逗号分隔的地址。
 */
public class UserPhoto {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String path;

        public String getPath() {
            return path;
        }
    }
}
