/*
 * Presents the shop_car_activity layout, which ShopActivity opens from its cart button. Its only
 * behaviour is a back button that finishes the activity, and that button must be bound before
 * afterInstanceView reads it.
 */
package com.mk.hanyu.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;

public class ShopCarActivity extends BaseActivity {

    @BindView(R.id.back)
    Button back;

    @Override
    protected int getLayoutResID() {
        return R.layout.shop_car_activity;
    }

    @Override
    protected void afterInstanceView() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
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
