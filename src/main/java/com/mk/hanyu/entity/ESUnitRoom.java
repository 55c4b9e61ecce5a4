/*
 * Parses a three-level tree: the top list holds ESUR entries keyed by unit, each ESUR holds ESU
 * entries keyed by build in list2, and each ESU holds ESR rooms in list1. A room number is reached
 * as getList().get(i).getList2().get(j).getList1().get(k).getRno().
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * 楼栋下按单元、楼层分组的房间（Gson 按键名解析）。
 */
public class ESUnitRoom {
    private List<ESUR> list;

    public List<ESUR> getList() {
        return list;
    }

    public static class ESUR {
        private String unit;
        private List<ESU> list2;

        public String getUnit() {
            return unit;
        }

        public List<ESU> getList2() {
            return list2;
        }

        public static class ESU {
            private String build;
            private List<ESR> list1;

            public String getBuild() {
                return build;
            }

            public List<ESR> getList1() {
                return list1;
            }

            public static class ESR {
                /**
                 * All three room fields are strings. Any level whose key is absent stays null, so
                 * walking the tree needs a null check at each step.
                 */
                private String id;
                private String rno;
                private String status;

                public String getId() {
                    return id;
                }

                public String getRno() {
                    return rno;
                }

                public String getStatus() {
                    return status;
                }
            }
        }
    }
}
