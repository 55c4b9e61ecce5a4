/*
 * Wraps a room's complaint records; each entry carries 21 string fields read only through getters,
 * so a parsed record never changes. Nothing is converted to numbers or dates, so the caller
 * formats or parses any field itself.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * 房间档案：投诉记录（Gson 按键名解析）。
 */
public class EStateComplains {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * A key absent from the input leaves its field null, so screens that list these values
         * need a fallback for each one.
         */
        private String djbh;
        private String tssj;
        private String tsry;
        private String tsrdh;
        private String tsrdz;
        private String tslb;
        private String tsfs;
        private String tsnr;
        private String jlry;
        private String jlsj;
        private String jclyg;
        private String clbm;
        private String clsj;
        private String clyj;
        private String jdry;
        private String hfsj;
        private String hfyg;
        private String hffs;
        private String hfyj;
        private String mycd;
        /**
         * A new input key is not stored anywhere unless a field of the same name is added here
         * along with a getter, because code reads values only through getters.
         */
        private String sftj;

        /**
         * Getters return the parsed strings unchanged; an empty string from the input stays empty
         * rather than becoming null.
         */
        public String getDjbh() {
            return djbh;
        }

        public String getTssj() {
            return tssj;
        }

        public String getTsry() {
            return tsry;
        }

        public String getTsrdh() {
            return tsrdh;
        }

        public String getTsrdz() {
            return tsrdz;
        }

        public String getTslb() {
            return tslb;
        }

        public String getTsfs() {
            return tsfs;
        }

        public String getTsnr() {
            return tsnr;
        }

        public String getJlry() {
            return jlry;
        }

        public String getJlsj() {
            return jlsj;
        }

        public String getJclyg() {
            return jclyg;
        }

        public String getClbm() {
            return clbm;
        }

        public String getClsj() {
            return clsj;
        }

        public String getClyj() {
            return clyj;
        }

        public String getJdry() {
            return jdry;
        }

        public String getHfsj() {
            return hfsj;
        }

        public String getHfyg() {
            return hfyg;
        }

        public String getHffs() {
            return hffs;
        }

        public String getHfyj() {
            return hfyj;
        }

        public String getMycd() {
            return mycd;
        }

        public String getSftj() {
            return sftj;
        }
    }
}
