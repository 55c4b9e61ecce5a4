package com.mk.hanyu.merchant.bean;

/**
 * 修改密码的返回, Gson 按 JSON 键填充: flag 为 false 时 msg 为原因。
 */
public class MerchantPassWordManagementBean {
    private boolean flag;
    private String msg;

    public boolean isFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }
}
