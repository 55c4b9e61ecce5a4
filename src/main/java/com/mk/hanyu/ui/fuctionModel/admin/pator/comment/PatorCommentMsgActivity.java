/*
 * Hosts one patrol detail fragment, chosen by the integer "which" extra: device, operator, clean
 * or fire-fighting patrol. Each branch casts its extras to the matching entity type. It then
 * reuses a fragment already registered under the tag "msg", or builds one from those extras and
 * adds it to the content FrameLayout, and finally marks it visible. The back button finishes the
 * activity.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pator.comment;

import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.PatorCacheData;
import com.mk.hanyu.entity.PatorClean;
import com.mk.hanyu.entity.PatorFireFighting;
import com.mk.hanyu.entity.PatorOperater;
import com.mk.hanyu.main.R;
import com.mk.hanyu.utils.ConstantValue;

/**
 * 巡更详情页，根据 which 显示对应的详情碎片
 */

public class PatorCommentMsgActivity extends BaseActivity {
    @BindView(R.id.bt_finished_pator_back)
    Button mBtFinishedPatorBack;
    @BindView(R.id.fl_pator_content)
    FrameLayout mFlPatorContent;
    private int which;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_pator_msg;
    }

    @Override
    protected void afterInstanceView() {
        // Callers must pass "which" as an int extra; if the extras bundle or the key is missing,
        // the unboxing here throws.
        which = (int) getIntent().getExtras().get("which");
        if (which == ConstantValue.PATOR_FROM_DEVICE) {//安保总巡更
            // The device branch also needs "data" and "state"; state is unboxed, so that extra
            // must be present too.
            PatorCacheData.FinishedData finishdata = (PatorCacheData.FinishedData) getIntent().getExtras().get("data");
            int state = (int) getIntent().getExtras().get("state");
            // Looking the tag up first means a fragment the manager already holds, for example
            // after the activity is recreated, is reused rather than added a second time.
            DeviceMsgFragment deviceMsgFragment = (DeviceMsgFragment) getSupportFragmentManager().findFragmentByTag("msg");
            if (deviceMsgFragment == null) {
                deviceMsgFragment = new DeviceMsgFragment(finishdata, state);
                getSupportFragmentManager().beginTransaction().add(R.id.fl_pator_content, deviceMsgFragment, "msg")
                        .show(deviceMsgFragment).commit();
            }
            // For a new fragment commit() is asynchronous, so this hint is set before it is attached.
            deviceMsgFragment.setUserVisibleHint(true);
        } else if (which == ConstantValue.PATOR_FROM_OPERATER) {//运营巡更
            // The operator branch expects "bean" to be a PatorOperater.ListBean; a bean of another
            // type fails this cast.
            PatorOperater.ListBean bean = (PatorOperater.ListBean) getIntent().getExtras().get("bean");
            OperatorMsgFragment operatorMsgFragment = (OperatorMsgFragment) getSupportFragmentManager().findFragmentByTag("msg");
            if (operatorMsgFragment == null) {
                operatorMsgFragment = new OperatorMsgFragment(bean);
                getSupportFragmentManager().beginTransaction().add(R.id.fl_pator_content, operatorMsgFragment, "msg")
                        .show(operatorMsgFragment).commit();
            }
            operatorMsgFragment.setUserVisibleHint(true);
        } else if (which == ConstantValue.PATOR_FROM_CLEAN) {//保洁巡更
            // A row click in CleanUnFinishPator arrives here, with its PatorClean.ListBean under
            // "bean".
            PatorClean.ListBean bean=  (PatorClean.ListBean) getIntent().getExtras().get("bean");
            CleanMsgFragment cleanMsgFragment = (CleanMsgFragment) getSupportFragmentManager().findFragmentByTag("msg");
            if (cleanMsgFragment == null) {
                cleanMsgFragment = new CleanMsgFragment(bean);
                getSupportFragmentManager().beginTransaction().add(R.id.fl_pator_content, cleanMsgFragment, "msg")
                        .show(cleanMsgFragment).commit();
            }
            cleanMsgFragment.setUserVisibleHint(true);
        } else if (which == ConstantValue.PATOR_FROM_FIREFIGHTING) {//消防巡查
            // The fire-fighting branch reads "bean" as a PatorFireFighting.ListBean, so each
            // sender must match the type for its "which" value.
            PatorFireFighting.ListBean bean=(PatorFireFighting.ListBean)getIntent().getExtras().get("bean");
            FireFightMsgFragment fireMsgFragment = (FireFightMsgFragment) getSupportFragmentManager().findFragmentByTag("msg");
            if (fireMsgFragment == null) {
                fireMsgFragment = new FireFightMsgFragment(bean);
                getSupportFragmentManager().beginTransaction().add(R.id.fl_pator_content, fireMsgFragment, "msg")
                        .show(fireMsgFragment).commit();
            }
            fireMsgFragment.setUserVisibleHint(true);
        } else if (which == 105) {//保修指令
        }
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    /**
     * Called through the binder's DebouncingOnClickListener on the back button.
     */
    @OnClick(R.id.bt_finished_pator_back)
    public void onViewClicked() {
        finish();
    }

}
