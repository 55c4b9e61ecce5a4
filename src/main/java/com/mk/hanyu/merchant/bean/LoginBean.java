package com.mk.hanyu.merchant.bean;

/**
 * 商户登录的返回, Gson 按 JSON 键填充: reason 为 "true" 时登录成功。
 */
public class LoginBean {
    private String reason;
    private ResultBean result;

    public String getReason() {
        return reason;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private int formid;
        private String userName;
        private String cstatus;
        private String message;

        public int getFormid() {
            return formid;
        }

        public String getUserName() {
            return userName;
        }

        public String getCstatus() {
            return cstatus;
        }

        public String getMessage() {
            return message;
        }
    }
}
