/*
 * Fragment that only supplies the fg_one_fg3 layout. Every BaseFragment hook is left empty, so it
 * shows that layout with no data or listeners.
 */
package com.mk.hanyu.ui.fragment1;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.main.R;

public class FragmentOneFg3 extends BaseFragment {


    public FragmentOneFg3() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fg_one_fg3;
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

    @Override
    public void fetchData() {

    }
}
