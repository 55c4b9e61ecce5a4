/*
 * Only AccessBean holds data: nine strings for one stranger access event, among them aname,
 * siteName, vidiconName, photo, rtime and status. It implements Serializable, while the enclosing
 * MsgBean and StrangerMessageBean need not, because static nested classes keep no reference to an
 * outer instance.
 */
package com.mk.hanyu.bean;

import java.io.Serializable;

/**
 * 陌生人出入消息; AccessBean 放进 Intent 传递。
 */
public class StrangerMessageBean {
    public static class MsgBean {
        /**
         * No serialVersionUID is declared, so adding or removing a field changes the computed one,
         * and forms serialized earlier can no longer be read back.
         */
        public static class AccessBean implements Serializable {
            private String aname;
            private String customer;
            private String people_identity;
            private String photo;
            private String rtime;
            private String siteName;
            private String status;
            private String uuid;
            private String vidiconName;

            public String getAname() {
                return aname;
            }

            public String getCustomer() {
                return customer;
            }

            public String getPeople_identity() {
                return people_identity;
            }

            public String getPhoto() {
                return photo;
            }

            public String getRtime() {
                return rtime;
            }

            public String getSiteName() {
                return siteName;
            }

            public String getStatus() {
                return status;
            }

            public String getUuid() {
                return uuid;
            }

            public String getVidiconName() {
                return vidiconName;
            }
        }
    }
}
