/*
 * Shows the layout no_get_commodity_fragment and does nothing else, since every lifecycle hook is
 * empty. getInstance returns the one instance created when the class loads, so all callers share
 * it.
 */
package com.mk.hanyu.ui.shopfragment;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.main.R;

/**
 * 正在发货
 */
public  class NoGetCommodityFragment extends BaseFragment {
    private static NoGetCommodityFragment fragment = new NoGetCommodityFragment();

    public static NoGetCommodityFragment getInstance() {
        return fragment;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.no_get_commodity_fragment;
    }

    @Override
    protected void afterInstanceView() {

    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    public void fetchData() {

    }

    @Override
    protected void loadErrorData() {

    }
}
