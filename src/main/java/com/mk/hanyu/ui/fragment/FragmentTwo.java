/*
 * Places a NearByFragment in the fragment_content2 container the first time this tab becomes
 * visible while the network is up, reusing one the fragment manager already holds there. Once
 * isShowed is set, later visible hints do nothing; on a network error a toast is shown and
 * isShowed stays false, so the next visible hint tries again. The base-class load hooks are left
 * empty.
 */
package com.mk.hanyu.ui.fragment;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fragment2.NearByFragment;
import com.mk.hanyu.utils.LogUtil;

public class FragmentTwo extends BaseFragment {
    //是否已经显示了
    private boolean isShowed = false;
    /**
     * Stays null until the tab is first shown with the network available.
     */
    NearByFragment mNearByFragment = null;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser && !isShowed) {
            if (netType != NetType.NET_ERROR) {
                LogUtil.e("FragmentTwo:", "setUserVisibleHint");
                FragmentManager fm = getFragmentManager();
                // After a restore the manager already holds the earlier child in this container.
                if (fm.findFragmentById(R.id.fragment_content2) instanceof NearByFragment) {
                    mNearByFragment = (NearByFragment) fm.findFragmentById(R.id.fragment_content2);
                } else {
                    mNearByFragment = new NearByFragment();
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.add(R.id.fragment_content2, mNearByFragment).commit();
                }
                // The child is told it is visible because it is added (or found) while this tab
                // becomes visible.
                mNearByFragment.setUserVisibleHint(true);
                isShowed = true;
            } else {
                // No child fragment is added in this branch, so the container stays empty until a
                // later visible hint.
                showToast(getString(R.string.global_net_error));
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void fetchData() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragmenttwo;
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
