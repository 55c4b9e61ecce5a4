/*
 * Hosts two voting fragments, a home page and a user page, in one container and switches between
 * them by hiding and showing, not by replacing. loadDataFirst calls intiView, which sets the two
 * segment titles. It then adds both fragments in a single transaction with only the home one
 * visible. Two text views swap visibility, each tap starting a new transaction.
 */
package com.mk.hanyu.ui.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.flyco.tablayout.SegmentTabLayout;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.fragment.VoteHomeFragment;
import com.mk.hanyu.fragment.VoteUserFragment;
import com.mk.hanyu.main.R;

/**
 * description：投票
 */
public class VoteActivity extends BaseActivity {

    /**
     * Segment titles passed to the tab layout, in order: home, then mine.
     */
    private String[] mTitles={"首页","我的"};
    private FragmentManager fragmentManager;
    /**
     * Reassigned on each tap, because a committed FragmentTransaction cannot be committed again.
     */
    private FragmentTransaction fragmentTransaction;

    @Override
    protected int getLayoutResID() {
        return R.layout.vote_activity;
    }

    @Override
    protected void afterInstanceView() {

    }

    @Override
    protected void loadDataFirst() {
       intiView();
    }

    private void intiView() {
        /**************************************SegmentTabLayout控件*********************************************/
        SegmentTabLayout tabLayout = (SegmentTabLayout) findViewById(R.id.vote_tab);
        tabLayout.setTabData(mTitles);
        /**************************************FragmentTransaction操作*********************************************/
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        final VoteHomeFragment homeFragment = new VoteHomeFragment();
        final VoteUserFragment userFragment = new VoteUserFragment();
        // Both fragments go into the same container; hide leaves the user fragment attached but
        // invisible, so switching later recreates neither one.
        fragmentTransaction
                .add(R.id.vote_fg,homeFragment).show(homeFragment);
        fragmentTransaction
                .add(R.id.vote_fg,userFragment).hide(userFragment);
        fragmentTransaction.commit();

        // Switching is driven by clicks on these two text views; the tab layout itself has no
        // listener set here.
        findViewById(R.id.vote_homeTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.hide(userFragment).show(homeFragment).commit();
            }
        });
        findViewById(R.id.vote_userTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.hide(homeFragment).show(userFragment).commit();
            }
        });
    }

    @Override
    protected void loadErrorData() {
    }
}
