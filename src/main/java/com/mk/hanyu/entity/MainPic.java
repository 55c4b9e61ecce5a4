/*
 * Holds one carousel item together with an already decoded Bitmap. The object keeps the Bitmap
 * reference as given, so the image memory stays reachable for as long as this object is.
 */
package com.mk.hanyu.entity;

import android.graphics.Bitmap;

/**
 * 首页轮播图：id、链接、状态与解码后的图片。
 */
public class MainPic {
    private String id;
    private String url;
    private String state;
    private Bitmap bitmap;

    public MainPic(String id, String url, String state, Bitmap bitmap) {
        this.id = id;
        this.url = url;
        this.state = state;
        this.bitmap = bitmap;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
