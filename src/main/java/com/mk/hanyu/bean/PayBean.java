/*
 * Response to an order submission, nested four levels deep: reason, then result, then list, which
 * holds appId, code_url and the fee lines. Every nested class also implements Serializable, which
 * Java requires of each object reachable from a serialized PayBean. A nested type without it would
 * make serialization throw NotSerializableException. No serialVersionUID is declared, so the
 * runtime computes one from the class shape, and changing any field changes it.
 */
package com.mk.hanyu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 提交订单的返回, Gson 按 JSON 键填充; 可放进 Intent 传递。
 */
public class PayBean implements Serializable {
    private String reason;
    private ResultBean result;

    public String getReason() {
        return reason;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {
        /**
         * Named list but holds a single ListBean object; the fee lines are the collection inside
         * it.
         */
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String appId;
            private String code_url;
            private List<FeesinfoListBean> feesinfoList;

            public String getAppId() {
                return appId;
            }

            public String getCode_url() {
                return code_url;
            }

            public List<FeesinfoListBean> getFeesinfoList() {
                return feesinfoList;
            }

            public static class FeesinfoListBean implements Serializable {
                /**
                 * Owed amount kept as text; no arithmetic is done here.
                 */
                private String arrearage;
                private String edate;
                private String fdate;
                private String fname;
                private String iname;
                private String inname;
                private String rno;
                private String unit;

                public String getArrearage() {
                    return arrearage;
                }

                public String getEdate() {
                    return edate;
                }

                public String getFdate() {
                    return fdate;
                }

                public String getFname() {
                    return fname;
                }

                public String getIname() {
                    return iname;
                }

                public String getInname() {
                    return inname;
                }

                public String getRno() {
                    return rno;
                }

                public String getUnit() {
                    return unit;
                }
            }
        }
    }
}
