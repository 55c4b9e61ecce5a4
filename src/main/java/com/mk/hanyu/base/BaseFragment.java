/*
 * Base class for data-loading screens whose lifecycle steps set shared state in a fixed order.
 * onCreate reads the connection string and the saved orgid, uid and uname. onCreateView then
 * inflates and binds the subclass layout, runs the afterInstanceView hooks, and picks
 * loadDataFirst or loadErrorData from the current network state. After that, two one-shot paths
 * run independently: isLoadData lets a later network-recovery event call loadDataFirst once, and
 * the private view/data flags let fetchData run once per instance. onStart registers with
 * EventBus, and onDestroy cancels every client in httpRequestList and unregisters.
 */
package com.mk.hanyu.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.mk.hanyu.event.NetStatusChangeEvent;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.NetUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment 基类，与 BaseActivity 对应：读取登录保存的值，加载布局并绑定控件，创建时检查一次网络，
 * 之后响应 EventBus 上的网络变化；对用户可见且布局已创建时调用一次 fetchData（懒加载）。
 */
@SuppressWarnings("ALL")
public abstract class BaseFragment extends Fragment {
    /**
     * Built from the runtime class, so each subclass logs under its own simple name.
     */
    protected String TAG = this.getClass().getSimpleName();
    /**
     * loadDataFirst 执行过后为 true，网络恢复时只补一次首次加载
     */
    public boolean isLoadData;
    /**
     * Null until checkNetStatus runs in onCreateView. An event that arrives before then compares
     * against null, so it never counts as a recovery.
     */
    public NetType netType;
    /**
     * onDestroy 时逐个取消并清空，子类创建的请求客户端都要加进来
     */
    public List<AsyncHttpClient> httpRequestList = new ArrayList<AsyncHttpClient>();
    /**
     * Null until onCreate runs, so subclasses must not read it from field initializers or the
     * constructor.
     */
    public String connection;
    public String uname;
    public String uid;
    /**
     * Each of these falls back to an empty string when the login values were never saved.
     */
    public String orgid;
    /**
     * Holds the ButterKnife binding made in onCreateView.
     */
    public Unbinder unbinder;

    /**
     * 布局已创建
     */
    private boolean isViewInitiated;
    /**
     * fetchData 已执行
     */
    private boolean isDataInitiated;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*
        赋值公共连接
         */
        connection = new PublicConnection(getActivity()).getConnection();

        //获取UID
        SharedPreferences setting = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE);
        this.orgid = setting.getString("orgid", "");
        this.uid = setting.getString("uid", "");
        this.uname = setting.getString("uname", "");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false for attachToRoot uses the container only for layout parameters; the
        // fragment framework adds the returned view itself.
        View view = inflater.inflate(getLayoutResID(), container, false);
        // Binding comes before the hooks so that afterInstanceView can already use the bound
        // views.
        unbinder = ButterKnife.bind(this, view);

        afterInstanceView();
        // The Bundle overload runs after the no-argument hook and does nothing unless a subclass
        // overrides it.
        afterInstanceView(savedInstanceState);

        // Runs after the hooks so that loadDataFirst and loadErrorData can use views set up there.
        // It runs again whenever the view is recreated, and checkNetStatus does not check
        // isLoadData, so loadDataFirst can run more than once per instance.
        checkNetStatus();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setUserVisibleHint can arrive before any view exists, for example when a pager preloads
        // a page, so the fetch check is retried here once the view is ready.
        isViewInitiated = true;
        prepareFetchData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before onCreate. In that case the guard in prepareFetchData just
        // skips, and onActivityCreated retries later.
        prepareFetchData();
    }

    /**
     * 可见且布局已创建时才加载，每个实例只加载一次
     */
    private void prepareFetchData() {
        // Example: a pager preloads a page, so onActivityCreated runs with the hint false and
        // nothing is fetched; when the user swipes in, the hint turns true and fetchData runs.
        // Without a pager the hint defaults to true, so fetchData runs straight from
        // onActivityCreated.
        if (getUserVisibleHint() && isViewInitiated && !isDataInitiated) {
            fetchData();
            // Never reset, not even when the view is recreated, so fetchData runs at most once per
            // fragment instance.
            isDataInitiated = true;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // 停止后仍要收到其它界面发来的刷新事件，所以到 onDestroy 才注销
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 离线时提示并调用 loadErrorData，isLoadData 保持 false，网络恢复时再调用 loadDataFirst
     */
    private void checkNetStatus() {
        // Only NET_ERROR counts as offline; every other NetType is treated as connected.
        netType = NetUtils.getNetState();
        if (netType == NetType.NET_ERROR) {//网络未链接
            showToast(getString(R.string.global_net_error));
            loadErrorData();
        } else {//网络已链接
            loadDataFirst();
            isLoadData = true;
        }
    }

    /**
     * 对用户可见时加载数据（懒加载）
     */
    public abstract void fetchData();

    /**
     * 得到 layout 资源id
     *
     * @return resId
     */
    protected abstract int getLayoutResID();

    /**
     * 初始化 相关数据
     */
    protected abstract void afterInstanceView();

    /**
     * 在找到布局文件后调用
     */
    protected void afterInstanceView(Bundle savedInstanceState) {
    }

    /**
     * 网络连接成功后，第一次访问网络自动调用此方法
     */
    protected abstract void loadDataFirst();

    /**
     * 网络连接中断进入该方法
     */
    protected abstract void loadErrorData();

    /**
     * 与 BaseActivity.ifNull 相同：null，或 toString 去掉首尾空白后为空时为 true
     */
    public static boolean ifNull(Object obj) {
        // Static, so subclasses and adapters can call it without a fragment instance.
        return BaseActivity.ifNull(obj);
    }

    /**
     * 显示提示信息
     *
     * @param toast 提示内容
     */
    public void showToast(String toast) {
        // Uses the application context so the toast does not hold on to the activity. It must be
        // called while the fragment is attached, because getActivity() is null after detach.
        Toast.makeText(getActivity().getApplicationContext(), toast, Toast.LENGTH_SHORT).show();
    }

    /*
    实体化json
    实用例子：Student student= (Student)fromJson(JSON.toString(),Student.class);
     */
    public <T> T fromJson(String s, Class<T> c) {
        // Creates a new Gson on every call. It returns null for null input and throws
        // JsonSyntaxException on malformed JSON.
        Gson gson = new Gson();
        return gson.fromJson(s, c);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("BaseFragment", "==============onDestroy==");
        for (int i = 0; i < httpRequestList.size(); i++) {
            // Passing true interrupts requests already in flight, so their callbacks should not
            // deliver into a destroyed fragment.
            httpRequestList.get(i).cancelAllRequests(true);
        }
        // Clearing the list lets the cancelled clients be released along with the fragment.
        httpRequestList.clear();
        EventBus.getDefault().unregister(this);
    }

    /**
     * POSTING delivers on whatever thread posted the event, so loadDataFirst may run off the main
     * thread. Priority 80 orders this handler relative to other subscribers in the same thread
     * mode.
     */
    @Subscribe(priority = 80, threadMode = ThreadMode.POSTING)
    public void onNetStatusChange(NetStatusChangeEvent netTypeEvent) {
        // 记下变化前的网络状态，用于判断网络是否恢复
        NetType oldNetType = netType;
        netType = netTypeEvent.getNetType();
        // Example: the view was created offline, so netType is NET_ERROR; an event with any other
        // type calls loadDataFirst. A change between two connected types does nothing.
        if (oldNetType == NetType.NET_ERROR && netType != NetType.NET_ERROR) {
            // After a later drop and a second recovery, this flag stops loadDataFirst from running
            // again.
            if (!isLoadData) {
                loadDataFirst();
                isLoadData = true;
            }
        }
    }
}
