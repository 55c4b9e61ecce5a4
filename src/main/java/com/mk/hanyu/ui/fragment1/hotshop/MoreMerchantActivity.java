/*
 * Lists shops near a location passed in through the Intent, and opens a shop's detail screen when
 * one is tapped. afterInstanceView reads the location and builds a request with longitude,
 * latitude and a distance. This activity is the request's listener, so the reply arrives in
 * getCommentParamsData. That method passes the reply to dealStoreData, which refills mShopBeanList
 * and sets up the adapter on first use. The back button finishes the screen.
 */
package com.mk.hanyu.ui.fragment1.hotshop;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.Shop;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.activity.StoreMsgActivity;
import com.mk.hanyu.ui.adpter.ShopAdapter;
import com.mk.hanyu.utils.NetWithParams;
import com.mk.hanyu.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MoreMerchantActivity extends BaseActivity implements ShopAdapter.OnRecyclerViewItemClickListener, AsyncDataCommentAndParams.DataCommentParamsListener {

    @BindView(R.id.more_merchantRv)
    RecyclerView moreMerchantRv;

    /**
     * Index 0 holds latitude and index 1 holds longitude, as read in initListData; the home page's
     * location fix, handed on under "location".
     */
    double[] location = new double[2];
    /**
     * The adapter shares this single list instance, and only its contents are ever replaced, so
     * notifyDataSetChanged shows new data.
     */
    private List<Shop.ShopBean> mShopBeanList = new ArrayList<>();
    ShopAdapter mShopAdapter;
    NetWithParams mNetWithParams;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_more_merchant;
    }

    @Override
    protected void afterInstanceView() {
        // Replaces the default two-element array with the caller's fix, stored under "location".
        location = getIntent().getDoubleArrayExtra("location");
        initListData(location);
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    private void initListData(double[] location) {
        String url = connection + "/APPWY/AppGetConvenienceTabeByJW";
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        // Index 1 is read as longitude and index 0 as latitude.
        params.put("longitude",location[1]);
        params.put("latitude",location[0]);
        params.put("distance",10000);
        // Shop.class is passed here, and the reply comes back as a Shop object in
        // getCommentParamsData, with the request tag passed on as the response code.
        mNetWithParams = new NetWithParams(this, url,params, Shop.class, this);
        // The client is tracked in httpRequestList, a list inherited from BaseActivity.
        if (mNetWithParams != null && mNetWithParams.getAsyncHttpClient() != null) {
            httpRequestList.add(mNetWithParams.getAsyncHttpClient());
        }
    }
    private void dealStoreData(Shop shop, String resoneCode) {
        // Only an "ok" code with a non-null list updates the screen; any other reply leaves the
        // current list as it was.
        if ("ok".equals(resoneCode) && shop.getList() != null) {
            mShopBeanList.clear();
            mShopBeanList.addAll(shop.getList());
            // The layout manager, divider and adapter are set up once, so later replies only
            // notify and dividers do not stack.
            if ( mShopAdapter == null) {
                mShopAdapter = new ShopAdapter(mShopBeanList, this);
                moreMerchantRv.setLayoutManager(new LinearLayoutManager(MoreMerchantActivity.this));
                moreMerchantRv.addItemDecoration(new DividerItemDecoration(
                        this, DividerItemDecoration.VERTICAL_LIST));
                moreMerchantRv.setAdapter(mShopAdapter);
                mShopAdapter.setOnItemClickListener(this);
            }
            mShopAdapter.notifyDataSetChanged();
        }
    }
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent i = new Intent(this, StoreMsgActivity.class);
        // position indexes mShopBeanList, the same list the adapter renders; the form id goes out
        // as "data" and the trade name as "name".
        i.putExtra("data", mShopBeanList.get(position).getFormId());
        i.putExtra("name", mShopBeanList.get(position).getTradeName());
        startActivity(i);
    }

    @Override
    public void getCommentParamsData(Object data, String requestTag) {
        dealStoreData((Shop) data, requestTag);
    }
}
