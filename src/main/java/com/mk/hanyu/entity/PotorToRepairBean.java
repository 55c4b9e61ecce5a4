/*
 * Carries data from an inspection to the repair screen, with getters only and no constructor of
 * its own. selectedPhotos is declared as ArrayList, a Serializable type, so the photo paths
 * serialize together with the bean.
 */
package com.mk.hanyu.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 巡检转报修时带入报修页的内容（Intent extra "bean"）。
 */
public class PotorToRepairBean implements Serializable {
    private String unitName;
    /**
     * As an int, this field holds 0 unless a value is supplied.
     */
    private int uniyId;
    private String address;
    private String content;
    private ArrayList<String> selectedPhotos;

    public String getUnitName() {
        return unitName;
    }

    public int getUniyId() {
        return uniyId;
    }

    public String getAddress() {
        return address;
    }

    public String getContent() {
        return content;
    }

    public ArrayList<String> getSelectedPhotos() {
        return selectedPhotos;
    }
}
