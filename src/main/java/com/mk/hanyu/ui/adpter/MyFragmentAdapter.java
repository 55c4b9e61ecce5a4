/*
 * Feeds a ViewPager from a fixed fragment list and titles each page with the array entry at the
 * same index. The page count follows the fragment list and is zero when that list is null, so
 * titles needs at least as many entries as there are fragments.
 */
package com.mk.hanyu.ui.adpter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Fragment 翻页适配器：每页是 fragments 中的一个 Fragment，标题是 titles 中同位置的一个
 */
public class MyFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private String[] titles;

    public MyFragmentAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
