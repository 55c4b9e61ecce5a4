/*
 * Hosts a two-page ViewPager holding the clock-in and clock-in record fragments, with two tab
 * labels kept in step with the pager both ways. Tapping a tab sets the current item, and
 * onPageSelected marks the matching tab selected. The fragments array is built once in
 * afterInstanceView and read by the inner adapter, so page order must stay aligned with tab
 * indices 0 and 1. The setup and record entries are made visible only when onIdentification
 * receives true on the main thread; they then open CheckSetUpActivity and CheckRecordingActivity.
 */
package com.mk.hanyu.ui.signin;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.signin.signin_clock_in.SignInClockInFragment;
import com.mk.hanyu.ui.signin.signin_clock_in.SignInClockInRecordingFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 在线签到：两页，打卡（SignInClockInFragment）和打卡记录（SignInClockInRecordingFragment）。
 * 打卡页查到当前用户有管理身份时在 EventBus 上发出 true，这时显示考勤设置和考勤记录两个入口。
 */
public class SignInMainActivity extends BaseActivity implements View.OnClickListener {

    private TextView mBack;
    private TextView mSetUp;
    private TextView mRecording;
    private TextView mTabClock;
    private TextView mTabRecord;
    private ViewPager mViewPager;

    /**
     * Indexed by pager position; its length is the adapter's page count.
     */
    private Fragment[] fragments;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_sign_in_main;
    }

    @Override
    protected void afterInstanceView() {
        mBack = (TextView) findViewById(R.id.sign_in_main_back);
        mSetUp = (TextView) findViewById(R.id.sign_in_main_setup);
        mRecording = (TextView) findViewById(R.id.sign_in_main_recording);
        mTabClock = (TextView) findViewById(R.id.sign_in_main_tab_clock);
        mTabRecord = (TextView) findViewById(R.id.sign_in_main_tab_record);
        mViewPager = (ViewPager) findViewById(R.id.sign_in_main_vp);

        mBack.setOnClickListener(this);
        mSetUp.setOnClickListener(this);
        mRecording.setOnClickListener(this);
        mTabClock.setOnClickListener(this);
        mTabRecord.setOnClickListener(this);

        // 两个页面都是单例，每次进入用同一个实例
        fragments = new Fragment[]{SignInClockInFragment.getInstance(), SignInClockInRecordingFragment.getInstance()};
        // The adapter reads fragments, so the array must be assigned before this line.
        mViewPager.setAdapter(new SignInPagerAdapter(getSupportFragmentManager()));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // ViewPager does not call onPageSelected for the initial page, so the first tab is marked
        // by hand.
        selectTab(0);
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    /**
     * Exactly one tab is selected for positions 0 and 1; any other position would clear both.
     */
    private void selectTab(int position) {
        mTabClock.setSelected(position == 0);
        mTabRecord.setSelected(position == 1);
    }

    /**
     * 打卡页查到管理身份时发出（只发 true）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIdentification(Boolean identification) {
        // A false value changes nothing, so once shown, the entries are never hidden again here.
        if (identification) {
            mSetUp.setVisibility(View.VISIBLE);
            mRecording.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sign_in_main_back:
                finish();
                break;
            case R.id.sign_in_main_setup:
                startActivity(new Intent(this, CheckSetUpActivity.class));
                break;
            case R.id.sign_in_main_recording:
                startActivity(new Intent(this, CheckRecordingActivity.class));
                break;
            case R.id.sign_in_main_tab_clock:
                // Changing the item fires onPageSelected, which updates the tab states, so the
                // click cases do not call selectTab themselves.
                mViewPager.setCurrentItem(0);
                break;
            case R.id.sign_in_main_tab_record:
                mViewPager.setCurrentItem(1);
                break;
        }
    }

    /**
     * FragmentPagerAdapter keeps a created page's fragment in the FragmentManager and finds it by
     * tag later, so getItem is consulted only when the manager has no fragment for that position
     * yet.
     */
    class SignInPagerAdapter extends FragmentPagerAdapter {

        public SignInPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }
    }
}
