/*
 * Shows the privacy agreement layout, where the only wired control is the back button, which
 * closes the screen; the loading and error hooks do nothing.
 */
package com.mk.hanyu.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;

/**
 *  隐私协议页面
 */

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.back)
    Button back;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void afterInstanceView() {
        // The listener finishes this activity when back is pressed; nothing is saved or sent
        // first.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
