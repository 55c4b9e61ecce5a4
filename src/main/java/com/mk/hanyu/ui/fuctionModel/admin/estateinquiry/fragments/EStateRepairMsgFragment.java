/*
 * Shows one room's repair orders in a pull-to-refresh list that loads further pages, and opens a
 * detail dialog when an order is tapped. The first time the fragment becomes visible it starts a
 * refresh. The refresh delegate resets to page 1, and loadData sends a request with the room id
 * and page number. Results come back in getCommentData, which clears or appends to the shared list
 * and notifies the adapter. The page counter tnumber and the flag isLoadMore are shared between
 * the delegate callbacks and the result handler, which steps the counter back when a later page
 * fails.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.EStateRepair;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataComment;
import com.mk.hanyu.ui.adpter.EStateRapairAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.utils.Net;
import com.mk.hanyu.utils.Uitls;

import java.util.ArrayList;
import java.util.List;

/**
 * description： 房屋报修信息
 */

public class EStateRepairMsgFragment extends BaseFragment implements
        AsyncDataComment.DataCommentListener, AdapterView.OnItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate {

    // 房源id
    private String id;

    @BindView(R.id.finish_partor_listview)
    ListView mFinishPartorListview;
    @BindView(R.id.finish_partor_bga_refresg_layout)
    BGARefreshLayout mFinishPartorBgaRefresgLayout;
    Unbinder unbinder;
    EStateRapairAdapter adapter;

    /**
     * The 1-based page most recently requested. Load-more raises it before sending, and
     * getCommentData reads it to choose between replacing and appending.
     */
    int tnumber = 1;
    /**
     * Set back to true by every refresh, and set to false when a later page returns fewer than 10
     * items.
     */
    boolean isLoadMore = true;

    /**
     * The same list instance is given to the adapter once and changed in place afterwards, so
     * notifyDataSetChanged is enough to show new data.
     */
    private List<EStateRepair.ListBean> list = new ArrayList<>();
    public EStateRepairMsgFragment() {
    }

    /**
     * The room id is kept in this field and in the arguments. A fragment recreated with the
     * no-argument constructor reads it back from the arguments in afterInstanceView.
     */
    @SuppressLint("ValidFragment")
    public EStateRepairMsgFragment(String id) {

        this.id = id;
        setArguments(new Bundle());
        getArguments().putString("id", id);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_refresh_layout;
    }

    private void initUI() {
        mFinishPartorBgaRefresgLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mFinishPartorBgaRefresgLayout.setRefreshViewHolder(refreshViewHolder);
        mFinishPartorListview.setOnItemClickListener(this);
    }

    /**
     * Makes the automatic refresh happen only the first time the fragment is visible with a
     * working network.
     */
    private boolean isShowed = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            // On a network error it only shows a toast. isShowed stays false, so the next time the
            // fragment becomes visible it tries to refresh again.
            if (netType != NetType.NET_ERROR) {
                if (!isShowed) {
                    mFinishPartorBgaRefresgLayout.beginRefreshing();
                    isShowed = true;
                }
            } else showToast(getString(R.string.global_net_error));

        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void fetchData() {

    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    @Override
    protected void afterInstanceView() {
        // Reads the id back from the arguments, so a fragment recreated without it still knows its
        // room. With no "id" key this gives null.
        id = getArguments().getString("id");
        // initUI uses the bound views, so it must run after they have been assigned.
        initUI();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the adapter's backing list. Rows only exist once getCommentData has
        // created the adapter.
        EStateRepair.ListBean item = adapter.getItem(position);
        showDialog(item);
    }

    /**
     * 刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Resets to page 1 before loadData, so the response handler treats the result as a fresh
        // list.
        tnumber = 1;
        loadData(tnumber);
        isLoadMore = true;
    }

    /**
     * 加载更多
     *
     * @param refreshLayout
     * @return
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The counter is raised only when paging is still allowed. When loading more is off, no
        // request is sent and the page stays the same.
        if (isLoadMore) {
            loadData(++tnumber);
        }
        // Tells the refresh layout whether a load-more began. It returns false once a short page
        // has turned paging off.
        return isLoadMore;
    }

    /**
     * 加载数据
     *
     * @param tnumber
     */
    private void loadData(int tnumber) {
        // For example, room id 12 and page 3 give
        // "/APPWY/AppGetPinformationList?roomid=12&tnumber=3".
        String url = "/APPWY/AppGetPinformationList?roomid=" + id + "&tnumber=" + tnumber;
        Net net = new Net(getActivity(), url, EStateRepair.class, this);
        if (net != null && net.getAsyncHttpClient() != null)
            httpRequestList.add(net.getAsyncHttpClient());
    }

    /**
     * 加载网络数据
     *
     * @param data
     * @param msg
     */
    @Override
    public void getCommentData(Object data, String msg) {
        // Both indicators are stopped before the response is checked, so they end whichever kind
        // of request finished and whatever msg says.
        mFinishPartorBgaRefresgLayout.endRefreshing();
        mFinishPartorBgaRefresgLayout.endLoadingMore();
        if ("ok".equals(msg)) {
            if (((EStateRepair) data).getList() != null) {
                // A page-1 result replaces the list. For example, 15 items shown and a refresh
                // returning 10 leave 10 items.
                if (list.size() > 0 && tnumber == 1) {
                    list.clear();
                } else if (list.size() > 0 && tnumber > 1) {
                    //加载返回不满十条以下，不再加载跟多
                    if (((EStateRepair) data).getList().size() < 10) {
                        isLoadMore = false;
                    }
                }
                // Always appends at the end. After the clear above, this fills the list from
                // empty.
                list.addAll(list.size(), ((EStateRepair) data).getList());

                // The adapter is built on the first usable result and reused after that.
                if (adapter == null) {
                    adapter = new EStateRapairAdapter(getActivity(), list);
                    mFinishPartorListview.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
            } else {
                // A null list on page 1 empties the display. On a later page nothing changes and
                // tnumber stays at the new page.
                if (tnumber == 1) {
                    list.clear();
                    if (adapter == null) {
                        adapter = new EStateRapairAdapter(getActivity(), list);
                        mFinishPartorListview.setAdapter(adapter);
                    }
                    adapter.notifyDataSetChanged();
                }

            }
        } else if ("error".equals(msg)) {
            // "error" on page 1 empties the list and shows the no-data toast. On a later page
            // the page counter steps back so the same page is asked for again.
            if (tnumber == 1) {
                list.clear();
                if (adapter == null) {
                    adapter = new EStateRapairAdapter(getActivity(), list);
                    mFinishPartorListview.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
                showToast(getString(R.string.no_data_for_room));
            } else {
                tnumber--;
            }


        } else if ("prase_error".equals(msg)) {
            // The counter steps back so the next load-more asks for the same page again. Page 1
            // stays at 1.
            if (tnumber > 1) tnumber--;
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(msg)) {
            if (tnumber > 1) tnumber--;
            showToast(getString(R.string.net_load_fail));
        }
    }

    /**
     * 显示报修单详情
     *
     * @param item
     */
    private void showDialog(EStateRepair.ListBean item) {

        // Inflated with no parent because the dialog provides the container.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.es_repair_item_click__layout, null);
        ViewHolder holder = new ViewHolder(view);
        holder.tvEsRepairClickState.setText(item.getStatus());
        // Date and time are shown together, separated by a single space.
        holder.tvEsRepairClickTime.setText(item.getPdate() + " " + item.getPtime());
        holder.tvEsRepairClickNum.setText(item.getPnum());//报单编号
        holder.tvEsRepairClickWman.setText(item.getPjlry());//维修人员
        holder.tvEsRepairClickAddress.setText(item.getKhdz());//维修地址
        holder.tvEsRepairClickName.setText(item.getKhmc());//客户名称
        holder.tvEsRepairClickConfines.setText(item.getWxfw());//维修范围
        holder.tvEsRepairClickContent.setText(item.getBxnr());//维修内容
        holder.tvEsRepairClickMoneyType.setText(item.getBxlb());//费用承担类型
        holder.tvEsRepairClickSpendTime.setText(item.getSjgs());//用时
        holder.tvEsRepairClickTimeMine.setText(item.getGsfy());//工时费
        holder.tvEsRepairClickGetman.setText(item.getJdr());//接单人
        holder.tvEsRepairClickWxy.setText(item.getWxy());//维修员
        holder.tvEsRepairClickRemark.setText(item.getPgbz());//评估备注
        holder.tvEsRepairClickCustomerSay.setText(item.getKhyq());//客户意见
        holder.tvEsRepairClickPgTime.setText(item.getPgsj());//评估时间
        holder.tvEsRepairClickWgTime.setText(item.getWgsj());//完工时间
        holder.tvEsRepairClickHfTime.setText(item.getHfsj());//回访时间
        holder.tvEsRepairClickMyd.setText(item.getKhmyi());//客户满意
        // setView adds 10dp of padding on the left and right and none at the top or bottom. The
        // dialog closes on its button or on back.
        new AlertDialog.Builder(getActivity())
                .setView(view,
                        Uitls.dp2px(getActivity(), 10), 0, Uitls.dp2px(getActivity(), 10), 0)
                .setTitle("报修单详情")
                .setCancelable(true).setPositiveButton(R.string.confirm, new
                DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    /**
     * Binding happens in the constructor, so every field is set as soon as showDialog creates the
     * holder.
     */
    class ViewHolder {
        @BindView(R.id.tv_es_repair_click_state)
        TextView tvEsRepairClickState;
        @BindView(R.id.tv_es_repair_click_time)
        TextView tvEsRepairClickTime;
        @BindView(R.id.tv_es_repair_click_num)
        TextView tvEsRepairClickNum;
        @BindView(R.id.tv_es_repair_click_wman)
        TextView tvEsRepairClickWman;
        @BindView(R.id.tv_es_repair_click_address)
        TextView tvEsRepairClickAddress;
        @BindView(R.id.tv_es_repair_click_name)
        TextView tvEsRepairClickName;
        @BindView(R.id.tv_es_repair_click_confines)
        TextView tvEsRepairClickConfines;
        @BindView(R.id.tv_es_repair_click_content)
        TextView tvEsRepairClickContent;
        @BindView(R.id.tv_es_repair_click_money_type)
        TextView tvEsRepairClickMoneyType;
        @BindView(R.id.tv_es_repair_click_spendTime)
        TextView tvEsRepairClickSpendTime;
        @BindView(R.id.tv_es_repair_click_time_mine)
        TextView tvEsRepairClickTimeMine;
        @BindView(R.id.tv_es_repair_click_getman)
        TextView tvEsRepairClickGetman;
        @BindView(R.id.tv_es_repair_click_wxy)
        TextView tvEsRepairClickWxy;
        @BindView(R.id.tv_es_repair_click_remark)
        TextView tvEsRepairClickRemark;
        @BindView(R.id.tv_es_repair_click_customer_say)
        TextView tvEsRepairClickCustomerSay;
        @BindView(R.id.tv_es_repair_click_pg_time)
        TextView tvEsRepairClickPgTime;
        @BindView(R.id.tv_es_repair_click_wg_time)
        TextView tvEsRepairClickWgTime;
        @BindView(R.id.tv_es_repair_click_hf_time)
        TextView tvEsRepairClickHfTime;
        @BindView(R.id.tv_es_repair_click_myd)
        TextView tvEsRepairClickMyd;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
