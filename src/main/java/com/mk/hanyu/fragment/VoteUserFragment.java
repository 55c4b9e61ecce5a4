/*
 * Vote user page that only supplies the vote_user_fragment layout to BaseFragment. Every hook it
 * overrides is empty, so it loads and shows no data of its own.
 */
package com.mk.hanyu.fragment;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.main.R;

/**
 * 投票"我的"页（VoteActivity 的第二页）。投票还没有服务器接口，这里只显示暂无投票。
 */
public class VoteUserFragment extends BaseFragment {

    @Override
    public void fetchData() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.vote_user_fragment;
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
