/*
 * Shows one intention client as two swipeable pages under a tab strip. afterInstanceView runs in a
 * fixed order: it reads the id extra, fills the fragment list, attaches the pager adapter and only
 * then links the tab strip to the pager. The adapter serves pages from the prebuilt list and takes
 * its titles from the title array. The back view only finishes the activity.
 */
package com.mk.hanyu.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.intentionfragment.IntentionDetail1Fragment;
import com.mk.hanyu.intentionfragment.IntentionDetail2Fragment;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail screen with a tab strip over a two-page pager. The purposeCusId extra from the starting
 * Intent is kept here so the pages can read it through getPurposeCusId().
 */
public class IntentionClientDetailsActivity extends BaseActivity {


    @BindView(R.id.intention_client_detailTab)
    SlidingTabLayout intentionClientDetailTab;
    @BindView(R.id.intention_client_detailVp)
    ViewPager intentionClientDetailVp;

    /**
     * The array length sets the page count, and each index must match the fragment at the same
     * position in fragments.
     */
    private String[] title = new String[]{"客户详情","费用明细"};

    private int purposeCusId;

    @Override
    protected void loadErrorData() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_intention_client_details;
    }

    private List<Fragment> fragments;

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void afterInstanceView() {

        Intent intent = getIntent();
        // Stays -1 when the starting Intent carries no purposeCusId extra, and pages reading it
        // get that -1.
        purposeCusId = intent.getIntExtra("purposeCusId", -1);

        // The list must be filled before setAdapter, because getItem indexes straight into it.
        fragments = new ArrayList<>();
        // 意向客户详情Fragment
        fragments.add(IntentionDetail1Fragment.getInstance());
        fragments.add(IntentionDetail2Fragment.getInstance());

        intentionClientDetailVp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));

        // The tab strip takes its titles and page count from the pager's adapter, so the adapter
        // is set first.
        intentionClientDetailTab.setViewPager(intentionClientDetailVp);
    }

    // 页卡适配器
    class MyPagerAdapter extends FragmentPagerAdapter{

        public MyPagerAdapter(FragmentManager fm){
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position){
            // Titles come from the outer activity's array, so position 0 is the first title and
            // position 1 the second.
            return title[position];
        }

        @Override
        public Fragment getItem(int position){
            // The adapter returns the prebuilt instances instead of creating fragments, so
            // position 0 is always IntentionDetail1Fragment.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // The count comes from title, not fragments, so both lists must keep the same length
            // (two here) or getItem goes out of range.
            return title.length;
        }
    }

    // fragment通过此方法在IntentionClientDetailsActivity中回去到purposeCusId
    public int getPurposeCusId(){
        return purposeCusId;
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
