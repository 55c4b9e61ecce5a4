/*
 * Merchant main screen with two tabs, a home fragment and a "me" fragment, placed in the same
 * container and switched by showing one and hiding the other. initView reuses fragments already in
 * the FragmentManager under their tags, adds any that are missing and starts on the home tab.
 * Clicking either tab layout swaps visibility, tab colours, icons and the title. Activity results
 * are forwarded to the "me" fragment, and the back key finishes the activity only when pressed
 * twice within one second.
 */
package com.mk.hanyu.merchant;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;
import com.mk.hanyu.merchant.fragment.MerchantHomeFragment;
import com.mk.hanyu.merchant.fragment.MerchantMeFragment;

public class MerchantMainActivity extends BaseActivity {

    @BindView(R.id.merchant_homeTv)
    TextView homeTv;
    @BindView(R.id.merchant_userTv)
    TextView userTv;
    @BindView(R.id.merchant_mainTv)
    TextView titleTv;
    @BindView(R.id.merchant_homeLl)
    LinearLayout homeLl;
    @BindView(R.id.merchant_userLl)
    LinearLayout userLl;
    @BindView(R.id.merchant_homeImg)
    ImageView homeImg;
    @BindView(R.id.merchant_userImg)
    ImageView userImg;

    private FragmentManager fragmentManager;
    /**
     * Replaced by a new transaction on every tab click, because a committed transaction cannot be
     * committed again.
     */
    private FragmentTransaction fragmentTransaction;
    private MerchantHomeFragment homeFragment;
    private MerchantMeFragment meFragment;

    private String[] mTitles = {"首页", "我的"};

    @Override
    protected int getLayoutResID() {
        return R.layout.merchant_main_activity;
    }

    @Override
    protected void afterInstanceView() {
        //沉浸式状态
        StatusBarUtil.setColor(this, getResources().getColor(R.color.red), 30);

        initView();
    }

    private void initView() {
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();

        // Looking fragments up by tag lets any already registered under that tag be reused instead
        // of adding duplicates.
        homeFragment = (MerchantHomeFragment) fragmentManager.findFragmentByTag("homeFragment");
        meFragment = (MerchantMeFragment) fragmentManager.findFragmentByTag("meFragment");

        if (homeFragment == null) {
            homeFragment = new MerchantHomeFragment();
            fragmentTransaction.add(R.id.merchant_main_fg, homeFragment, "homeFragment");
        }
        if (meFragment == null) {
            meFragment = new MerchantMeFragment();
            fragmentTransaction.add(R.id.merchant_main_fg, meFragment, "meFragment");
        }
        // The starting state shows home and hides "me", which matches the home tab's selected
        // styling.
        fragmentTransaction.show(homeFragment).hide(meFragment);
        fragmentTransaction.commit();


        homeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fragments were added in initView, so switching tabs only changes their
                // visibility and keeps their state.
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.hide(meFragment).show(homeFragment).commit();

                // The selected tab uses green #84b876 and the other tab black #000000.
                homeTv.setTextColor(Color.parseColor("#84b876"));
                homeImg.setImageResource(R.drawable.home_seleted);
                userTv.setTextColor(Color.parseColor("#000000"));
                userImg.setImageResource(R.drawable.user_unseleted);

                titleTv.setText("首页");

            }
        });

        userLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.hide(homeFragment).show(meFragment).commit();

                homeTv.setTextColor(Color.parseColor("#000000"));
                homeImg.setImageResource(R.drawable.home_unseleted);
                userTv.setTextColor(Color.parseColor("#84b876"));
                userImg.setImageResource(R.drawable.user_seleted);

                titleTv.setText("我的");



            }
        });

    }


    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //处理子fragment返回的结果
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("meFragment");
        fragment.onActivityResult(requestCode, resultCode, data);

    }

    //退出程序

    long preTime = 0;
    /**
     * preTime starts at 0, so the first press is always far more than 1000 ms after it. A second
     * press, for example 800 ms after the first, gives 800 < 1000 and finishes the activity.
     */
    long curTime = 0;
    //系统键的监听事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        if(keyCode == KeyEvent.KEYCODE_BACK){
            curTime = System.currentTimeMillis();
            if(curTime - preTime < 1000){
                finish();
            }
            // The toast still shows on the finishing press, and returning true consumes the back
            // key so the default handling never runs.
            Toast.makeText(this, "再点击一次退出", Toast.LENGTH_SHORT).show();
            preTime = curTime;
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
