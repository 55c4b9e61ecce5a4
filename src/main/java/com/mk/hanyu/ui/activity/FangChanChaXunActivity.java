/*
 * Hosts two fragments, FangHaoFragment and KeHuFragment, in one frame and switches between them
 * with two tab buttons. Both fragments are added once and afterwards only shown or hidden, so each
 * keeps its state while the other is on screen. afterInstanceView wires the buttons, reuses
 * fragments found by tag or adds new ones, and starts on the FangHao page.
 */
package com.mk.hanyu.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.fragment.FangHaoFragment;
import com.mk.hanyu.fragment.KeHuFragment;
import com.mk.hanyu.main.R;

/**
 * 房产查询：在房号与客户两个页面之间切换
 */
public class FangChanChaXunActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.bt_fg4_dingdan_back)
    Button bt_fg4_dingdan_back;
    @BindView(R.id.btn_fanghao)
    Button btn_btn_fanghao;
    @BindView(R.id.btn_kehu)
    Button btn_btn_kehu;
    private FangHaoFragment fangHaoFragment;
    private KeHuFragment keHuFragment;
    @BindView(R.id.fangchanchaxunFl)
    FrameLayout fangchanchaxunFl;



    @Override
    protected int getLayoutResID() {
        return R.layout.activity_fangchanchaxun;
    }

    @Override
    protected void afterInstanceView() {
        initView();
        // Looking up by tag picks up fragments the fragment manager restored, so a recreated
        // activity does not add a second pair.
        fangHaoFragment = (FangHaoFragment) getSupportFragmentManager().findFragmentByTag("fanghao");
        keHuFragment = (KeHuFragment) getSupportFragmentManager().findFragmentByTag("kehu");
        // If either tag is missing, both fragments are created and added together under their
        // tags.
        if (fangHaoFragment == null || keHuFragment == null) {
            fangHaoFragment = new FangHaoFragment();
            keHuFragment = new KeHuFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fangchanchaxunFl, fangHaoFragment, "fanghao")
                    .add(R.id.fangchanchaxunFl, keHuFragment, "kehu")
                    .commit();
        }
        fanghaoFg();
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }


    private void fanghaoFg() {
        btn_btn_fanghao.setSelected(true);
        btn_btn_kehu.setSelected(false);
        // Show and hide keep both fragments attached; the visible-hint calls that follow mark
        // which one the user sees.
        getSupportFragmentManager().beginTransaction()
                .show(fangHaoFragment)
                .hide(keHuFragment)
                .commit();
        fangHaoFragment.setUserVisibleHint(true);
        keHuFragment.setUserVisibleHint(false);
    }

    private void initView() {
        // Selection state drives the tab buttons' look. The activity itself handles all three
        // clicks through onClick.
        btn_btn_fanghao.setSelected(true);
        bt_fg4_dingdan_back.setOnClickListener(this);
        btn_btn_fanghao.setOnClickListener(this);
        btn_btn_kehu.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_fg4_dingdan_back:
                finish();
                break;
            case R.id.btn_fanghao:
                fanghaoFg();
                break;
            case R.id.btn_kehu:
                kehuFg();
                break;
        }

    }

    /**
     * Mirror of fanghaoFg: it flips the button selection, shows the KeHu page, hides the other one
     * and swaps the visible hints.
     */
    private void kehuFg() {
        btn_btn_fanghao.setSelected(false);
        btn_btn_kehu.setSelected(true);
        getSupportFragmentManager().beginTransaction()
                .show(keHuFragment)
                .hide(fangHaoFragment)
                .commit();
        keHuFragment.setUserVisibleHint(true);
        fangHaoFragment.setUserVisibleHint(false);
    }


}
