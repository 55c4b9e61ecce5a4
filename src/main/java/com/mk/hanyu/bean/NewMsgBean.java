/*
 * Two-level envelope: reason at the top, and result holding ListBean entries with mid, flag,
 * msg_content, send_name and time_created. There are no setters, so a missing key leaves its field
 * null, or zero for mid and flag.
 */
package com.mk.hanyu.bean;

import java.util.List;

/**
 * 消息列表, Gson 按 JSON 键填充: reason 为 "ok" 时 result.list 有效。
 */
public class NewMsgBean {
    private String reason;
    private ResultBean result;

    public String getReason() {
        return reason;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private long mid;
            private int flag;
            private String msg_content;
            private String send_name;
            /**
             * Creation time stays an unparsed string.
             */
            private String time_created;

            public long getMid() {
                return mid;
            }

            public int getFlag() {
                return flag;
            }

            public String getMsg_content() {
                return msg_content;
            }

            public String getSend_name() {
                return send_name;
            }

            public String getTime_created() {
                return time_created;
            }
        }
    }
}
