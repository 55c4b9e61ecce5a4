/*
 * Carries one search result between screens. A caller builds it either with the two-argument
 * constructor for a name-only result, or with the no-argument constructor followed by setTypeId
 * and setListParams for a room list.
 */
package com.mk.hanyu.bean;

import java.util.List;

/**
 * 检索结果事件: typeId 1 楼栋, 2 单元(名称在 mame), 3 房间(listParams)。
 */
public class JianSuoUtilBean {
    private String mame;
    private int typeId;
    private List<TwoParams> listParams;

    public JianSuoUtilBean() {
    }

    /**
     * mame has no setter, so this constructor is the only way to give it a value; after the
     * no-argument constructor it stays null.
     */
    public JianSuoUtilBean(String mame, int typeId) {
        this.mame = mame;
        this.typeId = typeId;
    }

    public String getMame() {
        return mame;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public List<TwoParams> getListParams() {
        return listParams;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getListParams.
     */
    public void setListParams(List<TwoParams> listParams) {
        this.listParams = listParams;
    }

    /**
     * One row of a room result. All four fields are plain mutable strings, and the setters do no
     * checks.
     */
    public static class TwoParams {
        private String id;
        private String name;
        private String cname;
        private String danyuanName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public String getDanyuanName() {
            return danyuanName;
        }

        public void setDanyuanName(String danyuanName) {
            this.danyuanName = danyuanName;
        }
    }
}
