/*
 * Hosts two fragments in one container, SuggestFragment under tag "suggest" and
 * SuggestSearchFragment under tag "search", and switches between them with two tab buttons.
 * afterInstanceView finds or adds both fragments, wires the clicks, then opens the first tab.
 * Every later switch goes through defaultFragment or secondFragment, which keep button selection,
 * visibility and the user-visible hints in step.
 */
package com.mk.hanyu.ui.fuctionModel.user.suggest;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;

public class JianYiActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.frame_suggest)
    FrameLayout mFrameSuggest;
    @BindView(R.id.bt_jianyi_back)
    Button bt_jianyi_back;
    @BindView(R.id.bt_suggest_1)
    Button bt_suggest_1;
    @BindView(R.id.bt_suggest_2)
    Button bt_suggest_2;

    SuggestFragment suggestFragment;
    SuggestSearchFragment suggestSearchFragment;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_jian_yi;
    }

    @Override
    protected void afterInstanceView() {
        FragmentManager manager = getSupportFragmentManager();
        suggestFragment = (SuggestFragment) manager.findFragmentByTag("suggest");
        // After a restore the fragment manager has already re-created the tagged fragments, so
        // looking them up points the fields at those live instances instead of new copies.
        suggestSearchFragment = (SuggestSearchFragment) manager.findFragmentByTag("search");
        // Both fragments are added once to the same container, or found again after a restore.
        // Later switching only shows and hides them, so each keeps its state and views.
        if (suggestFragment == null || suggestSearchFragment == null) {
            //初始化fragment
            suggestFragment = new SuggestFragment();
            suggestSearchFragment = new SuggestSearchFragment();
            //把fragment添加到fragment界面上
            manager.beginTransaction().add(R.id.frame_suggest, suggestFragment, "suggest")
                    .add(R.id.frame_suggest, suggestSearchFragment, "search").commit();
        }
        //初始化事件
        initView();
        //默认按钮设置和fragment显示
        defaultFragment();
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    private void initView() {
        bt_jianyi_back.setOnClickListener(this);
        bt_suggest_1.setOnClickListener(this);
        bt_suggest_2.setOnClickListener(this);
    }

    /**
     * 默认按钮设置和fragment显示
     */
    private void defaultFragment() {
        // The selected state marks the active tab; it is set before the transaction so the buttons
        // match the fragment being shown.
        bt_suggest_1.setSelected(true);
        bt_suggest_2.setSelected(false);
        //显示建议的fragment
        getSupportFragmentManager().beginTransaction()
                .show(suggestFragment).hide(suggestSearchFragment).commit();
        // The hints are set to match show and hide, so each fragment's user-visible state agrees
        // with what is on screen.
        suggestFragment.setUserVisibleHint(true);
        suggestSearchFragment.setUserVisibleHint(false);

    }

    @Override
    public void onClick(View v) {
        // Back finishes the activity, and each tab calls its matching switcher; IDs not listed are
        // ignored.
        switch (v.getId()) {
            case R.id.bt_jianyi_back:
                this.finish();
                break;
            case R.id.bt_suggest_1:
                defaultFragment();
                break;
            case R.id.bt_suggest_2:
                secondFragment();
                break;
        }
    }


    /**
     * 第二个fragment
     */
    private void secondFragment() {
        // Mirror of defaultFragment with the roles swapped; both must change selection, visibility
        // and hints together or the tabs and fragments drift apart.
        bt_suggest_1.setSelected(false);
        bt_suggest_2.setSelected(true);
        //显示查询的fragment
        getSupportFragmentManager().beginTransaction()
                .show(suggestSearchFragment).hide(suggestFragment).commit();
        suggestFragment.setUserVisibleHint(false);
        suggestSearchFragment.setUserVisibleHint(true);
    }
}
