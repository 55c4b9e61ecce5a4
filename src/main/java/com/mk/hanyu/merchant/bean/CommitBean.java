package com.mk.hanyu.merchant.bean;

/**
 * 提交的返回, Gson 按 JSON 键填充。
 */
public class CommitBean {
    private boolean result;

    public boolean isResult() {
        return result;
    }
}
