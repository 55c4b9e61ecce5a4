/*
 * Order-creation reply parsed by Gson from {"result":{"list":{...}}}, where "list" is a single
 * object despite its name.
 */
package com.mk.hanyu.bean;

/**
 * 生成订单的返回, Gson 按 JSON 键填充: result.list 为订单。
 */
public class GenerateOrderBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * A single object, not an array; a JSON array here would make Gson throw.
         */
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public static class ListBean {
            /**
             * A boolean that stays false when the key is missing. Gson sets fields directly, so
             * the getIfExit name plays no part in parsing.
             */
            private boolean ifExit;
            private String orderName;
            private String orderNo;
            /**
             * The payment-enable values are Strings, so callers compare text instead of testing a
             * boolean.
             */
            private String aliypayEnable;
            private String wxEnable;
            /**
             * Amounts are kept as text, exactly as sent.
             */
            private String amountPayable;
            private String serviceCharge;

            public boolean getIfExit() {
                return ifExit;
            }

            public String getOrderName() {
                return orderName;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getAliypayEnable() {
                return aliypayEnable;
            }

            public String getWxEnable() {
                return wxEnable;
            }

            public String getAmountPayable() {
                return amountPayable;
            }

            public String getServiceCharge() {
                return serviceCharge;
            }
        }
    }
}
