/*
 * Shows one repair record from the launching intent as five swipeable tabs, each a fragment built
 * from that same record, under a tab strip with five matching titles. afterInstanceView fills the
 * fragments and titles lists in parallel order and hands both to the pager adapter. It then links
 * the strip to the pager. Results of activities started from this screen are passed on to the
 * fifth fragment, and the back button just closes the screen.
 */
package com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.BaoXiuMessage;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.adpter.ViewPagerAdapter;
import com.mk.hanyu.ui.fuctionModel.operator.repair.fragment.FragmentWeiXiu2;
import com.mk.hanyu.view.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class WuYeServiceMessageActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.bt_baoxiu_back)
    Button bt_baoxiu_back;
    @BindView(R.id.pagertitle)
    PagerSlidingTabStrip pagerSlidingTabStrip;
    @BindView(R.id.viewPager)
    ViewPager pager;
    List<Fragment> fragments = new ArrayList<Fragment>();
    List<String> titles = new ArrayList<>();
    ViewPagerAdapter adapter = null;
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_wu_ye_service_message;
    }

    @Override
    protected void afterInstanceView() {
        // The launching intent must carry a BaoXiuMessage under "baomsg"; with no extras at all
        // getExtras() returns null and this line throws.
        BaoXiuMessage baoXiuMessage = (BaoXiuMessage) getIntent().getExtras().get("baomsg");
        bt_baoxiu_back= (Button) findViewById(R.id.bt_baoxiu_back);
        bt_baoxiu_back.setOnClickListener(this);
        // The fragment order must match the title order below, because the adapter pairs them by
        // position; onActivityResult also depends on the last one staying at index 4.
        fragments.add(new FragmentBaoXiuMessage1(baoXiuMessage));
        fragments.add(new FragmentBaoXiuMessage2(baoXiuMessage));
        fragments.add(new FragmentBaoXiuMessage3(baoXiuMessage));
        fragments.add(new FragmentBaoXiuMessage4(baoXiuMessage));
        fragments.add(new FragmentWeiXiu2(baoXiuMessage));
        titles.add("提交信息");
        titles.add("派工信息");
        titles.add("完工信息");
        titles.add("回访信息");
        titles.add("完工页面");
        pager = (ViewPager) findViewById(R.id.viewPager);
        pagerSlidingTabStrip= (PagerSlidingTabStrip) findViewById(R.id.pagertitle);
        /**设置tab的指示条颜色*/
        pagerSlidingTabStrip.setIndicatorColor(Color.RED);
        FragmentManager fragmentManager = getSupportFragmentManager();
        adapter= new ViewPagerAdapter(fragmentManager);
        adapter.addDatas(fragments, titles);
        pager.setAdapter(adapter);
        /**防止Fragment因为重新加载，而数据刷新不出来*/
        pager.setOffscreenPageLimit(titles.size());
        pagerSlidingTabStrip.setViewPager(pager);
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    /**
     * The completion tab starts the photo picker from this activity; its result goes on to that tab.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Index 4 is the FragmentWeiXiu2 added last in afterInstanceView; moving it in the list
        // would send picker results to a different tab.
        fragments.get(4).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        // Only the back button registers this listener, so any click that arrives here closes the
        // screen.
        finish();
    }
}
