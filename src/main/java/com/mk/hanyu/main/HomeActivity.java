/*
 * Runs the app's main screen: a ViewPager of two to four fragments, switched by four bottom
 * buttons. The second and third tabs appear only when Uitls.checkPower allows them. On start the
 * screen asks for storage, location and notification access, registers a receiver for download
 * events, and sends the app version to the server; it offers a download when the reply's status is
 * Y. Because hidden tabs are left out of fragmentList, a tab number (KEY_INDEX, 1 to 4) and a page
 * position can differ, and the tab methods, onPageSelected and checkWhichIsShow each map between
 * them from the same two flags. The chosen tab survives recreation through the saved state, and
 * two back presses within a second close the screen.
 */
package com.mk.hanyu.main;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.crash.SystemUtils;
import com.mk.hanyu.entity.UpdateBean;
import com.mk.hanyu.event.RefreshEvent;
import com.mk.hanyu.net.AsyncUpDate;
import com.mk.hanyu.push.Push;
import com.mk.hanyu.push.PushMsgDealService;
import com.mk.hanyu.ui.adpter.ViewPagerLazzAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fragment.FragmentFour;
import com.mk.hanyu.ui.fragment.FragmentOne;
import com.mk.hanyu.ui.fragment.FragmentThree;
import com.mk.hanyu.ui.fragment.FragmentTwo;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.update.DownloadAppUtils;
import com.mk.hanyu.update.UpdateAppReceiver;
import com.mk.hanyu.utils.Uitls;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends BaseActivity implements View.OnClickListener, AsyncUpDate.DataCommentParamsListener {

    @BindView(R.id.fragment_content)
    FrameLayout mFragmentContent;
    @BindView(R.id.viewpager_home_activity)
    ViewPager mViewpagerHomeActivity;
    @BindView(R.id.button1)
    Button button_one;
    @BindView(R.id.button2)
    Button button_two;
    @BindView(R.id.button3)
    Button button_three;
    @BindView(R.id.button4)
    Button button_four;
    /**
     * Kept so that event and result handlers can reach the fragments directly; a fragment stays
     * null while its tab is hidden.
     */
    FragmentOne fragmentOne = null;
    FragmentTwo fragmentTwo = null;
    FragmentThree fragmentThree = null;
    FragmentFour fragmentFour = null;
    /**
     * Tab number 1 to 4 of the selected button, not the page position; saved in
     * onSaveInstanceState and used on recreation to select the tab again.
     */
    private int KEY_INDEX;
    UpdateAppReceiver updateReciver;

    /**
     * Set in afterInstanceView() from checkPower. Every position mapping below depends on these
     * two flags, so they must be set before the fragment list is built in
     * afterInstanceView(Bundle).
     */
    boolean isShowFragmentTwo;
    boolean isShowFragmentThree;
    String connection;
    /**
     * Time in milliseconds of the last back press that showed the exit hint; starting at 0 makes
     * the first press always show the hint.
     */
    long preTime = 0;
    long curTime = 0;
    /**
     * Request code for the location settings screen opened from showGPSContacts.
     */
    private static final int PRIVATE_CODE = 1315;//开启GPS权限的返回码

    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Request code for the storage prompt; only its result triggers the location check that was
     * held back.
     */
    private static int REQUEST_PERMISSION_CODE = 1;
    List<Fragment> fragmentList;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_home;
    }

    @Override
    protected void afterInstanceView() {
        boolean storageRequested = false;
        // Storage permission is requested only above API 21. When the prompt is shown, the GPS
        // check waits for onRequestPermissionsResult, so it runs after the user answers.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                        this,
                        PERMISSIONS_STORAGE,
                        REQUEST_PERMISSION_CODE
                );
                storageRequested = true;
            }
        }

        if (!storageRequested) {
            showGPSContacts();
        }
        // The receiver must exist before it is registered, and onDestroy unregisters this same
        // instance.
        updateReciver = new UpdateAppReceiver();
        resgistCheckUpDateBoradCase();
        checkUpDateApp();
        // A hidden button removes its tab. The same flag keeps its fragment out of fragmentList,
        // which moves every later page one position to the left.
        isShowFragmentTwo = Uitls.checkPower("28");
        if (!isShowFragmentTwo) {
            button_two.setVisibility(View.GONE);

        }
        isShowFragmentThree = Uitls.checkPower("29");
        if (!isShowFragmentThree) {
            button_three.setVisibility(View.GONE);
        }

        // When notifications are disabled, a dialog offers to open the settings screen suited to
        // the running API level.
        boolean isEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        //获取接收消息通知
        if (!isEnabled) {
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("请在“通知”中打开通知权限")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    }).setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            Intent intent = new Intent();
                            // API 26 and up use the standard package extra, and 21 to 25 use the
                            // app_package and app_uid extras. API 19 opens the app details screen.
                            // API 20 and 15 to 18 fall to the last branch, which also adds
                            // NEW_TASK; below 15 the intent gets no action.
                            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                intent.setAction(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                            } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                intent.setAction(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                intent.putExtra("app_package", getPackageName());
                                intent.putExtra("app_uid", getApplicationInfo().uid);
                            } else if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                intent.setData(Uri.parse("package:" + getPackageName()));
                            } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                            }
                            startActivity(intent);
                        }
                    }).create();
            alertDialog.show();
            // The button colours are set after show(), because the dialog's buttons exist only
            // once it has been shown.
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        }
    }

    @Override
    public void getCommentParamsData(Object result) {
        // Reply to the request sent in checkUpDateApp. A null result is ignored, and only status Y
        // opens the update prompt.
        if (result != null) {
            UpdateBean updateBean = (UpdateBean) result;
            if (updateBean.getStatus().equals("Y")) {//去更新
                showDialogToUserForUpDate(updateBean);
            }
        }
    }

    private void checkUpDateApp() {
        // Sends the installed version code to the AppRefresh path under the stored connection
        // base. This activity is passed as the listener, so the reply arrives in
        // getCommentParamsData.
        connection = new PublicConnection(this).getConnection();
        RequestParams params = new RequestParams();
        params.add("version", SystemUtils.getAppVersionCode(getApplicationContext()) + "");
        AsyncUpDate asyncUpDate = new AsyncUpDate(this, connection + "/APPWY/AppRefresh", this, UpdateBean.class, params);
        // The HTTP client joins the inherited httpRequestList only when the request object exposes
        // one.
        if (asyncUpDate != null && asyncUpDate.getAsyncHttpClient() != null) {
            httpRequestList.add(asyncUpDate.getAsyncHttpClient());
        }
    }

    private void showDialogToUserForUpDate(final UpdateBean updateBean) {

        // With autoDismiss(false) and cancelable(false), only the two buttons close the dialog, so
        // each callback dismisses it itself. The positive callback then hands the reply's path and
        // APK name to DownloadAppUtils, with a title built from the app's label.
        new MaterialDialog.Builder(this)
                .content(R.string.update_should)
                .autoDismiss(false)
                .cancelable(false)//不可取消
                .negativeText(R.string.no)
                .positiveText(R.string.yes)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.setCancelable(true);
                        dialog.dismiss();
                    }
                }).onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.setCancelable(true);
                dialog.dismiss();
                DownloadAppUtils.downloadForAutoInstall(updateBean.getPath(), updateBean.getApkName(), "正在更新" + MKApplication.application.getApplicationInfo().loadLabel(MKApplication.application.getPackageManager()));
            }
        }).show();
    }

    private void resgistCheckUpDateBoradCase() {
        // Download completion and notification clicks are delivered to updateReciver for as long
        // as the activity lives.
        IntentFilter filter = new IntentFilter();
        filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        filter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        registerReceiver(updateReciver, filter);

    }

    @Override
    protected void afterInstanceView(Bundle savedInstanceState) {


        // On recreation an existing fragmentList is reused by position. Otherwise the list is
        // rebuilt, reusing any fragment fields that are already set.
        if (savedInstanceState != null) {
            //判读fragment是不是destoryed
            if (fragmentList != null && fragmentList.size() >= 2) {
                fragmentOne = (FragmentOne) fragmentList.get(0);
                if (isShowFragmentTwo) {
                    if (isShowFragmentThree) {
                        fragmentTwo = (FragmentTwo) fragmentList.get(1);
                        fragmentThree = (FragmentThree) fragmentList.get(2);
                        fragmentFour = (FragmentFour) fragmentList.get(3);
                    } else {
                        fragmentTwo = (FragmentTwo) fragmentList.get(1);
                        fragmentFour = (FragmentFour) fragmentList.get(2);
                    }
                } else {
                    if (isShowFragmentThree) {
                        fragmentThree = (FragmentThree) fragmentList.get(1);
                        fragmentFour = (FragmentFour) fragmentList.get(2);
                    } else {
                        fragmentFour = (FragmentFour) fragmentList.get(1);
                    }
                }
            } else {
                fragmentList = new ArrayList<>();
                if (fragmentOne == null) {
                    fragmentOne = new FragmentOne();
                    fragmentList.add(fragmentOne);
                } else {
                    fragmentList.add(fragmentOne);
                }
                if (isShowFragmentTwo) {
                    if (fragmentTwo == null) {
                        fragmentTwo = new FragmentTwo();
                    }
                    fragmentList.add(fragmentTwo);
                }
                if (isShowFragmentThree) {
                    if (fragmentThree == null) {
                        fragmentThree = new FragmentThree();
                    }
                    fragmentList.add(fragmentThree);
                }
                if (fragmentFour == null) {
                    fragmentFour = new FragmentFour();
                    fragmentList.add(fragmentFour);
                } else {
                    fragmentList.add(fragmentFour);
                }
            }
            // The adapter is set before the saved tab is chosen, because choosing a tab moves the
            // pager. A missing KEY_INDEX reads as 0, which matches no case and leaves every button
            // unselected.
            setAdapterAndListener();
            int index = savedInstanceState.getInt("KEY_INDEX");
            switch (index) {
                case 1:
                    defautFragment();
                    break;
                case 2:
                    secondFragment();
                    break;
                case 3:
                    thirdFragment();
                    break;
                case 4:
                    fourthFragment();
                    break;
            }
        } else {
            // A fresh start builds the list from the two flags and opens tab one.
            fragmentList = new ArrayList<>();
            fragmentOne = new FragmentOne();
            fragmentList.add(fragmentOne);
            if (isShowFragmentTwo) {
                fragmentTwo = new FragmentTwo();
                fragmentList.add(fragmentTwo);
            }
            if (isShowFragmentThree) {
                fragmentThree = new FragmentThree();
                fragmentList.add(fragmentThree);
            }
            fragmentFour = new FragmentFour();
            fragmentList.add(fragmentFour);
            setAdapterAndListener();
            defautFragment();
        }

        // Each of the three role values read from ifclient sets the same first-tab label. Any
        // other value, or no value, keeps the label from the layout.
        SharedPreferences sharedPreferences = getSharedPreferences("setting", Context.MODE_PRIVATE);
        String thisIsWho = sharedPreferences.getString("ifclient", null);
        if (thisIsWho != null) {
            if (thisIsWho.equals("业主")) {
                button_one.setText("应用");
            } else if (thisIsWho.equals("维修员") || thisIsWho.equals("管理者")) {
                button_one.setText("应用");
            }
        }

        if (netType != NetType.NET_ERROR) {
        }
    }

    @Override
    protected void loadDataFirst() {
        // Registers for push messages, handled by PushMsgDealService, only when the inherited
        // netType is not an error; otherwise shows the network error toast.
        if (netType != NetType.NET_ERROR) {
            Push.register(getApplicationContext(), true, new PushMsgDealService());
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    /**
     * 请求权限
     */
    static final String[] LOCATIONGPS = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE};
    /**
     * Request code of the location prompt; onRequestPermissionsResult passes its result to the
     * superclass and does nothing else with it.
     */
    private static final int BAIDU_READ_PHONE_STATE = 100;//定位权限请求

    public void showGPSContacts() {
        // With GPS on and API 23 or newer, the three LOCATIONGPS permissions are requested
        // whenever fine location is missing. With GPS off, the location settings screen opens for
        // a result, which reaches onActivityResult and goes to the current fragment unless its
        // code is 1001.
        LocationManager lm = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        boolean ok = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (ok) {//开了定位服务
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//判断是否为android6.0系统版本，如果是，需要动态添加权限
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, LOCATIONGPS, BAIDU_READ_PHONE_STATE);
                }
            }
        } else {
            Toast.makeText(HomeActivity.this, "系统检测到未开启GPS定位服务,请开启", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, PRIVATE_CODE);
        }
    }


    @Override
    protected void loadErrorData() {
    }

    private void setAdapterAndListener() {
        mViewpagerHomeActivity.setAdapter(new ViewPagerLazzAdapter(getSupportFragmentManager(), fragmentList));
        // An offscreen limit equal to the list size keeps every page alive, so the fragment fields
        // stay in use while tabs switch.
        mViewpagerHomeActivity.setOffscreenPageLimit(fragmentList.size());
        mViewpagerHomeActivity.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Maps a page position back to its tab method, skipping hidden tabs, so swipes
                // keep the buttons and KEY_INDEX in step with the page. Example: with Two shown
                // and Three hidden the pages are [One, Two, Four], and position 2 calls
                // fourthFragment.
                switch (position) {
                    case 0:
                        defautFragment();
                        break;
                    case 1:
                        if (isShowFragmentTwo) {
                            secondFragment();
                        } else if (isShowFragmentThree) {
                            thirdFragment();
                        } else {
                            fourthFragment();
                        }
                        break;
                    case 2:
                        if (isShowFragmentTwo) {
                            if (isShowFragmentThree) {
                                thirdFragment();
                            } else {
                                fourthFragment();
                            }
                        } else {
                            if (isShowFragmentThree)
                                fourthFragment();
                        }
                        break;
                    case 3:
                        if (isShowFragmentTwo && isShowFragmentThree) {
                            fourthFragment();
                        }
                        break;
                    default:
                        defautFragment();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    @OnClick({R.id.button1, R.id.button2, R.id.button3, R.id.button4})
    public void onClick(View v) {
        // Button ids map straight to tab numbers. A hidden button cannot be clicked, so each call
        // here targets a tab that exists.
        switch (v.getId()) {
            case R.id.button1:
                defautFragment();
                break;
            case R.id.button2:
                secondFragment();
                break;
            case R.id.button3:
                thirdFragment();
                break;
            case R.id.button4:
                fourthFragment();
                break;
        }
    }

    private void defautFragment() {
        // Each tab method selects one button, records its tab number and moves the pager. Setting
        // the page that is already shown does not fire onPageSelected again, which stops the two
        // from calling each other.
        button_one.setSelected(true);
        button_two.setSelected(false);
        button_three.setSelected(false);
        button_four.setSelected(false);
        KEY_INDEX = 1;
        mViewpagerHomeActivity.setCurrentItem(0);
    }

    private void secondFragment() {
        button_one.setSelected(false);
        button_two.setSelected(true);
        button_three.setSelected(false);
        button_four.setSelected(false);
        KEY_INDEX = 2;
        // The page moves only when tab two exists; otherwise only the buttons and KEY_INDEX
        // change.
        if (isShowFragmentTwo)
            mViewpagerHomeActivity.setCurrentItem(1);
    }

    private void thirdFragment() {
        button_one.setSelected(false);
        button_two.setSelected(false);
        button_three.setSelected(true);
        button_four.setSelected(false);
        KEY_INDEX = 3;

        // Tab three is page 2 when tab two exists and page 1 otherwise.
        if (isShowFragmentThree) {
            if (isShowFragmentTwo) {
                mViewpagerHomeActivity.setCurrentItem(2);
            } else {
                mViewpagerHomeActivity.setCurrentItem(1);
            }
        }

    }

    private void fourthFragment() {
        button_one.setSelected(false);
        button_two.setSelected(false);
        button_three.setSelected(false);
        button_four.setSelected(true);
        KEY_INDEX = 4;
        // Tab four is always the last page: position 3, 2 or 1 when there are four, three or two
        // pages.
        if (isShowFragmentTwo) {
            if (isShowFragmentThree) {
                mViewpagerHomeActivity.setCurrentItem(3);
            } else {
                mViewpagerHomeActivity.setCurrentItem(2);
            }
        } else {
            if (isShowFragmentThree) {
                mViewpagerHomeActivity.setCurrentItem(2);
            } else {
                mViewpagerHomeActivity.setCurrentItem(1);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the tab number, which afterInstanceView(Bundle) reads back under KEY_INDEX.
        outState.putInt("KEY_INDEX", KEY_INDEX);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is consumed. A press within 1000 ms of the last hint closes the activity;
        // any other press shows the hint again and restarts the window. Example: hint at 5000 ms,
        // next press at 5600 ms gives 600 < 1000 and exits.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            curTime = System.currentTimeMillis();
            if ((curTime - preTime) < 1000) {
                finish();
                return true;
            }
            Snackbar.make(getWindow().getDecorView(), "再点击一次退出", Snackbar.LENGTH_SHORT).show();
            preTime = curTime;
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1001 returns the user to tab one unless it is already shown. Any other
        // result is passed by hand to the fragment on the current page, if there is one.
        Fragment f = checkWhichIsShow();
        if (resultCode == 1001) {
            if (!(f instanceof FragmentOne)) {
                defautFragment();
            }
        } else {
            if (f != null) {
                f.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * 展示是哪个fragment正在显示
     */
    private Fragment checkWhichIsShow() {
        Fragment f = null;
        // Uses the same position-to-tab mapping as onPageSelected; a position with no matching
        // page gives null.
        switch (mViewpagerHomeActivity.getCurrentItem()) {
            case 0:
                f = fragmentOne;
                break;
            case 1:
                if (isShowFragmentTwo) {
                    f = fragmentTwo;
                } else if (isShowFragmentThree) {
                    f = fragmentThree;
                } else {
                    f = fragmentFour;
                }
                break;
            case 2:
                if (isShowFragmentTwo) {
                    if (isShowFragmentThree) {
                        f = fragmentThree;
                    } else {
                        f = fragmentFour;
                    }
                } else {
                    if (isShowFragmentThree)
                        f = fragmentFour;
                }
                break;
            case 3:
                if (isShowFragmentTwo && isShowFragmentThree) {
                    f = fragmentFour;
                }
                break;
        }
        return f;
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in afterInstanceView().
        if (updateReciver != null) {
            unregisterReceiver(updateReciver);
        }
    }

    /**
     * Runs on the posting thread with priority 80. A reload refreshes room messages in tabs one
     * and four, the two tabs present in every fragment list; the null checks cover events that
     * arrive before the list is built.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, priority = 80)
    public void onRefreshEvent(RefreshEvent event) {
        if (event.isReload()) {
            if (fragmentOne != null) {
                fragmentOne.nitifyRoomMsg();
            }
            if (fragmentFour != null) {
                fragmentFour.nitifyRoomMsg();
            }


        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the storage request's result matters here: whatever the user granted, the location
        // check held back in afterInstanceView() runs next.
        if (requestCode == REQUEST_PERMISSION_CODE) {
            for (int i = 0; i < permissions.length; i++) {

            }
            showGPSContacts();
        }
    }
}
