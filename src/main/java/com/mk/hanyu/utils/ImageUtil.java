/*
 * Loads a network image into an ImageView with Glide, bound to the given activity's lifecycle.
 */
package com.mk.hanyu.utils;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片加载
 */
public class ImageUtil {

    /**
     * 用 Glide 把一张网络图片加载到 imageView
     */
    public static void setImageOne(String url, Activity activity, ImageView imageView) {
        // dontAnimate skips Glide's cross-fade, so the image appears at once.
        Glide.with(activity).load(url).dontAnimate().into(imageView);
    }
}
