/*
 * Patrol screen that shows two lists, unfinished and finished, for one of four patrol types chosen
 * by the integer "which" in the launching intent. On creation it asks for camera permission, reads
 * which, wires the clicks, sets the title and adds the matching fragment pair. The two tab buttons
 * swap which fragment is visible and keep the buttons' selected state in step. A scan button opens
 * the QR capture screen with the same which, and a RefreshEvent asking for a reload makes both
 * fragments reload.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pator;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.event.RefreshEvent;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.fuctionModel.admin.pator.clean.CleanFinishPator;
import com.mk.hanyu.ui.fuctionModel.admin.pator.clean.CleanUnFinishPator;
import com.mk.hanyu.ui.fuctionModel.admin.pator.device.DeviceFinishPator;
import com.mk.hanyu.ui.fuctionModel.admin.pator.device.DeviceUnFinishPator;
import com.mk.hanyu.ui.fuctionModel.admin.pator.firefighting.FireFightFinishPator;
import com.mk.hanyu.ui.fuctionModel.admin.pator.firefighting.FireFightUnFinishPator;
import com.mk.hanyu.ui.fuctionModel.admin.pator.operator.OperatorFinishPator;
import com.mk.hanyu.ui.fuctionModel.admin.pator.operator.OperatorUnFinishPator;
import com.mk.hanyu.utils.ConstantValue;
import com.zxing.activity.CaptureActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 巡查页面
 */
public class PatrolActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.tv_patrol_back)
    TextView tv_patrol_back;

    @BindView(R.id.tv_patrol_scan)
    TextView tv_patrol_scan;

    @BindView(R.id.bt_pator_unfinish)
    Button bt_pator_unfinish;

    @BindView(R.id.bt_pator_finish)
    Button bt_pator_finish;

    @BindView(R.id.framelayout_pator)
    FrameLayout mFramelayoutPator;

    /**
     * The unfinished and the finished list for the chosen patrol type. Both stay null when which
     * matches none of 101 to 104.
     */
    private Fragment mUnfinishedFragment;
    private Fragment mFinishedFragment;

    /**
     * Patrol type from the intent extra "which". It stays 0 when the extra is missing or is not an
     * Integer, and it is passed on to the scan screen.
     */
    int which;

    @BindView(R.id.tv_pator_title)
    TextView mTvPatorTitle;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_patrol;
    }

    @Override
    protected void afterInstanceView() {
        // The scan screen needs the camera. When the permission is not granted, a rationale dialog
        // comes first if the system says one is due; otherwise the request is made at once. Both
        // paths use request code 1, and setup goes on without waiting for the answer.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CAMERA)) {
                new AlertDialog.Builder(this).setTitle("请开启相机权限")
                        .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions(PatrolActivity.this, new String[]{Manifest.permission.CAMERA}, 1);
                            }
                        }).setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    // Cancel only closes the dialog, so no permission request is made.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create().show();
            } else {
                ActivityCompat.requestPermissions(PatrolActivity.this, new String[]{Manifest.permission.CAMERA}, 1);
            }

        }
        try {
            // getExtras() can be null and the value can be something other than an Integer. Both
            // cases throw here and are caught, which leaves which at 0 and shows a toast while
            // setup still continues.
            which = (int) getIntent().getExtras().get("which");
        } catch (Exception e) {
            showToast("非法操作");
        }
        initView();
        // The unfinished tab starts selected, matching defaultFragment showing mUnfinishedFragment.
        bt_pator_unfinish.setSelected(true);
        bt_pator_finish.setSelected(false);

        // Each type sets its own title string and gives showLists a fresh unfinished and finished
        // pair. A which that matches no branch leaves the title as the layout has it.
        if (which == ConstantValue.PATOR_FROM_DEVICE) {
            mTvPatorTitle.setText(getString(R.string.device_pator));
            showLists(new DeviceUnFinishPator(), new DeviceFinishPator());
        } else if (which == ConstantValue.PATOR_FROM_OPERATER) {
            mTvPatorTitle.setText(getString(R.string.operate_pator));
            showLists(new OperatorUnFinishPator(), new OperatorFinishPator());
        } else if (which == ConstantValue.PATOR_FROM_CLEAN) {
            mTvPatorTitle.setText(getString(R.string.clean_pator));
            showLists(new CleanUnFinishPator(), new CleanFinishPator());
        } else if (which == ConstantValue.PATOR_FROM_FIREFIGHTING) {
            mTvPatorTitle.setText(getString(R.string.firefighting_pator));
            showLists(new FireFightUnFinishPator(), new FireFightFinishPator());
        }

    }

    /**
     * Both fragments go into the same container once, and the tabs afterwards only show or hide
     * them, so each keeps its loaded list. After a restore they are found again by tag and the new
     * pair is not added. The defaultFragment transaction is committed after this one, so
     * mFinishedFragment ends up hidden.
     */
    private void showLists(Fragment unfinish, Fragment finish) {
        mUnfinishedFragment = getSupportFragmentManager().findFragmentByTag("unfinish");
        mFinishedFragment = getSupportFragmentManager().findFragmentByTag("finish");
        if (mUnfinishedFragment == null || mFinishedFragment == null) {
            mUnfinishedFragment = unfinish;
            mFinishedFragment = finish;
            getSupportFragmentManager().beginTransaction().add(R.id.framelayout_pator, mUnfinishedFragment, "unfinish").add(R.id.framelayout_pator, mFinishedFragment, "finish").commit();
        }
        defaultFragment(mUnfinishedFragment, mFinishedFragment);
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    /**
     * The activity itself is the one click listener for all four views, and onClick tells them
     * apart by id.
     */
    private void initView() {
        tv_patrol_back.setOnClickListener(this);
        tv_patrol_scan.setOnClickListener(this);
        bt_pator_finish.setOnClickListener(this);
        bt_pator_unfinish.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_patrol_back:
                finish();
                break;
            case R.id.tv_patrol_scan:
                // The capture screen gets the same which extra that opened this screen.
                startActivity(new Intent(this, CaptureActivity.class).putExtra("which", which));
                break;
            case R.id.bt_pator_unfinish:
                //未完成
                bt_pator_unfinish.setSelected(true);
                bt_pator_finish.setSelected(false);
                // Tab clicks reuse the pair added in showLists rather than creating new fragments.
                defaultFragment(mUnfinishedFragment, mFinishedFragment);
                break;
            case R.id.bt_pator_finish:
                //已完成
                bt_pator_unfinish.setSelected(false);
                bt_pator_finish.setSelected(true);
                // The argument order is (hide, show).
                showFinishedFragment(mUnfinishedFragment, mFinishedFragment);
                break;
        }
    }

    /**
     * Shows the first fragment and hides the second in one transaction, then sets their
     * user-visible hints to match: true for the shown one and false for the hidden one.
     */
    private void defaultFragment(Fragment fragmentShow, Fragment fragmentHide) {
        getSupportFragmentManager().beginTransaction().show(fragmentShow).hide(fragmentHide).commit();
        fragmentShow.setUserVisibleHint(true);
        fragmentHide.setUserVisibleHint(false);
    }

    /**
     * Same effect as defaultFragment with the parameters named the other way round. Both run show
     * then hide in one transaction and set the hint to true on the shown fragment and false on the
     * hidden one.
     */
    private void showFinishedFragment(Fragment fragmentHide, Fragment fragmentShow) {
        getSupportFragmentManager().beginTransaction().show(fragmentShow).hide(fragmentHide).commit();
        fragmentHide.setUserVisibleHint(false);
        fragmentShow.setUserVisibleHint(true);
    }

    /**
     * EventBus calls this on the posting thread at priority 80, so it runs before lower-priority
     * subscribers of the same event. It acts only on a reload event and only when both fragments
     * exist.
     */
    @Subscribe(priority = 80, threadMode = ThreadMode.POSTING)
    public void onRefreshEvent(RefreshEvent refreshEvent) {
        if (refreshEvent.isReload()) {
            if ((null != mUnfinishedFragment) && (null != mFinishedFragment)) {
                // The instanceof checks find the pair's concrete type so that its
                // notifyDataRefresh can be called. In every branch the finished list is refreshed
                // before the unfinished one.
                if (mUnfinishedFragment instanceof DeviceUnFinishPator && mFinishedFragment instanceof DeviceFinishPator) {
                    //设备巡查
                    ((DeviceFinishPator) mFinishedFragment).notifyDataRefresh();
                    ((DeviceUnFinishPator) mUnfinishedFragment).notifyDataRefresh();
                } else if (mUnfinishedFragment instanceof OperatorUnFinishPator && mFinishedFragment instanceof OperatorFinishPator) {
                    //运行巡查
                    ((OperatorFinishPator) mFinishedFragment).notifyDataRefresh();
                    ((OperatorUnFinishPator) mUnfinishedFragment).notifyDataRefresh();
                } else if (mUnfinishedFragment instanceof CleanUnFinishPator && mFinishedFragment instanceof CleanFinishPator) {
                    //卫生巡查
                    ((CleanFinishPator) mFinishedFragment).notifyDataRefresh();
                    ((CleanUnFinishPator) mUnfinishedFragment).notifyDataRefresh();
                }else if (mUnfinishedFragment instanceof FireFightUnFinishPator && mFinishedFragment instanceof FireFightFinishPator) {
                    //消防巡查
                    ((FireFightFinishPator) mFinishedFragment).notifyDataRefresh();
                    ((FireFightUnFinishPator) mUnfinishedFragment).notifyDataRefresh();
                }

            }
        }
    }

}
