/*
 * Shows shop orders in four tabs: awaiting payment, awaiting shipment, awaiting receipt and
 * awaiting review. Each tab is a fragment in a ViewPager linked to a SlidingTabLayout.
 * afterInstanceView makes the back button finish the screen and then calls initView. initView
 * builds the pager and opens the tab whose index comes in the "which" intent extra.
 */
package com.mk.hanyu.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.adpter.MyFragmentAdapter;
import com.mk.hanyu.ui.shopfragment.NoEvaluationFragment;
import com.mk.hanyu.ui.shopfragment.NoGetCommodityFragment;
import com.mk.hanyu.ui.shopfragment.NoSendCommodityFragment;
import com.mk.hanyu.ui.shopfragment.UnpaidFragment;

import java.util.ArrayList;
import java.util.List;

public class MerchandiseStatusActivity extends BaseActivity {


    @BindView(R.id.merchandise_Tab)
    SlidingTabLayout tabLayout;
    @BindView(R.id.merchandise_vp)
    ViewPager viewPager;
    @BindView(R.id.back)
    Button back;

    private int item;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_merchandise_status;
    }

    @Override
    protected void afterInstanceView() {

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initView();
    }

    private void initView() {
        // The fragment order must match the title array passed to the adapter. Index 0 is the
        // unpaid list, 1 is awaiting shipment, 2 is awaiting receipt and 3 is awaiting review.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(UnpaidFragment.getInstance());//待付款
        fragments.add(NoSendCommodityFragment.getInstance());
        fragments.add(NoGetCommodityFragment.getInstance());
        fragments.add(NoEvaluationFragment.getInstance());

        MyFragmentAdapter adapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments,
                new String[]{"待付款", "待发货", "待收货", "待评价"});
        viewPager.setAdapter(adapter);
        Bundle extras = getIntent().getExtras();
        // "which" chooses the starting tab; for example, 2 opens the third page, 待收货. The extra is
        // unboxed from an Integer.
        item = (int) extras.get("which");

        // The adapter must already be on the pager when setViewPager builds the tabs from it. The
        // tab and the pager are then both set to item, so the highlighted tab matches the shown
        // page.
        tabLayout.setViewPager(viewPager);
        tabLayout.setCurrentTab(item);
        viewPager.setCurrentItem(item);
    }


    @Override
    protected void loadDataFirst() {


    }

    @Override
    protected void loadErrorData() {

    }
}
