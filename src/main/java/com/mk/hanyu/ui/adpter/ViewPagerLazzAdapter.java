/*
 * Supplies ViewPager pages from a fragment list held by reference, in list order and without
 * titles, and a null list means no pages. FragmentPagerAdapter keeps fragments it has already
 * created in the FragmentManager, so getItem is asked only when a page is first needed.
 */
package com.mk.hanyu.ui.adpter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 懒加载的 Fragment 翻页适配器：页面只在可见时（setUserVisibleHint）加载数据，这里只负责按顺序提供 Fragment
 */
public class ViewPagerLazzAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList;

    public ViewPagerLazzAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }
}
