/*
 * Wraps msg, which wraps the list of categories, each holding sp_name and sp_no strings. Both
 * nested levels implement Serializable, so the whole tree can be serialized along with the outer
 * object.
 */
package com.mk.hanyu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品一级分类, Gson 按 JSON 键填充: msg.list; 可放进 Intent 传递。
 */
public class ShopListOneBean implements Serializable {
    private MsgBean msg;

    public MsgBean getMsg() {
        return msg;
    }

    public static class MsgBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String sp_name;
            private String sp_no;

            public String getSp_name() {
                return sp_name;
            }

            public String getSp_no() {
                return sp_no;
            }
        }
    }
}
