/*
 * Gson reads this from {"result":{"photoList":[...]}} and ignores any other keys.
 */
package com.mk.hanyu.bean;

import java.util.List;

/**
 * 报修单评价详情, Gson 按 JSON 键填充; result.photoList 为图片地址。
 */
public class BxDetailBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Null when the key is absent, and empty when the server sends [].
         */
        private List<String> photoList;

        public List<String> getPhotoList() {
            return photoList;
        }
    }
}
