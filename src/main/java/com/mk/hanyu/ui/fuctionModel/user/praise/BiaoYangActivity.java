/*
 * Hosts two tabs in the frame_praise container: PraiseFragment and PraiseSearchFragment, switched
 * by bt_praise_1 and bt_praise_2, whose selected state marks the current tab. afterInstanceView
 * finds or adds both fragments, wires the buttons through initial and shows the first tab. Both
 * fragments stay added for the activity's life. A tab switch only shows one, hides the other and
 * sets their user-visible hints, so each keeps its views and input while hidden. The back button
 * finishes the activity.
 */
package com.mk.hanyu.ui.fuctionModel.user.praise;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.fuctionModel.user.praise.fragment.PraiseFragment;
import com.mk.hanyu.ui.fuctionModel.user.praise.fragment.PraiseSearchFragment;

/**
 * Praise Activity
 */
public class BiaoYangActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.bt_biaoyang_back)
    Button bt_biaoyang_back;
    @BindView(R.id.bt_praise_1)
    Button bt_praise_1;
    @BindView(R.id.bt_praise_2)
    Button bt_praise_2;
    @BindView(R.id.frame_praise)
    FrameLayout mFramePraise; //fragment容器View

    private PraiseFragment praiseFragment; //表扬
    private PraiseSearchFragment praiseSearchFragment; //搜索表扬


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_biao_yang;
    }


    @Override
    protected void afterInstanceView() {
        // Looking up by tag reuses fragments the fragment manager already holds, as after the
        // activity is recreated, so a second pair is not added on top of them.
        praiseFragment = (PraiseFragment) getSupportFragmentManager().findFragmentByTag("praise");
        praiseSearchFragment = (PraiseSearchFragment) getSupportFragmentManager().findFragmentByTag("search");
        // If either tag is missing, a fresh pair is created and both are added to the same
        // container, tagged so the lookup above finds them next time.
        if (praiseFragment == null || praiseSearchFragment == null) {
            praiseFragment = new PraiseFragment();
            praiseSearchFragment = new PraiseSearchFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frame_praise, praiseFragment, "praise")
                    .add(R.id.frame_praise, praiseSearchFragment, "search")
                    .commit();
        }
        initial();
        // Must run after the block above, because it shows and hides the two fragment
        // instances created or found there.
        defaultFragment();
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }


    // 第一个tab
    private void defaultFragment() {
        bt_praise_1.setSelected(true);
        bt_praise_2.setSelected(false);
        getSupportFragmentManager().beginTransaction().show(praiseFragment).hide(praiseSearchFragment).commit();
        // The hints are set to match the transaction above, so the shown fragment reports itself
        // visible and the hidden one does not.
        praiseFragment.setUserVisibleHint(true);
        praiseSearchFragment.setUserVisibleHint(false);
    }


    private void initial() {
        bt_biaoyang_back.setOnClickListener(this);
        bt_praise_1.setOnClickListener(this);
        bt_praise_2.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Only the three buttons wired in initial route here; any other id does nothing.
        switch (v.getId()) {
            case R.id.bt_biaoyang_back: //返回
                finish();
                break;
            case R.id.bt_praise_1: // 表扬
                defaultFragment();
                break;
            case R.id.bt_praise_2: //表扬搜索
                secondFragment();
                break;
            default:
                break;
        }
    }

    // 第二个tab
    private void secondFragment() {
        bt_praise_1.setSelected(false);
        bt_praise_2.setSelected(true);
        getSupportFragmentManager().beginTransaction().show(praiseSearchFragment).hide(praiseFragment).commit();
        praiseFragment.setUserVisibleHint(false);
        praiseSearchFragment.setUserVisibleHint(true);
    }



}
