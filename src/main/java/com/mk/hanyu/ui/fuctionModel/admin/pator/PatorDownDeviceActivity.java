/*
 * Shows a device patrol screen in which an unfinished and a finished fragment share one frame
 * layout, and two buttons switch which one is visible. afterInstanceView reads the "which" extra
 * and builds or restores the two fragments only for PATOR_FROM_DEVICE, then shows the unfinished
 * one. The back text posts a RefreshEvent asking for a reload and closes the screen. refreshData
 * receives RefreshEvents and, when a reload is asked for and both fragments are of the expected
 * local device types, tells each to refresh.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pator;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.event.RefreshEvent;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.fuctionModel.admin.pator.device.local.LocalDeviceFinishPator;
import com.mk.hanyu.ui.fuctionModel.admin.pator.device.local.LocalDeviceUnFinishPator;
import com.mk.hanyu.utils.ConstantValue;
import com.mk.hanyu.utils.LoadingProgressDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PatorDownDeviceActivity extends BaseActivity {

    @BindView(R.id.tv_local_patrol_back)
    TextView mTvLocalPatrolBack;
    @BindView(R.id.bt_local_pator_unfinish)
    Button mBtLocalPatorUnfinish;
    @BindView(R.id.bt_local_pator_finish)
    Button mBtLocalPatorFinish;
    @BindView(R.id.framelayout_pator)
    FrameLayout mFramelayoutPator;

    private Fragment mUnfinishedFragment, mFinishedFragment;
    Dialog mDialog;
    private int which;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_pator_down;
    }

    @Override
    protected void afterInstanceView() {
        // showLoadDialog builds the dialog, and it is dismissed at once so the screen starts
        // without it.
        mDialog = new LoadingProgressDialog(this).showLoadDialog();
        mDialog.dismiss();
        // Missing extras or a missing "which" key throw inside this block; the toast is shown and
        // which keeps its field value, 0 on a fresh instance.
        try {
            which = (int) getIntent().getExtras().get("which");
        } catch (Exception e) {
            showToast("非法操作");
        }
        if (which == ConstantValue.PATOR_FROM_DEVICE) {
            // After a restore both are found again by tag and not added a second time.
            mUnfinishedFragment = getSupportFragmentManager().findFragmentByTag("unfinish");
            mFinishedFragment = getSupportFragmentManager().findFragmentByTag("finish");
            if (mUnfinishedFragment == null || mFinishedFragment == null) {
                mUnfinishedFragment = new LocalDeviceUnFinishPator();
                mFinishedFragment = new LocalDeviceFinishPator();
                // Both fragments go into the same container and are switched with show and hide
                // rather than replace, so each keeps its state while hidden.
                getSupportFragmentManager().beginTransaction().add(R.id.framelayout_pator, mUnfinishedFragment, "unfinish").add(R.id.framelayout_pator, mFinishedFragment, "finish").commit();
            }
            defaultFragment(mUnfinishedFragment, mFinishedFragment);
        }
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    /**
     * Shows the first argument, hides the second and marks the unfinished button as selected, so
     * callers pass the unfinished fragment first.
     */
    private void defaultFragment(Fragment fragmentShow, Fragment fragmentHide) {
        mBtLocalPatorUnfinish.setSelected(true);
        mBtLocalPatorFinish.setSelected(false);
        getSupportFragmentManager().beginTransaction().show(fragmentShow).hide(fragmentHide).commit();
        // The visibility hints let each fragment know whether the user can see it, which plain
        // show and hide do not report.
        fragmentShow.setUserVisibleHint(true);
        fragmentHide.setUserVisibleHint(false);
    }

    /**
     * The arguments come in the reverse order from defaultFragment: hide first, show second, so
     * both callers can pass (unfinished, finished).
     */
    private void showFinishedFragment(Fragment fragmentHide, Fragment fragmentShow) {
        mBtLocalPatorUnfinish.setSelected(false);
        mBtLocalPatorFinish.setSelected(true);
        getSupportFragmentManager().beginTransaction().show(fragmentShow).hide(fragmentHide).commit();
        fragmentHide.setUserVisibleHint(false);
        fragmentShow.setUserVisibleHint(true);
    }

    @OnClick({R.id.tv_local_patrol_back, R.id.bt_local_pator_unfinish, R.id.bt_local_pator_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_local_patrol_back:
                // The event is posted before finish so RefreshEvent subscribers get the reload
                // request while this screen is still closing.
                EventBus.getDefault().post(new RefreshEvent(true));
                finish();
                break;
            case R.id.bt_local_pator_unfinish:
                defaultFragment(mUnfinishedFragment, mFinishedFragment);
                break;
            case R.id.bt_local_pator_finish:
                showFinishedFragment(mUnfinishedFragment, mFinishedFragment);
                break;
        }
    }

    /**
     * Priority 80 puts this subscriber ahead of those with lower priority on the same event, and
     * POSTING runs it on the thread that posted.
     */
    @Subscribe(priority = 80, threadMode = ThreadMode.POSTING)
    public void refreshData(RefreshEvent event) {
        if (event.isReload()) {
            reLoad();
        }
    }

    private void reLoad() {
        // Both fields stay null when which was not PATOR_FROM_DEVICE, and then a reload does
        // nothing.
        if (mUnfinishedFragment != null && mFinishedFragment != null) {
            if (mUnfinishedFragment instanceof LocalDeviceUnFinishPator && mFinishedFragment instanceof LocalDeviceFinishPator) {
                ((LocalDeviceUnFinishPator) mUnfinishedFragment).notifyDataRefresh();
                ((LocalDeviceFinishPator) mFinishedFragment).notifyDataRefresh();
            }
        }
    }
}
