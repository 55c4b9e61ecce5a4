/*
 * Wraps one nested AlertBean that carries a title and a subtitle string. Both levels have only
 * getters, so getAlert() returns null when no alert was filled in.
 */
package com.mk.hanyu.bean;

/**
 * 极光推送附加字段, Gson 按 JSON 键填充: alert.title / alert.subtitle。
 */
public class JPushBean {
    private AlertBean alert;

    public AlertBean getAlert() {
        return alert;
    }

    public static class AlertBean {
        private String title;
        private String subtitle;

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }
    }
}
