/*
 * Pages through a prebuilt list of View pages for the home screen's function area. instantiateItem
 * attaches the view at that position and returns it as the page key. isViewFromObject compares
 * keys by identity, and destroyItem detaches the view. A null list gives zero pages.
 */
package com.mk.hanyu.ui.adpter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 首页功能区翻页：每页是一屏功能按钮的 View
 */
public class MainFuctionViewPagerAdapter extends PagerAdapter {

    private List<View> views;

    public MainFuctionViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the view itself, so reference equality identifies
        // the page.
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
