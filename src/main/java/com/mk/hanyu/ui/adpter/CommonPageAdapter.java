/*
 * Pages through a fixed list of prebuilt Views for a ViewPager. instantiateItem attaches the view
 * at that position and returns the view itself as the page key. isViewFromObject matches keys by
 * identity, and destroyItem detaches the view again. Each View may appear only once in the list.
 */
package com.mk.hanyu.ui.adpter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 通用 View 翻页适配器：每页是 views 中的一个 View（图片轮播、看大图）
 */
public class CommonPageAdapter extends PagerAdapter {

    private List<View> views;

    public CommonPageAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        // A null list is treated as zero pages.
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
