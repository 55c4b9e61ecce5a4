/*
 * Mirrors a floor-plan response in two levels. The top level holds counts and rates as strings
 * plus a list of Builds, and each Builds holds its BuildMsg rooms under list1. Fields are matched
 * to keys by name, so renaming one makes that key stop mapping and leaves the field null.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * 楼盘图：各状态的房间数与出租率，以及按楼栋分组的房间（Gson 按键名解析）。
 */
public class FloorPlans1 {
    private String zongshu;
    private String zaizhu;
    private String kezu;
    private String yuding;
    private String yuliu;
    private String yujing;
    private String qianfei;
    private String chaoqi;
    private String czchuzulv;
    private String mjchuzulv;
    /**
     * Null when the key is absent; the buildings keep the order of the source array.
     */
    private List<Builds> list;

    public String getZongshu() {
        return zongshu;
    }

    public String getZaizhu() {
        return zaizhu;
    }

    public String getKezu() {
        return kezu;
    }

    public String getYuding() {
        return yuding;
    }

    public String getYuliu() {
        return yuliu;
    }

    public String getYujing() {
        return yujing;
    }

    public String getQianfei() {
        return qianfei;
    }

    public String getChaoqi() {
        return chaoqi;
    }

    public String getCzchuzulv() {
        return czchuzulv;
    }

    public String getMjchuzulv() {
        return mjchuzulv;
    }

    public List<Builds> getList() {
        return list;
    }

    public static class Builds {
        /**
         * Named list1, not list, so it must match the nested key exactly; each entry is one room
         * of this building.
         */
        private List<BuildMsg> list1;

        public List<BuildMsg> getList1() {
            return list1;
        }

        public static class BuildMsg {
            private String id;
            private String roomId;
            /**
             * Room state is kept as text, so compare it with equals against the values the server
             * sends.
             */
            private String status;

            public String getId() {
                return id;
            }

            public String getRoomId() {
                return roomId;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
