package com.mk.hanyu.ui.fuctionModel.admin.pator.zxing;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;
import com.mk.hanyu.utils.ConstantValue;

/**
 * 二维码扫描返回结果
 */
public class ZXingBackMsgActivity extends BaseActivity {

    @BindView(R.id.bt_pator_back)
    Button mBtPatorBack;
    @BindView(R.id.fl_pator_zxback_conent)
    FrameLayout mFlPatorZxbackConent;
    Fragment mFragment;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_zxing_back_msg;
    }

    /**
     * Codes 101 to 104 each select one result fragment; any other code leaves mFragment null and
     * the container empty.
     */
    @Override
    protected void afterInstanceView() {
        Bundle extras = getIntent().getExtras();
        String result = extras.getString("result");
        int which = extras.getInt("which");
        // After a restore the fragment is found again by tag and is not added a second time.
        mFragment = getSupportFragmentManager().findFragmentByTag("result");
        if (mFragment == null) {
            if (which == ConstantValue.PATOR_FROM_DEVICE) {
                mFragment = new DeviceSubFragment(result);
            } else if (which == ConstantValue.PATOR_FROM_OPERATER) {
                mFragment = new OperatoeSubFrafment(result);
            } else if (which == ConstantValue.PATOR_FROM_CLEAN) {
                mFragment = new CleanSubFrafment(result);
            } else if (which == ConstantValue.PATOR_FROM_FIREFIGHTING) {
                mFragment = new FireFightingSubFrafment(result);
            }
            // The fragment is added only when a code matched.
            if (mFragment != null) {
                getSupportFragmentManager().beginTransaction().add(R.id.fl_pator_zxback_conent, mFragment, "result").show(mFragment).commit();
            }
        }
        // The visible hint is set directly because no pager sets it for a fragment added this way.
        if (mFragment != null) {
            mFragment.setUserVisibleHint(true);
        }
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    @OnClick(R.id.bt_pator_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 将结果转发给当前的Fragment
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the fragment also gets results of requests started from the activity.
        if (mFragment != null) {
            mFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
