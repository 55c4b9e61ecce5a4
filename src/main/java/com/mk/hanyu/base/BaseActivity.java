/*
 * Base screen for subclasses, giving them a fixed start-up order, a network-aware first load,
 * keyboard dismissal and a forced logout. onCreate reads the shared connection string and the
 * saved user values from the "setting" preferences. It then sets the subclass layout, binds views,
 * runs the hooks and calls loadDataFirst or loadErrorData depending on the network. The instance
 * listens on EventBus from onStart until onDestroy. A network event that leaves NET_ERROR triggers
 * a first load that is still owed, and a login-change event can show a dialog whose button clears
 * the stored login and restarts at LoginActivity.
 */
package com.mk.hanyu.base;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.jaeger.library.StatusBarUtil;
import com.loopj.android.http.AsyncHttpClient;
import com.mk.hanyu.event.LoginStatusChangeEvent;
import com.mk.hanyu.event.NetStatusChangeEvent;
import com.mk.hanyu.main.R;
import com.mk.hanyu.push.Push;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.LoginActivity;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.LogUtil;
import com.mk.hanyu.utils.NetUtils;
import com.mk.hanyu.utils.preferences.LoginSharedPreferencesConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings("ALL")
public abstract class BaseActivity extends FragmentActivity {
    /**
     * getClass() is resolved at run time, so each subclass gets its own simple name here, not
     * "BaseActivity".
     */
    protected String TAG = this.getClass().getSimpleName();
    /**
     * Set only after loadDataFirst returns; it stays false when the screen starts offline, so
     * onNetStatusChange knows the first load is still owed.
     */
    public boolean isLoadData;
    public NetType netType;
    /**
     * In onDestroy, every request on each client placed here by a subclass is cancelled, and then
     * the list is emptied.
     */
    public List<AsyncHttpClient> httpRequestList = new ArrayList<AsyncHttpClient>();
    public String connection;
    /**
     * This field and the four below are copied from the "setting" preferences in onCreate, each ""
     * when its key is missing; this class does not reload them later.
     */
    public String mAreaid;
    public String uname;
    public String uid;
    public String orgid;
    public String roomid;
    public Unbinder unbinder;

    @Override
    protected void onResume() {
        // Checked on every resume and changed only when different, so the screen is always brought
        // back to portrait.
        if(getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) { //竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 恢复时清空回退栈
        if (savedInstanceState != null) {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, so fragment transactions
            // restored by the system are dropped before the subclass rebuilds its UI.
            getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        /*
        赋值公共连接
         */
        connection = new PublicConnection(this).getConnection();

        // Runs before setContentView, so a subclass can do here what the platform requires before
        // content is set, such as requesting window features; the default does nothing.
        CheckBeforeSetContentView();
        setContentView(getLayoutResID());

        //获取UID
        SharedPreferences setting = getSharedPreferences("setting", Context.MODE_PRIVATE);
        this.orgid = setting.getString("orgid", "");
        this.uid = setting.getString("uid", "");
        this.roomid = setting.getString("roomid", "");
        this.uname = setting.getString("uname", "");
        this.mAreaid = setting.getString("areaid", "");

        initImmersionStatus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Must follow setContentView so the annotated views exist, and precede the hooks so
        // subclasses see bound fields.
        unbinder = ButterKnife.bind(this);

        afterInstanceView();
        afterInstanceView(savedInstanceState);

        // Placed after the hooks, so the subclass is fully set up before loadDataFirst or
        // loadErrorData runs.
        checkNetStatus();

        WYActivityManager.getScreenManager().pushActivity(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Stays registered until onDestroy, so a screen below still gets the events that the one on
        // top posts.
        if (!EventBus.getDefault().isRegistered(this)) {
            // EventBus throws on a second registration of the same subscriber, and onStart runs
            // each time the screen returns to the front, so the guard keeps repeat starts from
            // failing.
            EventBus.getDefault().register(this);
        }
    }


    /**
     * Offline: a toast and loadErrorData, leaving isLoadData false so a later recovery event does
     * the first load. Online: loadDataFirst, then isLoadData is set.
     */
    private void checkNetStatus() {
        netType = NetUtils.getNetState();
        if (netType == NetType.NET_ERROR) {//网络未链接
            showToast(getString(R.string.global_net_error));
            loadErrorData();
        } else {//网络已链接
            loadDataFirst();
            isLoadData = true;
        }
    }


    protected void CheckBeforeSetContentView() {

    }

    /**
     * 得到 layout 资源id
     *
     * @return resId
     */
    protected abstract int getLayoutResID();

    /**
     * 初始化 相关数据 resume
     */
    protected abstract void afterInstanceView();

    /**
     * 在找到布局文件后调用
     */
    protected void afterInstanceView(Bundle savedInstanceState) {
    }

    /**
     * 网络连接成功后，第一次访问网络自动调用此方法，以后调用BaseActivity#onNetStatusChange
     */
    protected abstract void loadDataFirst();

    /**
     * 网络连接中断进入该方法
     */
    protected abstract void loadErrorData();


    /**
     * 设置沉浸状态栏
     */
    public void initImmersionStatus() {
        StatusBarUtil.setColor(BaseActivity.this, getResources().getColor(R.color.actionbar_bg), 30);
    }


    /**
     * True for null or for an object whose toString is blank after trim; null, "" and "  " give
     * true, while "0" and " a " give false.
     */
    public static boolean ifNull(Object obj) {
        boolean flag = true;
        if (obj != null) {
            String s2 = obj.toString().trim();
            if (!"".equals(s2)) {
                flag = false;
            }
        }
        return flag;
    }


    /**
     * 显示提示信息
     *
     * @param toast 提示内容
     */
    public void showToast(String toast) {
        Toast.makeText(getApplicationContext(), toast, Toast.LENGTH_SHORT).show();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("BaseActivity", "==============onDestroy==");
        for (int i = 0; i < httpRequestList.size(); i++) {
            httpRequestList.get(i).cancelAllRequests(true);
        }
        httpRequestList.clear();
        EventBus.getDefault().unregister(this);
    }


    //-------------------------以下代码请不要修改-------------------------

    @Subscribe(priority = 80, threadMode = ThreadMode.POSTING)
    public void onNetStatusChange(NetStatusChangeEvent netTypeEvent) {
        // 记下变化前的网络状态，用于判断网络是否恢复
        NetType oldNetType = netType;
        netType = netTypeEvent.getNetType();
        LogUtil.e("base", netType.toString());
        // Error to working passes both tests, so loadDataFirst runs if isLoadData is false;
        // working to error only records the new netType; error to error and working to working
        // also only record netType.
        boolean netError = oldNetType == NetType.NET_ERROR || netTypeEvent.getNetType() == NetType.NET_ERROR;
        if (netError) {
            if (oldNetType == NetType.NET_ERROR && netTypeEvent.getNetType() != NetType.NET_ERROR) {
                if (!isLoadData) {
                    loadDataFirst();
                    isLoadData = true;
                }
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a finger-down is checked, so moves and lifts in the same gesture never hide the
        // keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Strict comparisons put the border itself outside. Example: an EditText at left 100,
            // top 200, 300 wide and 80 high covers x 100..400 and y 200..280; a tap at (150, 250)
            // returns false and keeps the keyboard, while a tap at (150, 300) or exactly at x 100
            // returns true.
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }


    /*
    实体化json
    实用例子：Student student= (Student)fromJson(JSON.toString(),Student.class);
     */
    public <T> T fromJson(String s, Class<T> c) {
        // A new Gson is built per call and fills fields by exact name; a null string gives null
        // and malformed JSON throws JsonSyntaxException.
        Gson gson = new Gson();
        return gson.fromJson(s, c);
    }

    private void hideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * 登录状态变化监听
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.POSTING)
    public void loginStatusChangeing(LoginStatusChangeEvent event) {
        // The dialog appears only when the event reports a change and the stored login flag is
        // still set, so events after logout are ignored.
        if (event.getChange())
        {
            if (new LoginSharedPreferencesConfig(BaseActivity.this).isLogin()) {

                // Back and outside touches cannot close it and the button does not auto-dismiss,
                // so the only way out is the confirm button, which logs out first.
                new MaterialDialog.Builder(this)
                        .title(event.getTitle())
                        .content(event.getContent())
                        .autoDismiss(false)
                        .cancelable(false)
                        .positiveText("确认")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {

                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                /*
                                推送注销：
                                 */
                                delete();
                                dialog.setCancelable(true);
                                dialog.dismiss();

                            }
                        }).show();
            }
        }
    }


    /**
     * 停止推送，清除登录信息并跳转到登录页
     */
    private void delete() {
        Push.pause(this);
        // 个推，turnOff
        PushManager.getInstance().turnOffPush(this);
        // Clearing the flag first means loginStatusChangeing in other screens now sees the user as
        // logged out.
        new LoginSharedPreferencesConfig(this).setIsLogin(false);
        SharedPreferences preferences = this.getSharedPreferences("setting",
                MODE_PRIVATE);
        //实例化SharedPreferences.Editor对象（第二步）
        SharedPreferences.Editor editor = preferences.edit();
        //移除保存的登录数据
        editor.remove("item");
        editor.remove("build");
        editor.remove("danyuan");
        editor.remove("floor");
        editor.remove("roomid");
        editor.remove("rno");
        editor.remove("name");
        editor.remove("uname");

        editor.remove("password");
        editor.remove("telephone");
        editor.remove("areaid");
        editor.remove("uid");
        editor.remove("ifclient");
        editor.remove("channelId");
        //提交数据存入到xml文件中
        editor.commit();
        // commit() has already finished writing, so LoginActivity reads the cleared values;
        // NEW_TASK with CLEAR_TASK finishes every activity in the task, leaving LoginActivity as
        // the only screen.
        Intent intent = new Intent(this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }


}
