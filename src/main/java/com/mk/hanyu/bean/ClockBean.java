/*
 * Wraps a single ResultBean with the values returned under a result key: an area, a latitude,
 * longitude and diameter, a start and end time, a flag, a content string and ids. All members are
 * plain getters and setters with no checks.
 */
package com.mk.hanyu.bean;

public class ClockBean {

    /**
     * result : {"areaid":6,"msg":0,"content":"独隐皮朦妹鞍批胚酣冯缆碌濒括迭了弟呻许茁高陋<fontcolor='red'>测试推送内容ceshi</font><fontcolor='rgb(233,1,5)'>eshi</font>","latitude":1.0,"longitude":1.0,"diameter":1.0,"btime":"0:0","etime":"23:59","flag":-1,"rtime":"2017-11-22 14:57","uuid":8,"corp_id":0}
     */

    private ResultBean result;

    /**
     * Null when the response has no result key.
     */
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * areaid : 6
         * msg : 0
         * content : 独隐皮朦妹鞍批胚酣冯缆碌濒括迭了弟呻许茁高陋<fontcolor='red'>测试推送内容ceshi</font><fontcolor='rgb(233,1,5)'>eshi</font>
         * latitude : 1.0
         * longitude : 1.0
         * diameter : 1.0
         * btime : 0:0
         * etime : 23:59
         * flag : -1
         * rtime : 2017-11-22 14:57
         * uuid : 8
         * corp_id : 0
         */

        private int areaid;
        /**
         * The int and double fields default to 0 or 0.0 when missing, so a missing value cannot be
         * told from a real zero; the sample's flag of -1 shows negative values occur.
         */
        private int msg;
        /**
         * content may carry HTML-style font tags, as in the sample, so showing it as plain text
         * prints the tags.
         */
        private String content;
        private double latitude;
        private double longitude;
        private double diameter;
        /**
         * btime and etime are hour:minute text without zero padding, as in the sample "0:0";
         * compared as strings, "9:30" sorts after "10:00", so split and parse them before
         * comparing.
         */
        private String btime;
        private String etime;
        private int flag;
        /**
         * rtime is kept as sent, with date and time in one string.
         */
        private String rtime;
        private int uuid;
        private int corp_id;

        public int getMsg() {
            return msg;
        }

        public void setMsg(int msg) {
            this.msg = msg;
        }

        public int getAreaid() {
            return areaid;
        }

        public void setAreaid(int areaid) {
            this.areaid = areaid;
        }

        public String getRtime() {
            return rtime;
        }

        public void setRtime(String rtime) {
            this.rtime = rtime;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public double getDiameter() {
            return diameter;
        }

        public void setDiameter(double diameter) {
            this.diameter = diameter;
        }

        public String getBtime() {
            return btime;
        }

        public void setBtime(String btime) {
            this.btime = btime;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public String getEtime() {
            return etime;
        }

        public void setEtime(String etime) {
            this.etime = etime;
        }

        public int getUuid() {
            return uuid;
        }

        public void setUuid(int uuid) {
            this.uuid = uuid;
        }

        public int getCorp_id() {
            return corp_id;
        }

        public void setCorp_id(int corp_id) {
            this.corp_id = corp_id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }
}
