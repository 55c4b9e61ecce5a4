/*
 * Options of a goods specification as item and itemName string pairs, in a list that stays null
 * until it is filled reflectively.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * 商品的规格选项（颜色、尺码等）（Gson 按键名解析）。
 */
public class ShopSilf {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String item;
        private String itemName;

        public String getItem() {
            return item;
        }

        public String getItemName() {
            return itemName;
        }
    }
}
