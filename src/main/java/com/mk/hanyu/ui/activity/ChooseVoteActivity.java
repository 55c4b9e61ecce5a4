/*
 * Shows the choose_vote_activity layout and nothing else; afterInstanceView, loadDataFirst and
 * loadErrorData are all empty.
 */
package com.mk.hanyu.ui.activity;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;

public class ChooseVoteActivity extends BaseActivity {


    @Override
    protected int getLayoutResID() {
        return R.layout.choose_vote_activity;
    }

    @Override
    protected void afterInstanceView() {

    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }
}
