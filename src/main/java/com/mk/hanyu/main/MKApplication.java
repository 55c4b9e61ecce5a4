/*
 * Sets up the whole application once per process. It configures the shared OkGo HTTP client with
 * database-backed cookies, a 100-second read timeout, no cache and no retries. It starts JPush and
 * Getui push, seeds default server address preferences, creates the location service and vibrator
 * handle, and initializes the Baidu map SDK. It also registers a connectivity receiver that
 * republishes network state on EventBus. The static application field gives code without a Context
 * access to this instance, and attachBaseContext installs MultiDex before onCreate runs.
 */
package com.mk.hanyu.main;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Vibrator;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.SDKInitializer;
import com.igexin.sdk.PushManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.DBCookieStore;
import com.mk.hanyu.crash.CrashExceptionHandler;
import com.mk.hanyu.event.NetStatusChangeEvent;
import com.mk.hanyu.push.Const;
import com.mk.hanyu.push.getui.GTPushService;
import com.mk.hanyu.push.getui.MKGTIntentService;
import com.mk.hanyu.ui.map.loaction.service.LocationService;
import com.mk.hanyu.utils.NetUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

public class MKApplication extends Application {

    /**
     * Folder names passed to the crash handler built in configCollectCrashInfo.
     */
    public static final String APP_MAIN_FOLDER_NAME = "MKAPP";
    public static final String CRASH_FOLDER_NAME = "crash";

    /**
     * Both are assigned in onCreate, so they are null until it runs; they are reached through the
     * Application instance.
     */
    public LocationService locationService;
    public Vibrator mVibrator;


    /**
     * Assigned in onCreate after OkGo is set up, so it is null until then.
     */
    public static Application application;
    @Override
    public void onCreate() {
        super.onCreate();

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // DBCookieStore keeps cookies in a database, so sessions survive a process restart.
        builder.cookieJar(new CookieJarImpl(new DBCookieStore(this)));
        builder.readTimeout(100L, TimeUnit.SECONDS);

        OkGo.getInstance().init(this)                       //必须调用初始化
                .setOkHttpClient(builder.build())               //建议设置OkHttpClient，不设置将使用默认的
                .setCacheMode(CacheMode.NO_CACHE)               //全局统一缓存模式，不使用缓存
                .setCacheTime(-1)//全局统一缓存时间，永不过期
                .setRetryCount(0);//不重试
        application=this;
        JPushInterface.setDebugMode(true);
        JPushInterface.init(getApplicationContext());
        JPushInterface.setLatestNotificationNumber(getApplicationContext(), 20);

       // Server address settings live in the "net" preferences, separate from the login values in
       // "setting".
       SharedPreferences sharedPreferences=this.getSharedPreferences("net", Context.MODE_PRIVATE);
        String xieyi = sharedPreferences.getString("xieyi", "");
        String ip = sharedPreferences.getString("ip", "");
        String port = sharedPreferences.getString("port", "");
        // Defaults are written only when both ip and port are empty; if either one was saved,
        // nothing is overwritten, e.g. a saved ip with an empty port stays as it is.
        if (TextUtils.isEmpty(ip)&&TextUtils.isEmpty(port)){
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("xieyi", "http://");
            editor.putString("ip", "203.0.113.10");
            editor.putString("port", "7777");
            editor.apply();
        }

        Const.init();
        // The first call starts Getui with its push service; the second registers the intent
        // service that receives its messages.
        PushManager.getInstance().initialize(this, GTPushService.class);
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), MKGTIntentService.class);
        // 定位服务
        locationService = new LocationService(getApplicationContext());
        mVibrator = (Vibrator) getApplicationContext().getSystemService(
                Context.VIBRATOR_SERVICE);
        // The Baidu map SDK is initialized with the application context so it does not hold an
        // activity.
        SDKInitializer.initialize(getApplicationContext());
        // 网络变化时把新的网络状态发给各界面（BaseActivity、BaseFragment 的 onNetStatusChange）
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The network state is read fresh from NetUtils rather than from the broadcast
                // intent's extras.
                EventBus.getDefault().post(new NetStatusChangeEvent(NetUtils.getNetState()));
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

    }


    /**
     * dex分包的init
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must follow super.attachBaseContext, because MultiDex needs the base context, and it
        // runs before onCreate so secondary dex classes can load.
        MultiDex.install(this);
    }

    /**
     * 配置收集奔溃信息参数
     */
    private void configCollectCrashInfo() {
        // 捕获崩溃
        CrashExceptionHandler crashExceptionHandler = new CrashExceptionHandler(this, APP_MAIN_FOLDER_NAME, CRASH_FOLDER_NAME);
        // Replaces the default handler for uncaught exceptions on every thread of the process.
        Thread.setDefaultUncaughtExceptionHandler(crashExceptionHandler);
    }

}
