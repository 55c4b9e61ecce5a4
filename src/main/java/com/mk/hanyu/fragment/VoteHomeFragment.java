/*
 * Vote home page whose single action opens NewVoteActivity when the vote_home_newTv view is
 * tapped. Its layout is vote_home_fragment, and the data hooks it overrides from BaseFragment do
 * nothing here.
 */
package com.mk.hanyu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.activity.NewVoteActivity;

/**
 * 投票首页（VoteActivity 的"首页"页）：发起投票的入口，打开 NewVoteActivity 填写主题和选项。
 */
public class VoteHomeFragment extends BaseFragment {

    @Override
    public void fetchData() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.vote_home_fragment;
    }

    @Override
    protected void afterInstanceView() {

    }

    /**
     * 控件在 onCreateView 返回后才挂到 fragment 上，所以在这里查找
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // findViewById returns null if the layout lacks this id, and the call would then throw, so
        // the id must stay in vote_home_fragment.
        view.findViewById(R.id.vote_home_newTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts NewVoteActivity with a plain Intent that carries no extras.
                startActivity(new Intent(getActivity(), NewVoteActivity.class));
            }
        });
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }
}
