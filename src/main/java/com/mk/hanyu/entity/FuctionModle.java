/*
 * Holds the home grid data as two int resource arrays and a list of positions to show. All three
 * are null until their setters run. The setters store the passed references without copying, so
 * later changes to those arrays or that list show through here.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * 首页功能格子的数据：图标、标题资源数组与显示的功能序号。
 */
public class FuctionModle {
    private int[] images;
    private int[] names;
    private List<Integer> list;

    public FuctionModle() {
    }

    public int[] getImages() {
        return images;
    }

    public void setImages(int[] images) {
        this.images = images;
    }

    public int[] getNames() {
        return names;
    }

    public void setNames(int[] names) {
        this.names = names;
    }

    public List<Integer> getList() {
        return list;
    }

    public void setList(List<Integer> list) {
        this.list = list;
    }
}
