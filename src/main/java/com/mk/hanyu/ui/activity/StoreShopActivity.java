/*
 * Shows a paged list of shop items for a trade id and title passed in the intent, with a BGA
 * refresh layout driving the loads. Pull-to-refresh resets the page to 1 and fetches it. Load-more
 * increments the page and fetches it. Each response arrives in getCommentParamsData: page 1
 * replaces the list, later pages append to it, and a page shorter than 10 items turns off further
 * loading. Parse and network failures step the page counter back so the same page is requested
 * again. No request is sent when no server connection is configured.
 */
package com.mk.hanyu.ui.activity;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.StoreShop;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.adpter.StoreShopAdapter;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.NetWithParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家logo点击之后的页面
 */


public class StoreShopActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate,AsyncDataCommentAndParams.DataCommentParamsListener {

    /**
     * This is the server base URL from PublicConnection. When it is null, getData only shows a
     * toast.
     */
    String connection;
    @BindView(R.id.tv_store_shop_back)
    TextView mTvStoreShopBack;
    @BindView(R.id.bga_store_shop)
    BGARefreshLayout mBgaStoreShop;
    @BindView(R.id.activity_store_shop)
    LinearLayout mActivityStoreShop;
    @BindView(R.id.tv_store_title)
    TextView mTvStoreTitle;
    @BindView(R.id.recycleview_store_shop)
    ListView mRecycleviewStoreShop;
    /**
     * Current page number, starting at 1. Refresh resets it, load-more increments it before the
     * request, and "prase_error" or "fail" decrement it again but never below 1.
     */
    int tnumber = 1;
    NetWithParams mNetWithParams;
    /**
     * The adapter is built on this same list object, so later addAll and clear calls show up after
     * notifyDataSetChanged.
     */
    private List<StoreShop.ListBean> list = new ArrayList<>();
    StoreShopAdapter mStoreShopAdapter;
    private int tradeId;
    private String title;
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_store_shop;
    }

    @Override
    protected void afterInstanceView() {
        // The "data" extra must hold an Integer. The cast unboxes it, so a missing extra throws
        // here.
        tradeId = (int) getIntent().getExtras().get("data");
        title = (String) getIntent().getExtras().get("name");
        mTvStoreTitle.setText(title);
        // The connection is read before initBGA, so it is set before the first refresh can call
        // getData.
        connection = new PublicConnection(this).getConnection();
        initBGA();
    }

    @Override
    protected void loadDataFirst() {
        if (mBgaStoreShop != null) {
            // beginRefreshing makes the layout call onBGARefreshLayoutBeginRefreshing through the
            // delegate set in initBGA. That call loads page 1.
            mBgaStoreShop.beginRefreshing();
        }
    }

    @Override
    protected void loadErrorData() {

    }

    /**
     * @param tnumber 页码
     */
    private void getData(final int tnumber) {

        if (connection==null){
            showToast(getString(R.string.please_set_net_frist));
        }else {
            String url = connection + "/APPWY/AppSp_TableList";
            RequestParams params = new RequestParams();
            params.put("tradeId", tradeId);
            params.put("tnumber", tnumber);
            // Passing this as the listener routes the parsed StoreShop, or the failure reason, to
            // getCommentParamsData.
            mNetWithParams = new NetWithParams(this, url, params, StoreShop.class, this);
            if (mNetWithParams != null && mNetWithParams.getAsyncHttpClient() != null) {
                httpRequestList.add(mNetWithParams.getAsyncHttpClient());
            }
        }

    }
    /**
     * Set to false when a page returns fewer than 10 items or the result is "error". Pull-to-refresh
     * sets it back to true.
     */
    boolean isLoadMore = true;
    @Override
    public void getCommentParamsData(Object result, String reason) {
        // Both indicators are ended on every reason, because the same callback serves refresh and
        // load-more.
        mBgaStoreShop.endRefreshing();
        mBgaStoreShop.endLoadingMore();
        if ("ok".equals(reason)){
            if (((StoreShop) result).getList()!=null){
                // Only a page-1 response clears the list. For example, 25 shown items and a
                // refresh returning 10 leave exactly 10.
                if (list != null && list.size() != 0 && tnumber==1) {
                    list.clear();
                }
                // A short page marks the end of the data. For example, page 3 returning 7 items
                // sets isLoadMore false.
                if (((StoreShop) result).getList().size()<10){
                    isLoadMore = false;
                }
                // Adding at list.size() appends, keeping earlier pages in order ahead of the new
                // one.
                list.addAll(list.size(),((StoreShop) result).getList());
                // The adapter is created only on the first successful response and is reused
                // afterwards.
                if (mStoreShopAdapter==null){
                    mStoreShopAdapter = new StoreShopAdapter(list,this);
                    mRecycleviewStoreShop.setAdapter(mStoreShopAdapter);
                }
                mStoreShopAdapter.notifyDataSetChanged();
            }
        }else if("error".equals(reason)){
            // "error" turns off load-more but leaves tnumber as it is, unlike the two failure
            // branches below.
            isLoadMore = false;
            showToast(getString(R.string.no_msg_get));
        }else if("prase_error".equals(reason)){
            // Stepping back lets the next load-more ask for the page that failed instead of
            // skipping it.
            if (tnumber > 1) tnumber--;
            showToast(getString(R.string.prase_data_error));
        }else if("fail".equals(reason)){
            if (tnumber > 1) tnumber--;
            showToast(getString(R.string.net_load_fail));
        }
    }

    private void initBGA() {
        mBgaStoreShop.setDelegate(this);
        // The true argument enables the load-more footer, so onBGARefreshLayoutBeginLoadingMore
        // can be called.
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mBgaStoreShop.setRefreshViewHolder(refreshViewHolder);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        tnumber = 1;
        // Refresh re-enables load-more, which a short page or an "error" result may have turned
        // off.
        isLoadMore = true;
        getData(tnumber);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The page is incremented and requested even when isLoadMore is already false. The flag is
        // only returned to the layout after the request is sent.
        tnumber++;
        getData(tnumber);
        return isLoadMore;
    }

    @OnClick(R.id.tv_store_shop_back)
    public void onClick() {
        finish();
    }
}
