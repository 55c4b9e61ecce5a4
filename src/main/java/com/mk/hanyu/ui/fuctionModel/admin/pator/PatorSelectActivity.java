/*
 * Shows a menu of patrol categories whose rows each open a patrol screen with a "which" extra
 * naming the category. The device row checks the inherited netType and opens the offline device
 * screen, PatorDownDeviceActivity, when it is NET_ERROR, and PatrolActivity otherwise. The other
 * category rows always open PatrolActivity.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pator;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.utils.ConstantValue;

public class PatorSelectActivity extends BaseActivity {
    @BindView(R.id.tv_patrol_select_back)
    TextView mTvPatrolSelectBack;
    @BindView(R.id.rl_pator_device)
    RelativeLayout mRlPatorDevice;
    @BindView(R.id.rl_pator_operater)
    RelativeLayout mRlPatorOperater;
    @BindView(R.id.rl_pator_clean)
    RelativeLayout mRlPatorClean;
    @BindView(R.id.rl_pator_firefighting)
    RelativeLayout mRlPatorFirefighting;
    @BindView(R.id.rl_pator_green)
    RelativeLayout mRlPatorGreen;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_pator_select;
    }

    /**
     * Nothing is set up after the views are bound, since the screen only reacts to clicks.
     */
    @Override
    protected void afterInstanceView() {

    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    @OnClick({R.id.tv_patrol_select_back, R.id.rl_pator_device, R.id.rl_pator_operater, R.id.rl_pator_clean, R.id.rl_pator_firefighting, R.id.rl_pator_green})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_patrol_select_back:
                finish();
                break;
            case R.id.rl_pator_device:                                               //设备
                // Any net type other than NET_ERROR counts as online; only NET_ERROR leads to the
                // local device screen, which reads the same "which" value.
                if (netType != NetType.NET_ERROR){
                    startActivity(new Intent(this, PatrolActivity.class).putExtra("which", ConstantValue.PATOR_FROM_DEVICE));
                } else {
                    startActivity(new Intent(this, PatorDownDeviceActivity.class).putExtra("which", ConstantValue.PATOR_FROM_DEVICE));
                }
                break;
            case R.id.rl_pator_operater:                                             //使用人
                // Only the device row has an offline path; this row and the following ones open
                // PatrolActivity without checking netType.
                startActivity(new Intent(this, PatrolActivity.class).putExtra("which", ConstantValue.PATOR_FROM_OPERATER));
                break;
            case R.id.rl_pator_clean:                                                //保洁
                startActivity(new Intent(this, PatrolActivity.class).putExtra("which", ConstantValue.PATOR_FROM_CLEAN));
                break;
            case R.id.rl_pator_firefighting:                                         //消防
                startActivity(new Intent(this, PatrolActivity.class).putExtra("which", ConstantValue.PATOR_FROM_FIREFIGHTING));
                break;
        }
    }
}
