/*
 * Adapts Glide to the Banner library's ImageLoader, loading each banner item's path, of any type
 * Glide accepts, into that page's ImageView.
 */
package com.mk.hanyu.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图（Banner）的图片加载：用 Glide 把每一项加载到页面的 ImageView
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
