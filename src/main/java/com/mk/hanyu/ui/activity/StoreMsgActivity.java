/*
 * Shows a paged list of shops for one store id taken from the launching Intent, with
 * pull-to-refresh and load-more from a BGARefreshLayout. A refresh resets the page counter tnumber
 * to 1, and a load-more increments it. Both post cid and tnumber to the server's AppGetTableByCon
 * path through NetWithParams, which reports back to getCommentParamsData. That callback ends both
 * refresh animations and replaces the list on page 1 or appends to it on later pages. It stops
 * further load-more once a page has fewer than ten items or the server answers "error". Tapping a
 * row opens ShopMessageActivity with that shop.
 */
package com.mk.hanyu.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.HotShop;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.adpter.StoreShopsAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fragment1.hotshop.ShopMessageActivity;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.NetWithParams;
import com.mk.hanyu.view.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店信息页面
 */

public class StoreMsgActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, AsyncDataCommentAndParams.DataCommentParamsListener {


    @BindView(R.id.tv_store_msg_back)
    TextView mTvStoreMsgBack;
    @BindView(R.id.tv_store_name_title)
    TextView mTvStoreNameTitle;
    @BindView(R.id.recycler_store_shop_item)
    RecyclerView mRecyclerStoreShopItem;
    @BindView(R.id.store_shop_bga_refresg_layout)
    BGARefreshLayout mStoreShopBgaRefresgLayout;
    /**
     * Gates load-more, and only a pull-down refresh sets it back to true.
     */
    boolean isLoadMore = true;
    StoreShopsAdapter mStoreShopsAdapter;
    private int cid;
    String connection;
    private String name;
    /**
     * Page number sent to the server. It starts at 1 and drops back by one after a parse or
     * network failure, so the same page is asked for again.
     */
    int tnumber = 1;

    /**
     * Shared with the adapter, so it is cleared and appended in place rather than replaced.
     */
    List<HotShop.ListBean> list = new ArrayList<>();

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_store_msg;
    }

    @Override
    protected void afterInstanceView() {
        //获取传递的参数
        cid = (int) getIntent().getExtras().get("data");
        name = (String) getIntent().getExtras().get("name");
        mTvStoreNameTitle.setSelected(true);
        mTvStoreNameTitle.setText(name);
        //获取服务器地址
        connection = new PublicConnection(StoreMsgActivity.this).getConnection();
        initBGA();
        initRecyceler();
        // netType comes from BaseActivity. Unless it is NET_ERROR, beginRefreshing triggers
        // onBGARefreshLayoutBeginRefreshing, which sends the page-1 request.
        if (netType != NetType.NET_ERROR) {
            if (null != mStoreShopBgaRefresgLayout) {
                mStoreShopBgaRefresgLayout.beginRefreshing();
            }
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    @Override
    protected void loadDataFirst() {
        if (null != mStoreShopBgaRefresgLayout) {
            mStoreShopBgaRefresgLayout.beginRefreshing();
        }
    }

    @Override
    protected void loadErrorData() {

    }

    private void initRecyceler() {
        //设置适配器
        mRecyclerStoreShopItem.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // position indexes list directly, so the rows must stay in the same order as list.
        mRecyclerStoreShopItem.addOnItemTouchListener(new RecyclerItemClickListener(StoreMsgActivity.this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(StoreMsgActivity.this, ShopMessageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("shop", list.get(position));
                intent.putExtras(bundle);
                StoreMsgActivity.this.startActivity(intent);
            }
        }));
    }

    private void initBGA() {
        //设置下拉刷新和上拉加载的代理回调
        mStoreShopBgaRefresgLayout.setDelegate(this);
        //为BGARefreshLayout设置下拉刷新和上拉加载的样式
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mStoreShopBgaRefresgLayout.setRefreshViewHolder(refreshViewHolder);
    }

    @OnClick(R.id.tv_store_msg_back)
    public void onClick() {
        //返回
        finish();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Re-enables paging, since a previous short page or "error" answer may have turned it off.
        isLoadMore = true;
        RequestParams params = new RequestParams();
        params.put("cid", cid);
        // Reset before it is put into the params, so page 1 is requested and the callback sees
        // tnumber == 1 and clears the old rows.
        tnumber = 1;
        params.put("tnumber", tnumber);
        beginLoad(params);

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (isLoadMore) {
            RequestParams params = new RequestParams();
            params.put("cid", cid);
            // The pre-increment sends the next page number: 1 becomes 2 before the request goes
            // out.
            params.put("tnumber", ++tnumber);
            beginLoad(params);
        }
        // Returning false tells the layout there is no more data, so no request is made and no
        // footer is shown.
        return isLoadMore;
    }

    private void beginLoad(RequestParams params) {
        String url = this.connection + "/APPWY/AppGetTableByCon";
        NetWithParams netWithParams = new NetWithParams(StoreMsgActivity.this, url, params, HotShop.class, this);
        if (null != netWithParams.getAsyncHttpClient()) {
            // Recorded in the inherited httpRequestList, but only when NetWithParams produced a
            // client.
            httpRequestList.add(netWithParams.getAsyncHttpClient());
        }
    }

    @Override
    public void getCommentParamsData(Object data, String reason) {
        //上拉或者下拉加载结束
        mStoreShopBgaRefresgLayout.endRefreshing();
        mStoreShopBgaRefresgLayout.endLoadingMore();

        if ("ok".equals(reason)) {
            if (((HotShop) data).getList() != null) {

                // Clearing only on page 1 makes a refresh replace the rows while later pages
                // append. For example, a refresh returning 10 shops leaves exactly those 10 in the
                // list.
                if ((list != null) && (list.size() != 0) && (tnumber == 1)) {
                    list.clear();
                }
                //判断数据是否够了十条，如果没够则不再设置为可刷新状态
                if (((HotShop) data).getList().size() < 10) {
                    isLoadMore = false;
                }
                //进行数据合并
                list.addAll(list.size(), ((HotShop) data).getList());
                // The adapter is created once around list, and later pages only notify it.
                if (mStoreShopsAdapter == null) {
                    mStoreShopsAdapter = new StoreShopsAdapter(list, StoreMsgActivity.this);
                    mRecyclerStoreShopItem.setAdapter(mStoreShopsAdapter);
                }
                mStoreShopsAdapter.notifyDataSetChanged();
            }
        } else if ("error".equals(reason)) {
            // "error" turns paging off but leaves the current rows in place.
            isLoadMore = false;
            showToast(getString(R.string.no_msg_get));
        } else if ("prase_error".equals(reason)) {
            // Undoes the load-more increment so the failed page is requested again; on page 1
            // nothing changes.
            if (tnumber > 1) { tnumber--; }
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(reason)) {
            if (tnumber > 1) { tnumber--; }
            showToast(getString(R.string.net_load_fail));
        }
    }
}
