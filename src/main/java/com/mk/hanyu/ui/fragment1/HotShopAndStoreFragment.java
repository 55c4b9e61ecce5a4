/*
 * Shows popular shops in a four-column grid and nearby stores in a vertical list. Hot shops are
 * requested as soon as the view is ready. Nearby stores wait for a one-shot location fix, which
 * fills coordinates and then feeds the store request. Both responses come back through
 * getCommentParamsData, which routes by result type to a handler that refills the backing list and
 * creates the adapter on first use. The location listener is registered in initBDLocation and
 * removed either on the first callback or in onStop. The located flag and a null locationService
 * let onStart locate again.
 */
package com.mk.hanyu.ui.fragment1;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.HotShop;
import com.mk.hanyu.entity.Shop;
import com.mk.hanyu.main.MKApplication;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.activity.StoreMsgActivity;
import com.mk.hanyu.ui.activity.StoreSeaechTypeActivity;
import com.mk.hanyu.ui.adpter.HotShopAdapter;
import com.mk.hanyu.ui.adpter.ShopAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fragment1.hotshop.MoreMerchantActivity;
import com.mk.hanyu.ui.fragment1.hotshop.ShopMessageActivity;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.ui.map.loaction.service.LocationService;
import com.mk.hanyu.utils.LogUtil;
import com.mk.hanyu.utils.NetWithParams;
import com.mk.hanyu.utils.Uitls;
import com.mk.hanyu.view.DividerItemDecoration;
import com.mk.hanyu.view.GridSpacingItemDecoration;
import com.mk.hanyu.view.LayoutManager.FullyGridLayoutManager;
import com.mk.hanyu.view.LayoutManager.FullyLinearLayoutManager;
import com.mk.hanyu.view.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class HotShopAndStoreFragment extends BaseFragment implements AsyncDataCommentAndParams.DataCommentParamsListener, ShopAdapter.OnRecyclerViewItemClickListener,BDLocationListener {
    @BindView(R.id.tv_fg_hot_shop)
    TextView mTvFgHotShop;
    @BindView(R.id.fg_one_fg1_hotshop_loading)
    TextView mFgOneFg1HotshopLoading;
    @BindView(R.id.recycle_gv_hotShop)
    RecyclerView mRecycleGvHotShop;
    @BindView(R.id.tv_fg_store_around)
    TextView mTvFgStoreAround;
    @BindView(R.id.fg_one_fg1_loading)
    TextView mFgOneFg1Loading;
    @BindView(R.id.fg_ine_fg1_listview)
    RecyclerView mFgIneFg1Listview;
    NetWithParams mNetWithParams;
    NetWithParams hotShopRequest;
    /**
     * Handed to ShopAdapter when it is created; the handlers refill this same list in place and
     * call notifyDataSetChanged instead of building a new adapter.
     */
    private List<Shop.ShopBean> mShopBeanList = new ArrayList<>();
    private List<HotShop.ListBean> mHotShopBeanList = new ArrayList<>();
    ShopAdapter mShopAdapter;

    HotShopAdapter mHotShopAdapter;
    String connection;
    private LocationService locationService;
    /**
     * Index 0 holds latitude and index 1 longitude; written by onReceiveLocation, saved under "d"
     * and sent to the more-merchants screen.
     */
    double[] coordinates = new double[2];
    /** Set once a location callback has arrived and the store list was requested. */
    private boolean located;
    @BindView(R.id.merchant_more)
    TextView more;

    @Override
    protected void afterInstanceView(Bundle savedInstanceState) {
        // Base URL that both request paths are appended to.
        connection = new PublicConnection(getActivity()).getConnection();
        mFgIneFg1Listview.setLayoutManager(new FullyLinearLayoutManager(getActivity(), FullyLinearLayoutManager.VERTICAL, false));
        mRecycleGvHotShop.setLayoutManager(new FullyGridLayoutManager(getActivity(), 4));

        // Restores the last saved fix so the "more" button still has coordinates after the
        // fragment is recreated.
        if (savedInstanceState != null) {
            coordinates = savedInstanceState.getDoubleArray("d");
        }
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // coordinates is read at click time, so the latest fix is sent, not the one
                // present when the listener was set.
                getActivity().startActivity(new Intent(getActivity(), MoreMerchantActivity.class)
                        .putExtra("location", coordinates));
            }
        });
    }

    @Override
    protected void afterInstanceView() {
        // With no network neither request is sent, and both loading labels are hidden instead of
        // left showing.
        if (netType != NetType.NET_ERROR) {
            mFgOneFg1Loading.setVisibility(View.VISIBLE);
            mFgOneFg1HotshopLoading.setVisibility(View.VISIBLE);
            initHotShopData();
            initBDLocation();
        }else {
            mFgOneFg1Loading.setVisibility(View.INVISIBLE);
            mFgOneFg1HotshopLoading.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void loadDataFirst() {
        mFgOneFg1Loading.setVisibility(View.VISIBLE);
        mFgOneFg1HotshopLoading.setVisibility(View.VISIBLE);
        initHotShopData();
        initBDLocation();
    }

    @Override
    protected void loadErrorData() {
        mFgOneFg1Loading.setVisibility(View.INVISIBLE);
        mFgOneFg1HotshopLoading.setVisibility(View.INVISIBLE);
    }

    /**
     * Sets up the service only when none is held, and registers this fragment as its listener.
     */
    private void initBDLocation() {
        //一次性定位
        if (locationService == null) {
            locationService = ((MKApplication) getActivity().getApplication()).locationService;
            //获取locationService实例
            locationService.registerListener(this);
            //注册监听
            int type = getActivity().getIntent().getIntExtra("from", 0);
            // "from" defaults to 0 when the extra is absent; 0 picks the default option, 1 picks
            // getOption, and any other value leaves the option as it was.
            if (type == 0) {
                locationService.setLocationOption(locationService.getDefaultLocationClientOption());
            } else if (type == 1) {
                locationService.setLocationOption(locationService.getOption());
            }
        }
        // Runs even when the service already existed, for example when loadDataFirst follows
        // afterInstanceView.
        locationService.start();// 定位SDK

    }




    /**
     * Passes coordinates[0] as latitude and coordinates[1] as longitude; the Shop result comes
     * back to this fragment through getCommentParamsData.
     */
    private void initListData(double[] coordinates) {
        String url = connection + "/APPWY/AppGetConvenienceTabeByJW";
        RequestParams params = new RequestParams();
        params.put("longitude", coordinates[1]);
        params.put("latitude", coordinates[0]);
        params.put("distance", 10000);
        mNetWithParams = new NetWithParams(getActivity(), url, params, Shop.class, this);
        // The client is added to BaseFragment's httpRequestList so the base class keeps track of
        // it.
        if (mNetWithParams != null && mNetWithParams.getAsyncHttpClient() != null) {
            httpRequestList.add(mNetWithParams.getAsyncHttpClient());
        }
    }

    private void initHotShopData() {
        String url = connection + "/APPWY/AppSellingGoodsList";
        // Sent without query parameters; the HotShop result reaches getCommentParamsData.
        hotShopRequest = new NetWithParams(getActivity(), url, null, HotShop.class, this);
        if (hotShopRequest != null && hotShopRequest.getAsyncHttpClient() != null) {
            httpRequestList.add(hotShopRequest.getAsyncHttpClient());
        }
    }

    @Override
    public void getCommentParamsData(Object data, String reason) {
        // Routes by result type: Shop goes to the store handler and HotShop to the hot-shop
        // handler, while anything else just hides both loading labels.
        if (data instanceof Shop) {
            dealStoreData((Shop) data, reason);
        } else if ((data instanceof HotShop)) {
            dealHotShopData((HotShop) data, reason);
        } else {
            System.out.println("数据类型异常");
            mFgOneFg1HotshopLoading.setVisibility(View.GONE);
            mFgOneFg1Loading.setVisibility(View.GONE);
        }
    }

    private void dealHotShopData(final HotShop data, String reason) {
        // The loading label is hidden for every reason, including ones matching none of the
        // branches below.
        mFgOneFg1HotshopLoading.setVisibility(View.GONE);
        if ("ok".equals(reason)) {
            if (data.getList() != null) {
                // Cleared first, like the store list, because afterInstanceView and loadDataFirst
                // both request the hot shops; each response replaces them.
                mHotShopBeanList.clear();
                mHotShopBeanList.addAll(data.getList());
                // The adapter, spacing decoration and touch listener are added only once, so later
                // responses do not stack decorations or click handlers.
                if (mHotShopAdapter == null) {
                    mHotShopAdapter = new HotShopAdapter(mHotShopBeanList, getActivity(),mGetScreenWidth());
                    mRecycleGvHotShop.setAdapter(mHotShopAdapter);
                    // The span of 4 matches the FullyGridLayoutManager set in afterInstanceView.
                    mRecycleGvHotShop.addItemDecoration(new GridSpacingItemDecoration(4,Uitls.dp2px(getActivity(),1f), true));
                    mRecycleGvHotShop.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // A position one past the last shop is handled separately; with 7
                            // shops, positions 0 to 6 open that shop and position 7 opens the type
                            // search.
                            if (position == mHotShopBeanList.size()) {//更多
                                Intent intent = new Intent(getActivity(), StoreSeaechTypeActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(getActivity(), ShopMessageActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("shop", mHotShopBeanList.get(position));
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                    }));
                }
                mHotShopAdapter.notifyDataSetChanged();
            }
        } else if ("error".equals(reason)) {
            // Both "error" and "fail" hide the section header; neither shows a message.
            mTvFgHotShop.setVisibility(View.GONE);
        } else if ("fail".equals(reason)) {
            mTvFgHotShop.setVisibility(View.GONE);
        }
    }

    private void dealStoreData(Shop data, String reason) {
        mFgOneFg1Loading.setVisibility(View.GONE);
        if ("ok".equals(reason)) {
            if (data.getList() != null) {
                // Each response replaces the list rather than appending, so a repeat location run
                // after onStart does not duplicate stores.
                mShopBeanList.clear();
                mShopBeanList.addAll(data.getList());
                if (mShopAdapter == null) {
                    mShopAdapter = new ShopAdapter(mShopBeanList, getActivity());
                    mFgIneFg1Listview.addItemDecoration(new DividerItemDecoration(getActivity(),
                            DividerItemDecoration.VERTICAL_LIST));
                    mFgIneFg1Listview.setAdapter(mShopAdapter);
                    mShopAdapter.setOnItemClickListener(this);
                }
                mShopAdapter.notifyDataSetChanged();
            }
        } else if ("error".equals(reason)) {
            // Only "error" also shows a toast; "fail" just hides the header.
            mTvFgStoreAround.setVisibility(View.GONE);
            Toast.makeText(getActivity(), "没有周边商品信息", Toast.LENGTH_SHORT).show();
        } else if ("fail".equals(reason)) {
            mTvFgStoreAround.setVisibility(View.GONE);
        }

    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes mShopBeanList directly; the store's form id goes under "data" and its
        // trade name under "name".
        Intent intent = new Intent(getActivity(), StoreMsgActivity.class);
        intent.putExtra("data", mShopBeanList.get(position).getFormId());
        intent.putExtra("name",mShopBeanList.get(position).getTradeName());
        startActivity(intent);
    }

    /**
     * The width in pixels is passed to HotShopAdapter when it is created.
     */
    public int mGetScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    @Override
    public void fetchData() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.mian_hot_shop_and_store;
    }

    @Override
    public void onStop() {
        // Nulling the service makes initBDLocation build and register it again, and lets onStart
        // see that no location is pending.
        if (locationService != null) {
            locationService.unregisterListener(this);
            locationService.stop();
            locationService = null;
        }
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStop drops the listener and stops the service; when that came before the first fix,
        // locate again on return so the nearby stores still load.
        if (!located && locationService == null && netType != NetType.NET_ERROR) {
            initBDLocation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same "d" key that afterInstanceView reads back.
        outState.putDoubleArray("d", coordinates);
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // Only the GPS, network and offline result types copy latitude and longitude; the error
        // types only log, leaving coordinates as they were.
        if (location.getLocType() == BDLocation.TypeGpsLocation) {
            // GPS定位结果
            LogUtil.e("HotShopAndStore", "gps定位成功");
            coordinates[0] = location.getLatitude();
            coordinates[1] = location.getLongitude();
        } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
            // 网络定位结果
            LogUtil.e("HotShopAndStore", "网络定位成功");
            coordinates[0] = location.getLatitude();
            coordinates[1] = location.getLongitude();
        } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
            // 离线定位结果
            LogUtil.e("HotShopAndStore", "离线定位成功，离线定位结果也是有效的");
            coordinates[0] = location.getLatitude();
            coordinates[1] = location.getLongitude();
        } else if (location.getLocType() == BDLocation.TypeServerError) {
            LogUtil.e("HotShopAndStore", "服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
        } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
            LogUtil.e("HotShopAndStore", "网络不同导致定位失败，请检查网络是否通畅");
        } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
            LogUtil.e("HotShopAndStore", "无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
        }
        // Set for every callback, failures included, so onStart will not retry, and the store
        // request below uses whatever coordinates already held.
        located = true;
        if (locationService != null) {
            initListData(coordinates);
        }
        // Stopping and unregistering after the first callback makes the lookup one-shot, and
        // nulling the field lets a later initBDLocation start fresh.
        locationService.stop();
        locationService.unregisterListener(this);
        locationService = null;
    }
}
