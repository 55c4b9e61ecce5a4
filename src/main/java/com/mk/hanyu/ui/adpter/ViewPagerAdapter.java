/*
 * Holds fragments and their titles in two lists that only grow. Each addDatas call appends to both
 * lists and tells the pager the page count changed. Page i uses fragments.get(i) and
 * titles.get(i), so each call must pass lists of equal length.
 */
package com.mk.hanyu.ui.adpter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 带标题的 Fragment 翻页适配器，标题供 PagerSlidingTabStrip 显示；addDatas 的两个列表一一对应
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addDatas(List<Fragment> fragments, List<String> titles) {
        // addAll copies the references into this adapter's own lists, so later changes to the
        // caller's lists do not show here.
        this.fragments.addAll(fragments);
        this.titles.addAll(titles);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
