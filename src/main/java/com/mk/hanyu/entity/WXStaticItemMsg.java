/*
 * Wraps a list of nested ListBean records, each holding thirty-six String fields reached through
 * plain getters and setters with no checks or conversion. Only the nested record is Serializable;
 * the wrapper holds nothing but the list. Every field is a String, so values with names such as
 * paicount and wangprice arrive and leave as text. Any arithmetic, comparison or date handling is
 * left to whoever reads them.
 */
package com.mk.hanyu.entity;

import java.io.Serializable;
import java.util.List;

/**
 * painame   派单人
 * painote 派单的备注
 * paitime 派单时间
 * paicount 派单次数
 * ptel 手机号
 * paddress 报修地址
 * pname 姓名
 * /维修结束/ huiname ，huitime，huinote，huitype
 */

public class WXStaticItemMsg {

    /**
     * Null until setList runs. getList returns this very list object, so a caller's additions or
     * removals show up in later getList calls and in the wrapper.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Like PatorFireFighting.ListBean, this record is Serializable, so the repair detail tabs keep
     * it in their arguments. Fields are grouped by prefix: p, pai, wan and hui. The class comment
     * names most pai and hui fields.
     */
    public static class ListBean implements Serializable {
        /**
         * Every field, including those that hold counts, is a String and reads null until set.
         * Callers must handle null before parsing or displaying any of them.
         */
        private String pno;
        private String ptime;
        private String ptype;
        private String paddress;
        private String pname;
        private String ptel;
        private String prange;
        private String pcontent;
        /**
         * pis and pstatus are plain text. Nothing here restricts them to a fixed set of values, so
         * any string, including an empty one, is accepted.
         */
        private String pis;
        private String pstatus;
        private String pjname;
        /**
         * ptime, pftime and pytime, like the other time fields, are unparsed strings. Sorting
         * records by them compares text, which matches time order only if every value uses the
         * same zero-padded format: for example, "9:05" sorts after "10:00".
         */
        private String pftime;
        private String pask;
        private String pytime;
        /**
         * The five pai fields are independent strings. paicount is not updated when paitime,
         * painame or paiperson change, and nothing here increments it.
         */
        private String paitime;
        private String painame;
        private String paicount;
        private String paiperson;
        private String painote;
        /**
         * wantime and wanstime are stored apart, and neither is checked against the other or
         * against paitime.
         */
        private String wantime;
        private String wantype;
        private String wanid;
        /**
         * wancount and the three price fields after it are text. Turning them into numbers with
         * Double.parseDouble throws NumberFormatException on non-numeric text such as "" and
         * NullPointerException on null, so check each value first.
         */
        private String wancount;
        /**
         * No total is kept: wangprice, wancprice and wanxprice are stored separately, and any sum
         * of them has to be computed by the caller after parsing each one.
         */
        private String wangprice;
        private String wancprice;
        private String wanxprice;
        /**
         * wandegree and huidegree are separate fields, and setting one leaves the other as it was.
         */
        private String wandegree;
        private String wanstime;
        private String wanask;
        private String wannote;
        /**
         * Nothing in the record enforces an order between the groups. hui values can be set while
         * the pai and wan fields are still null, so readers must not assume the earlier groups are
         * filled.
         */
        private String huiname;
        private String huitime;
        private String huinote;
        private String huitype;
        private String huidegree;
        /**
         * cPictureAddress stands outside the prefix groups. Its accessors are getcPictureAddress
         * and setcPictureAddress, which keep the lowercase c right after get and set.
         */
        private String cPictureAddress;

        public String getPno() {
            return pno;
        }

        public void setPno(String pno) {
            this.pno = pno;
        }

        public String getPtime() {
            return ptime;
        }

        public void setPtime(String ptime) {
            this.ptime = ptime;
        }

        public String getPtype() {
            return ptype;
        }

        public void setPtype(String ptype) {
            this.ptype = ptype;
        }

        public String getPaddress() {
            return paddress;
        }

        public void setPaddress(String paddress) {
            this.paddress = paddress;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public String getPtel() {
            return ptel;
        }

        public void setPtel(String ptel) {
            this.ptel = ptel;
        }

        public String getPrange() {
            return prange;
        }

        public void setPrange(String prange) {
            this.prange = prange;
        }

        public String getPcontent() {
            return pcontent;
        }

        public void setPcontent(String pcontent) {
            this.pcontent = pcontent;
        }

        public String getPis() {
            return pis;
        }

        public void setPis(String pis) {
            this.pis = pis;
        }

        public String getPstatus() {
            return pstatus;
        }

        public void setPstatus(String pstatus) {
            this.pstatus = pstatus;
        }

        public String getPjname() {
            return pjname;
        }

        public void setPjname(String pjname) {
            this.pjname = pjname;
        }

        public String getPftime() {
            return pftime;
        }

        public void setPftime(String pftime) {
            this.pftime = pftime;
        }

        public String getPask() {
            return pask;
        }

        public void setPask(String pask) {
            this.pask = pask;
        }

        public String getPytime() {
            return pytime;
        }

        public void setPytime(String pytime) {
            this.pytime = pytime;
        }

        public String getPaitime() {
            return paitime;
        }

        public void setPaitime(String paitime) {
            this.paitime = paitime;
        }

        public String getPainame() {
            return painame;
        }

        public void setPainame(String painame) {
            this.painame = painame;
        }

        public String getPaicount() {
            return paicount;
        }

        public void setPaicount(String paicount) {
            this.paicount = paicount;
        }

        public String getPaiperson() {
            return paiperson;
        }

        public void setPaiperson(String paiperson) {
            this.paiperson = paiperson;
        }

        public String getPainote() {
            return painote;
        }

        public void setPainote(String painote) {
            this.painote = painote;
        }

        public String getWantime() {
            return wantime;
        }

        public void setWantime(String wantime) {
            this.wantime = wantime;
        }

        public String getWantype() {
            return wantype;
        }

        public void setWantype(String wantype) {
            this.wantype = wantype;
        }

        public String getWanid() {
            return wanid;
        }

        public void setWanid(String wanid) {
            this.wanid = wanid;
        }

        public String getWancount() {
            return wancount;
        }

        public void setWancount(String wancount) {
            this.wancount = wancount;
        }

        public String getWangprice() {
            return wangprice;
        }

        public void setWangprice(String wangprice) {
            this.wangprice = wangprice;
        }

        public String getWancprice() {
            return wancprice;
        }

        public void setWancprice(String wancprice) {
            this.wancprice = wancprice;
        }

        public String getWanxprice() {
            return wanxprice;
        }

        public void setWanxprice(String wanxprice) {
            this.wanxprice = wanxprice;
        }

        public String getWandegree() {
            return wandegree;
        }

        public void setWandegree(String wandegree) {
            this.wandegree = wandegree;
        }

        public String getWanstime() {
            return wanstime;
        }

        public void setWanstime(String wanstime) {
            this.wanstime = wanstime;
        }

        public String getWanask() {
            return wanask;
        }

        public void setWanask(String wanask) {
            this.wanask = wanask;
        }

        public String getWannote() {
            return wannote;
        }

        public void setWannote(String wannote) {
            this.wannote = wannote;
        }

        public String getHuiname() {
            return huiname;
        }

        public void setHuiname(String huiname) {
            this.huiname = huiname;
        }

        public String getHuitime() {
            return huitime;
        }

        public void setHuitime(String huitime) {
            this.huitime = huitime;
        }

        public String getHuitype() {
            return huitype;
        }

        public void setHuitype(String huitype) {
            this.huitype = huitype;
        }

        public String getHuinote() {
            return huinote;
        }

        public void setHuinote(String huinote) {
            this.huinote = huinote;
        }

        public String getHuidegree() {
            return huidegree;
        }

        public void setHuidegree(String huidegree) {
            this.huidegree = huidegree;
        }

        public String getcPictureAddress() {
            return cPictureAddress;
        }

        public void setcPictureAddress(String cPictureAddress) {
            this.cPictureAddress = cPictureAddress;
        }
    }
}
