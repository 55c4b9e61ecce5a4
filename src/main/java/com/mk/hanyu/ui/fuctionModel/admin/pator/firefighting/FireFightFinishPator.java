/*
 * Shows completed fire-fighting patrol records fetched page by page from the server, and opens a
 * comment screen for a tapped row. A pull-down restarts at page 1 and a pull-up asks for the next
 * page; both go through loadData, which posts the uid, the status and the page number. Replies
 * arrive in getCommentParamsData. It stops both spinners, then replaces, appends to or clears the
 * shared list according to the reason string. tnumber and isLoadMore link the request side to the
 * reply side.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pator.firefighting;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.PatorFireFighting;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.adpter.PatorFireFightingAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.admin.pator.comment.PatorCommentMsgActivity;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.ConstantValue;
import com.mk.hanyu.utils.NetWithParams;

import java.util.ArrayList;
import java.util.List;

//已完成
public class FireFightFinishPator extends BaseFragment
        implements AdapterView.OnItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, AsyncDataCommentAndParams.DataCommentParamsListener {
    @BindView(R.id.finish_partor_listview)
    ListView mFinishPartorListview;
    @BindView(R.id.finish_partor_bga_refresg_layout)
    BGARefreshLayout mFinishPartorBgaRefresgLayout;
    private PatorFireFightingAdapter patorAdapter;
    /**
     * Backing rows for the adapter. Page 1 replaces them and later pages append to them.
     */
    private List<PatorFireFighting.ListBean> list = new ArrayList<>();
    private String connect;
    private String uid;
    /**
     * Number of the page last requested, starting at 1. An "error" or "fail" reply for a later
     * page rolls it back by one.
     */
    private int tnumber = 1;
    boolean isLoadMore = true;//是否可以加载更多

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_refresh_layout;
    }

    @Override
    protected void afterInstanceView() {
        // Reads the base URL and user id once. Without a uid, loadData shows a toast and sends
        // nothing.
        connect = new PublicConnection(getActivity()).getConnection();
        uid = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("uid", null);
        initView();
    }

    @Override
    protected void loadDataFirst() {
        // beginRefreshing calls onBGARefreshLayoutBeginRefreshing, so page 1 loads; this needs the
        // delegate that initView sets.
        mFinishPartorBgaRefresgLayout.beginRefreshing();
    }

    @Override
    protected void loadErrorData() {

    }

    /**
     * 初始化View
     */
    private void initView() {
        mFinishPartorBgaRefresgLayout.setDelegate(this);
        // The true flag turns on the pull-up footer. Without it,
        // onBGARefreshLayoutBeginLoadingMore is never reached.
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mFinishPartorBgaRefresgLayout.setRefreshViewHolder(refreshViewHolder);
        mFinishPartorListview.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PatorFireFighting.ListBean bean = patorAdapter.getItem(position);
        startActivity(new Intent(getActivity(), PatorCommentMsgActivity.class)
                .putExtra("which", ConstantValue.PATOR_FROM_FIREFIGHTING).putExtra("bean", bean));
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Resetting to page 1 makes the reply replace the list. Setting isLoadMore again lets a
        // list that was ended by a short page page again.
        tnumber = 1;
        loadData(tnumber);
        isLoadMore = true;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The page number goes up before the request, so the reply handler sees the new page. The
        // return value tells the layout whether loading more started.
        if (isLoadMore) {
            tnumber++;
            loadData(tnumber);
        }
        return isLoadMore;
    }

    //加载数据
    private void loadData(int tnumber) {
        // With no base URL, it reads the connection again and calls itself.
        if (!TextUtils.isEmpty(connect)) {
            if (!TextUtils.isEmpty(uid)) {
                String url = connect + "/APPWY/AppGetFireregisterList";
                RequestParams params = new RequestParams();
                params.put("uid", uid);
                params.put("status", "已完成");
                params.put("tnumber", tnumber);
                NetWithParams netWithParams = new NetWithParams(getActivity(), url, params, PatorFireFighting.class,
                        this);
                if (netWithParams != null) {
                    if (netWithParams.getAsyncHttpClient()!=null)
                        httpRequestList.add(netWithParams.getAsyncHttpClient());
                }
            } else {
                showToast(getString(R.string.loginmsg_error));
            }
        } else {
            connect = new PublicConnection(getActivity()).getConnection();
            loadData(tnumber);
        }
    }

    public void notifyDataRefresh() {
        // On a known network error, only a toast is shown. The null check covers calls made before
        // the views are bound.
        if (netType != NetType.NET_ERROR) {
            if (mFinishPartorBgaRefresgLayout != null) {
                mFinishPartorBgaRefresgLayout.beginRefreshing();
            }
        } else {
            showToast(getString(R.string.global_net_error));
        }

    }

    @Override
    public void getCommentParamsData(Object data, String reason) {
        // Stops both spinners first for every reason, so no reply leaves the layout spinning.
        mFinishPartorBgaRefresgLayout.endRefreshing();
        mFinishPartorBgaRefresgLayout.endLoadingMore();
        if ("ok".equals(reason)) {
            PatorFireFighting parctorDatas = (PatorFireFighting) data;
            if (parctorDatas.getList() != null) {
                // Page 1 replaces the list. A later page with fewer than 10 rows counts as the
                // last one. For example, 20 rows plus a page 3 of 7 rows gives 27 rows and sets
                // isLoadMore to false, so the next pull-up sends nothing. A short first page does
                // not stop paging.
                if (list.size() > 0 && tnumber == 1) {
                    list.clear();
                } else if (list.size() > 0 && tnumber > 1 && parctorDatas.getList().size() < 10) {
                    isLoadMore = false;
                }
                list.addAll(list.size(), parctorDatas.getList());
                // The adapter is built once on the list field; later replies change that list and
                // only notify the adapter.
                if (patorAdapter == null) {
                    patorAdapter = new PatorFireFightingAdapter(getActivity(), list);
                    mFinishPartorListview.setAdapter(patorAdapter);
                }
                patorAdapter.notifyDataSetChanged();
            } else if (tnumber == 1) {
                list.clear();
                if (patorAdapter == null) {
                    patorAdapter = new PatorFireFightingAdapter(getActivity(), list);
                    mFinishPartorListview.setAdapter(patorAdapter);
                }
                patorAdapter.notifyDataSetChanged();
            }

        } else if ("error".equals(reason)) {
            // An error on page 1 clears the rows. On a later page, the number steps back so that
            // the next pull-up asks for the same page again.
            if (tnumber == 1) {
                list.clear();
                if (patorAdapter == null) {
                    patorAdapter = new PatorFireFightingAdapter(getActivity(), list);
                    mFinishPartorListview.setAdapter(patorAdapter);
                }
                patorAdapter.notifyDataSetChanged();
            } else {
                tnumber--;
            }
        } else if ("prase_error".equals(reason)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(reason)) {
            // A "prase_error" reply, unlike this one, keeps the advanced page number.
            if (tnumber > 1) {
                tnumber--;
            }
            showToast(getString(R.string.net_load_fail));
        }
    }

}
