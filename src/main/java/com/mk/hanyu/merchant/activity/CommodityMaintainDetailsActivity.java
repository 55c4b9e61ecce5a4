/*
 * Screen that inflates the commodity_maintain_details_activity layout, loads no data, and on setup
 * only reads the formId string extra from its launching intent.
 */
package com.mk.hanyu.merchant.activity;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;

public class CommodityMaintainDetailsActivity extends BaseActivity {



    @Override
    protected int getLayoutResID() {
        return R.layout.commodity_maintain_details_activity;
    }

    @Override
    protected void loadDataFirst() {
    }

    @Override
    protected void afterInstanceView() {
        String formId = getIntent().getStringExtra("formId");

    }

    @Override
    protected void loadErrorData() {

    }
}
