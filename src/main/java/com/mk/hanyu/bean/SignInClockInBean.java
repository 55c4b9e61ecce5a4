/*
 * Describes the clock-in page in one result object: two booleans, the shift times in ClassesBean,
 * the allowed place in LocationBean and the day's punches as ListBean entries. Every class is
 * getter-only, so values arrive only by reflective filling. Missing booleans read false, missing
 * doubles 0.0 and missing ints 0. Times are kept as strings, so any comparison against the clock
 * must parse them in the caller.
 */
package com.mk.hanyu.bean;

import java.util.List;

/**
 * 打卡页数据, Gson 按 JSON 键填充: 班次、当天打卡记录、打卡地点。
 */
public class SignInClockInBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private boolean flag;
        private boolean identification;
        private ClassesBean classes;
        private LocationBean location;
        private List<ListBean> list;

        public boolean isFlag() {
            return flag;
        }

        /**
         * The getter is named get rather than is, unlike isFlag, though both return a primitive
         * boolean.
         */
        public boolean getIdentification() {
            return identification;
        }

        public ClassesBean getClasses() {
            return classes;
        }

        public LocationBean getLocation() {
            return location;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * 班次: 上/下班时间及是否需要打卡(Y)
         */
        public static class ClassesBean {
            /**
             * allowtime and earlytime are raw strings; no unit or format is fixed here.
             */
            private String allowtime;
            private String earlytime;
            /**
             * Suffixes 1 to 3 form three parallel slots. Each slot has a start and end time plus a
             * start and end assign string carrying the same number.
             */
            private String starttime1;
            private String starttime2;
            private String starttime3;
            private String endtime1;
            private String endtime2;
            private String endtime3;
            private String startassign1;
            private String startassign2;
            private String startassign3;
            private String endassign1;
            private String endassign2;
            private String endassign3;

            public String getAllowtime() {
                return allowtime;
            }

            public String getEarlytime() {
                return earlytime;
            }

            public String getStarttime1() {
                return starttime1;
            }

            public String getStarttime2() {
                return starttime2;
            }

            public String getStarttime3() {
                return starttime3;
            }

            public String getEndtime1() {
                return endtime1;
            }

            public String getEndtime2() {
                return endtime2;
            }

            public String getEndtime3() {
                return endtime3;
            }

            public String getStartassign1() {
                return startassign1;
            }

            public String getStartassign2() {
                return startassign2;
            }

            public String getStartassign3() {
                return startassign3;
            }

            public String getEndassign1() {
                return endassign1;
            }

            public String getEndassign2() {
                return endassign2;
            }

            public String getEndassign3() {
                return endassign3;
            }
        }

        /**
         * 打卡地点与范围
         */
        public static class LocationBean {
            /**
             * Latitude and longitude default to 0.0 when absent. That is a valid coordinate, so a
             * missing location cannot be told apart from the point 0,0 by value alone.
             */
            private double latitude;
            private double longitude;
            /**
             * diameter is a bare number whose unit is not fixed here. When it is compared with a
             * distance from the centre, half of it gives the radius; for example, 200 gives 100.
             */
            private double diameter;

            public double getLatitude() {
                return latitude;
            }

            public double getLongitude() {
                return longitude;
            }

            public double getDiameter() {
                return diameter;
            }
        }

        /**
         * 一次打卡记录
         */
        public static class ListBean {
            /**
             * card_times is an int and reads 0 when absent; the other four fields are strings kept
             * as sent.
             */
            private int card_times;
            private String flag;
            private String rtime;
            private String states;
            private String field_personnel;

            public int getCard_times() {
                return card_times;
            }

            public String getFlag() {
                return flag;
            }

            public String getRtime() {
                return rtime;
            }

            public String getStates() {
                return states;
            }

            public String getField_personnel() {
                return field_personnel;
            }
        }
    }
}
