/*
 * Shows one of three announcement lists inside a shared container, with three tab buttons and a
 * back link. Setup reads "fgid" from the launching intent, using "1" when reading it throws, and
 * then wires the clicks. initFragment finds the three fragments by tag or adds them, and shows the
 * one that was asked for. A tab click opens a new transaction and calls defaultFragment.
 * defaultFragment marks the matching button as selected, shows its fragment, hides the other two
 * and commits.
 */
package com.mk.hanyu.ui.fuctionModel.user.gonggao;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.fuctionModel.user.gonggao.fragment.AllGonggaoFragment;
import com.mk.hanyu.ui.fuctionModel.user.gonggao.fragment.WuYeGongGaoFragment;
import com.mk.hanyu.ui.fuctionModel.user.gonggao.fragment.ZhengGongGaoFragment;

public class GongGaoActivity extends BaseActivity implements  View.OnClickListener{

    @BindView(R.id.tv_back)
    TextView textView_back;
    @BindView(R.id.bt_wuye)
    Button button_wuye;
    @BindView(R.id.bt_zhengfu)
    Button button_zhengfu;
    @BindView(R.id.bt_all)
    Button button_all;
    @BindView(R.id.fg1_content_gonggao)
    FrameLayout mFg1ContentGonggao;
    /**
     * Stay null until initFragment has found or created them; onClick relies on them being set.
     */
    AllGonggaoFragment allGonggaoFragment = null;
    ZhengGongGaoFragment zhengGongGaoFragment = null;
    WuYeGongGaoFragment wuYeGongGaoFragment = null;
    /**
     * Tab chosen by the caller: "1" for the wuye tab, "2" for zhengfu and "3" for all.
     */
    String fgid;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_gong_gao;
    }

    @Override
    protected void afterInstanceView() {
        // getExtras returns null when the intent has no extras, and the resulting exception falls
        // back to tab "1".
        try{
            Bundle bundle = getIntent().getExtras();
            fgid = bundle.getString("fgid");
        }catch (Exception e){
            fgid = "1";
        }

        initial();
        initFragment(fgid);
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    public void initial(){
        textView_back.setOnClickListener(this);
        button_all.setOnClickListener(this);
        button_wuye.setOnClickListener(this);
        button_zhengfu.setOnClickListener(this);
    }

    /**
     * All three fragments are added in one transaction, or reused when restored with the activity.
     * fg picks which one is shown: "1", "2" or "3".
     */
    private void initFragment(String fg){
        // Looking the fragments up by tag first reuses the instances the fragment manager
        // restored, so they are not added twice.
        wuYeGongGaoFragment = (WuYeGongGaoFragment) getSupportFragmentManager().findFragmentByTag("wuye");
        zhengGongGaoFragment = (ZhengGongGaoFragment) getSupportFragmentManager().findFragmentByTag("zhengfu");
        allGonggaoFragment = (AllGonggaoFragment) getSupportFragmentManager().findFragmentByTag("all");
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (wuYeGongGaoFragment == null) {
            wuYeGongGaoFragment = new WuYeGongGaoFragment();
            ft.add(R.id.fg1_content_gonggao, wuYeGongGaoFragment, "wuye");
        }
        if (zhengGongGaoFragment == null) {
            zhengGongGaoFragment = new ZhengGongGaoFragment();
            ft.add(R.id.fg1_content_gonggao, zhengGongGaoFragment, "zhengfu");
        }
        if (allGonggaoFragment == null) {
            allGonggaoFragment = new AllGonggaoFragment();
            ft.add(R.id.fg1_content_gonggao, allGonggaoFragment, "all");
        }
        // defaultFragment is what commits ft, so the adds above take effect only together with the
        // show and hide of the selected tab.
        if (fg.equals("1")){
            defaultFragment(1, ft);
        }else if (fg.equals("2")){
            defaultFragment(2, ft);
        }else if (fg.equals("3")){
            defaultFragment(3, ft);
        }
    }

    /**
     * Index 1 shows the wuye fragment, 2 the zhengfu one and 3 the all one. Each branch commits
     * the given transaction, so every call needs a transaction that has not been committed yet.
     */
    private void defaultFragment(int index, FragmentTransaction ft) {
        if (index == 1) {
            button_all.setSelected(false);
            button_wuye.setSelected(true);
            button_zhengfu.setSelected(false);
            ft.show(wuYeGongGaoFragment).hide(zhengGongGaoFragment).hide(allGonggaoFragment);
            // Tells the shown fragment that it is now visible to the user.
            wuYeGongGaoFragment.setUserVisibleHint(true);
            ft.commit();
        } else if (index == 2) {
            button_all.setSelected(false);
            button_wuye.setSelected(false);
            button_zhengfu.setSelected(true);
            ft.show(zhengGongGaoFragment).hide(wuYeGongGaoFragment).hide(allGonggaoFragment);
            zhengGongGaoFragment.setUserVisibleHint(true);
            ft.commit();
        } else if (index == 3) {
            button_all.setSelected(true);
            button_wuye.setSelected(false);
            button_zhengfu.setSelected(false);
            ft.show(allGonggaoFragment).hide(wuYeGongGaoFragment).hide(zhengGongGaoFragment);
            allGonggaoFragment.setUserVisibleHint(true);
            ft.commit();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.tv_back:
                finish();
                break;
            case R.id.bt_wuye:
                // Skips the transaction when this tab's fragment is already showing, so repeated
                // taps do no extra work.
                if (!wuYeGongGaoFragment.isVisible()) {
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    defaultFragment(1, ft);
                }
                break;
            case R.id.bt_zhengfu:
                if (!zhengGongGaoFragment.isVisible()) {
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    defaultFragment(2, ft);
                }
                break;

            case R.id.bt_all:
                if (!allGonggaoFragment.isVisible()) {
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    defaultFragment(3, ft);
                }
                break;
        }
    }
}
