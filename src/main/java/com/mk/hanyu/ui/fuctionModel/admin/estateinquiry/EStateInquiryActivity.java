package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry;

import android.support.v4.app.FragmentTransaction;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragment.ESIFragmentOne;

public class EStateInquiryActivity extends BaseActivity{

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_estate_inquiry;
    }

    @Override
    protected void afterInstanceView() {
            // The first step goes into the layout root, once; after a restore it is found again by
            // tag. ESIFragmentOne adds the next step to this same container ID.
            ESIFragmentOne firstFragment = (ESIFragmentOne) getSupportFragmentManager().findFragmentByTag("one");
            if (firstFragment == null) {
                firstFragment = new ESIFragmentOne();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.activity_estate_inquiry, firstFragment, "one");
                transaction.commit();
            }
            // Mark the list fragment visible right away. The fragments on this screen switch this
            // hint by hand as they show and hide each other.
            firstFragment.setUserVisibleHint(true);

    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }
}
