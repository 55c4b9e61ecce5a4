/*
 * Wraps a room's customer profile records; each entry carries 34 string fields that are filled
 * only by name-based parsing and exposed only through getters. Because every field is a String,
 * each value keeps its exact input text, including any leading zeros or formatting, and nothing is
 * validated here.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * 房间档案：客户信息（Gson 按键名解析）。
 */
public class EStateCustom {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * An entry is not checked for completeness, so any field, client included, can be null
         * when its key is missing.
         */
        private String client;
        private String ctype;
        private String csex;
        private String yyzzh;
        private String ccard;
        private String swdjh;
        private String hf;
        private String zzjgdm;
        private String csdate;
        private String sfns;
        private String yhzh;
        private String dwmc;
        private String lxr;
        private String dwdz;
        private String lxdz;
        private String dwdh;
        /**
         * lxdh1 and lxdh2 are separate keys, with yb declared between them; under name-based
         * binding, the order of declaration has no effect.
         */
        private String lxdh1;
        private String yb;
        private String lxdh2;
        private String jlsj;
        private String jjlxr;
        private String rzsj;
        private String jjlxdh;
        private String jfsj;
        private String fklx;
        private String zm;
        private String yslf;
        private String cqz;
        private String dasl;
        private String danr;
        private String nqycts;
        private String jmnd;
        private String gz;
        /**
         * gz and bz close the field list. A key with no matching field here is not stored
         * anywhere, so supporting a new key needs both a field and a getter.
         */
        private String bz;

        /**
         * Each getter returns its field directly, so callers see null for an absent key rather
         * than an empty string.
         */
        public String getClient() {
            return client;
        }

        public String getCtype() {
            return ctype;
        }

        public String getCsex() {
            return csex;
        }

        public String getYyzzh() {
            return yyzzh;
        }

        public String getCcard() {
            return ccard;
        }

        public String getSwdjh() {
            return swdjh;
        }

        public String getHf() {
            return hf;
        }

        public String getZzjgdm() {
            return zzjgdm;
        }

        public String getCsdate() {
            return csdate;
        }

        public String getSfns() {
            return sfns;
        }

        public String getYhzh() {
            return yhzh;
        }

        public String getDwmc() {
            return dwmc;
        }

        public String getLxr() {
            return lxr;
        }

        public String getDwdz() {
            return dwdz;
        }

        public String getLxdz() {
            return lxdz;
        }

        public String getDwdh() {
            return dwdh;
        }

        public String getLxdh1() {
            return lxdh1;
        }

        public String getYb() {
            return yb;
        }

        public String getLxdh2() {
            return lxdh2;
        }

        public String getJlsj() {
            return jlsj;
        }

        public String getJjlxr() {
            return jjlxr;
        }

        public String getRzsj() {
            return rzsj;
        }

        public String getJjlxdh() {
            return jjlxdh;
        }

        public String getJfsj() {
            return jfsj;
        }

        public String getFklx() {
            return fklx;
        }

        public String getZm() {
            return zm;
        }

        public String getYslf() {
            return yslf;
        }

        public String getCqz() {
            return cqz;
        }

        public String getDasl() {
            return dasl;
        }

        public String getDanr() {
            return danr;
        }

        public String getNqycts() {
            return nqycts;
        }

        public String getJmnd() {
            return jmnd;
        }

        public String getGz() {
            return gz;
        }

        /**
         * There is no setter, equals or toString, so entries compare by identity and cannot be
         * edited after parsing.
         */
        public String getBz() {
            return bz;
        }
    }
}
