/*
 * Wraps one nested price. The list field stays null if the source has no such key, so check it
 * before calling getPrice.
 */
package com.mk.hanyu.entity;

/**
 * 抄表计费结果（Gson 按键名解析）：result.list.price 为应收金额。
 */
public class EnergyCountMoney {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        private String price;

        public String getPrice() {
            return price;
        }
    }
}
