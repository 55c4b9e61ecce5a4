/*
 * Login screen. It restores remembered credentials and sends the typed account and password,
 * together with the JPush registration id, to the configured server. On success it opens
 * HomeActivity and stores login and remember-me state. The server address comes from
 * PublicConnection, and when that is null the user is told to set the network first. Other
 * controls open network settings, password recovery, merchant login with the push id, registration
 * (whose result fills in the user name) and guest access. The logo is fetched on each resume
 * unless the network is in error, and a push event supplies a cid that is saved to preferences.
 */
package com.mk.hanyu.ui.fuctionModel.login;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.igexin.sdk.PushManager;
import com.jaeger.library.StatusBarUtil;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.event.PushIDevent;
import com.mk.hanyu.main.HomeActivity;
import com.mk.hanyu.main.R;
import com.mk.hanyu.merchant.MerchantLoginActivity;
import com.mk.hanyu.net.ApiLogo;
import com.mk.hanyu.net.AsyncHttpClientLogin;
import com.mk.hanyu.push.Push;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.regist.RegistWhoActivity;
import com.mk.hanyu.utils.LoadingProgressDialog;
import com.mk.hanyu.utils.LogUtil;
import com.mk.hanyu.utils.NoDoubleClickListener;
import com.mk.hanyu.utils.preferences.LoginSharedPreferencesConfig;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity implements
        View.OnClickListener, AsyncHttpClientLogin.LoginListener, ApiLogo.AppLogoListener {
    @BindView(R.id.tv_main_net)
    TextView tv_main_net;
    @BindView(R.id.login_topIvId)
    ImageView login_topIvId;

    @BindView(R.id.login_topLinId)
    RelativeLayout mLoginTopLinId;
    //登录账号
    @BindView(R.id.login_userNameEtId)
    EditText login_userNameEtId;
    //登录密码
    @BindView(R.id.login_pwEtId)
    EditText login_pwEtId;

    //忘记密码
    @BindView(R.id.login_forgetPwBtnId)
    Button login_forgetPwBtnId;
    //登录按钮
    @BindView(R.id.login_loginBtnId)
    Button login_loginBtnId;
    //注册
    @BindView(R.id.button_zhuce)
    Button button_zhuce;
    //游客
    @BindView(R.id.button_youke)
    Button button_youke;
    @BindView(R.id.login_rentMerchant)
    TextView rentMerchant;
    @BindView(R.id.remember_pwd)
    CheckBox rememberPass;//记住密码复选框
    /**
     * Read from the intent extra "key" in loadDataFirst. It becomes "login" when that extra cannot
     * be read.
     */
    String key;
    /**
     * The "setting" preferences. When both "uname" and "password" are present, they mark a stored
     * login.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Becomes true once a logo bitmap has been shown.
     */
    boolean isloadIcon = false;
    /**
     * Stays true until loadErrorData runs. While true, loadDataFirst may forward a stored login to
     * HomeActivity.
     */
    boolean isFirstLoad = true;
    /**
     * Push client id. The first PushIDevent sets it, and login loads it from
     * LoginSharedPreferencesConfig when it is still empty.
     */
    String cid;
    /**
     * JPush registration id. It is sent with the login request and passed to merchant login.
     */
    private String rid;
    /**
     * Created once in initView, shown when a login request starts and dismissed in loginListener.
     */
    Dialog mDialog;

    //重写设置沉浸式状态栏
    @Override
    public void initImmersionStatus() {
        StatusBarUtil.setTransparent(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_main;
    }

    @Override
    protected void afterInstanceView() {
        initView();
        //极光推送
        JPushInterface.init(this);
        // init runs first, so the registration id is read from an initialised client.
        rid = JPushInterface.getRegistrationID(getApplicationContext());

        findViewById(R.id.login_xy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both the agreement link and the one below open XyActivity.
                startActivity(new Intent(LoginActivity.this, XyActivity.class));
            }
        });
        findViewById(R.id.login_zs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, XyActivity.class));
            }
        });
    }

    @Override
    protected void loadDataFirst() {
        sharedPreferences = getSharedPreferences("setting",
                Context.MODE_PRIVATE);//获取本地配置
        boolean isRemenber = new LoginSharedPreferencesConfig(this).getRemenber();
        // When remember is on, the saved account and password are filled in and the checkbox is
        // ticked.
        if (isRemenber) {
            String username = new LoginSharedPreferencesConfig(this).getUserName();
            String password = new LoginSharedPreferencesConfig(this).getPassWord();
            login_userNameEtId.setText(username);
            login_pwEtId.setText(password);
            rememberPass.setChecked(true);
        }
        try {
            // With no extras getExtras() returns null, so this throws and the catch sets "login".
            // A non-String value fails the cast and ends the same way.
            key = (String) getIntent().getExtras().get("key");//获取意图传诶噶了的key值
        } catch (Exception e) {
            key = "login";//没有传过来的话把key的值设为login
        }
        // Example: uname "a" and password "b" stored in "setting" while isFirstLoad is true opens
        // HomeActivity and finishes this screen.
        if (isFirstLoad && sharedPreferences.getString("uname", null) != null
                && sharedPreferences.getString("password", null) != null) {
            Intent intent = new Intent(LoginActivity.this, //如果用户已经登录了
                    HomeActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void loadErrorData() {
        // Offline at start, loadDataFirst has not run, so the preferences are opened here too.
        sharedPreferences = getSharedPreferences("setting", Context.MODE_PRIVATE);
        // Any failure while reading preferences or filling the fields is swallowed, leaving the
        // fields as they were.
        try {
            if (sharedPreferences.getString("uname", null) != null &&
                    sharedPreferences.getString("password", null) != null) {//用户已经保存了的情况
                login_userNameEtId.setText(sharedPreferences.getString(
                        "uname", null));//设置用户编号和密码
                login_pwEtId.setText(sharedPreferences.getString(
                        "password", null));
            }
        } catch (Throwable e) {
        }
        // From here on, loadDataFirst on this instance no longer auto-forwards to HomeActivity.
        isFirstLoad = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // netType is checked on every resume, so the logo is retried each time the screen returns
        // with a usable network.
        if (netType != NetType.NET_ERROR)
            loadImg();
        else
            showToast(getString(R.string.global_net_error));
    }

    public void initView() {
        // The dialog is built and hidden at once so login and loginListener can show and dismiss
        // the same instance.
        mDialog = new LoadingProgressDialog(this).showLoadDialog();
        mDialog.dismiss();
        login_forgetPwBtnId.setOnClickListener(this);
        // The login button gets mOnClickListener, not this, so onClick's switch never sees it.
        login_loginBtnId.setOnClickListener(mOnClickListener);
        button_youke.setOnClickListener(this);
        button_zhuce.setOnClickListener(this);
        tv_main_net.setOnClickListener(this);
        rentMerchant.setOnClickListener(this);
    }

    //异步网络加载登录图片
    private void loadImg() {
        String connection = new PublicConnection(this).getConnection();
        // With no server configured the logo request is skipped without a message.
        if (connection != null) {
            String url = connection + "/APPWY/AppLogo";
            ApiLogo apiLogo = new ApiLogo(this, url, this);
            if (apiLogo != null && apiLogo.getAsyncHttpClient() != null) {
                httpRequestList.add(apiLogo.getAsyncHttpClient());
            }
        }
    }

    @Override
    public void getLogo(String state, Bitmap bitmap) {
        // "ok" with a bitmap shows the logo, and "prase_error" is ignored. "fail" shows a toast,
        // and any other state, or "ok" without a bitmap, does nothing.
        if ("ok".equals(state) && bitmap != null) {
            isloadIcon = true;
            login_topIvId.setImageBitmap(bitmap);
        } else if ("prase_error".equals(state)) {

        } else if ("fail".equals(state)) {
            showToast(getString(R.string.net_load_fail));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {//跳转到下一个activity
            case R.id.tv_main_net://网络设置
                startActivity(new Intent(LoginActivity.this, NetActivity.class));
                break;
            case R.id.login_forgetPwBtnId://忘记密码
                startActivity(new Intent(LoginActivity.this, PwdFrogetActivity.class));
                break;
            case R.id.login_rentMerchant://租赁商登录
                Intent merchantIntent = new Intent(LoginActivity.this, MerchantLoginActivity.class);
                //传递推送消息的Id
                merchantIntent.putExtra("rid",rid);
                startActivity(merchantIntent);
                break;
            case R.id.button_zhuce://注册
                // Request code 3000 is the one onActivityResult checks for the returned name.
                startActivityForResult(new Intent(LoginActivity.this, RegistWhoActivity.class), 3000);
                break;
            case R.id.button_youke://游客
                // Guest access opens HomeActivity without any login and closes this screen.
                startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from registration (code 3000) is used. Its "name" extra fills
        // the account field.
        if (resultCode == RESULT_OK && requestCode == 3000) {
            String name = (String) data.getExtras().get("name");
            login_userNameEtId.setText(name);
        }
    }

    View.OnClickListener mOnClickListener = new NoDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            String uname = login_userNameEtId.getText().toString();//获取用户名
            String password = login_pwEtId.getText().toString();//获取密码
            // getText().toString() does not return null, so in practice the empty-string checks
            // decide. Either field empty shows a toast, otherwise login runs.
            if (uname == null || password == null || "".equals(uname) || "".equals(password))
                Toast.makeText(LoginActivity.this, "账号或密码不能为空！", Toast.LENGTH_SHORT).show();
            else
                login(uname, password);
        }
    };

    //登录方法
    private void login(String uname, String password) {
        String connection = new PublicConnection(this).getConnection();
        // A null connection means no server is set, so no request is made and the dialog is not
        // shown.
        if (connection == null) {
            showToast(getString(R.string.please_set_net_frist));
        } else {
            mDialog.show();
            String url = connection + "/APPWY/appValidatedUserinfo";
            AsyncHttpClientLogin asyncHttpClientLogin = new AsyncHttpClientLogin();
            //利用极光推送的id作为参数传递过去
            if (TextUtils.isEmpty(cid)) {
                cid = new LoginSharedPreferencesConfig(this).getCid();
            }

            // This activity is passed as both context and LoginListener, so the result comes back
            // through loginListener.
            asyncHttpClientLogin.login(this, this, uname, password, rid, url);
            if (asyncHttpClientLogin != null && asyncHttpClientLogin.getAsyncHttpClient() != null) {
                httpRequestList.add(asyncHttpClientLogin.getAsyncHttpClient());
            }
        }
    }

    @Override
    public void loginListener(String reason, String result) {
        mDialog.dismiss();
        if ("ok".equals(reason)) {
            Intent intent = new Intent(LoginActivity.this,
                    HomeActivity.class);//如果用户编号和密码都对的话，就跳转到主页
            startActivity(intent);
            new LoginSharedPreferencesConfig(this).setIsLogin(true);
            // When ticked, the current field texts are saved. Otherwise the stored account and
            // password are overwritten with empty strings.
            if (rememberPass.isChecked()) {
                new LoginSharedPreferencesConfig(this).setRemenber(Boolean.TRUE);
                String uname = login_userNameEtId.getText().toString();//获取用户名
                String password = login_pwEtId.getText().toString();
                new LoginSharedPreferencesConfig(this).setUser(uname, password);
            } else {
                new LoginSharedPreferencesConfig(this).setRemenber(Boolean.FALSE);
                new LoginSharedPreferencesConfig(this).setUser("", "");
            }
            // Push is turned on and resumed only when it is currently off, so a repeat login does
            // not restart it.
            if (!PushManager.getInstance().isPushTurnedOn(this)) {
                PushManager.getInstance().turnOnPush(this);
                Push.resume(this);
            }
            finish();
        } else if ("error".equals(reason)) {
            showToast(result);
        } else if ("prase_error".equals(reason)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(reason)) {
            showToast(getString(R.string.net_load_fail));
        } else {
            showToast(result);
        }
    }

    /**
     * Cancels every notification this app has posted, through the system NotificationManager.
     */
    public void clearAllNotify(Context ctx) {
        NotificationManager mNotificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.cancelAll();
    }

    /**
     * EventBus delivers this on the posting thread with priority 80. Only the first cid is kept
     * and written to "LoginStatus", and later events just log.
     */
    @Subscribe(priority = 80, threadMode = ThreadMode.POSTING)
    public void registerPushIDevent(PushIDevent pushIDevent) {
        if (cid == null) {
            cid = pushIDevent.getCid();
            getSharedPreferences("LoginStatus", MODE_PRIVATE)
                    .edit()
                    .putString("cid", pushIDevent.getCid())
                    .commit();
        }
        LogUtil.e("Login cid", "cid = " + cid + " 第一次可以登录");
    }
}
