/*
 * Shows the complaint records for one room as a paged list. The list loads when the fragment first
 * becomes visible, reloads on pull-down and appends more rows on load-more; tapping a row opens a
 * details dialog. The room id arrives through the constructor and the arguments, and
 * afterInstanceView restores it and wires up the refresh layout and the click listener. Every
 * request goes through loadData to the network helper, whose reply comes back to getCommentData.
 * The fields tnumber, isLoadMore and list carry the paging state between the refresh callbacks and
 * that reply, so each callback sets tnumber before it sends a request.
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

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.EStateComplains;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataComment;
import com.mk.hanyu.ui.adpter.EStateComplainAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.utils.Net;
import com.mk.hanyu.utils.Uitls;

import java.util.ArrayList;
import java.util.List;

public class EStateComplainMsgFragment extends BaseFragment implements AdapterView.OnItemClickListener, AsyncDataComment.DataCommentListener, BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.finish_partor_listview)
    ListView mFinishPartorListview;
    @BindView(R.id.finish_partor_bga_refresg_layout)
    BGARefreshLayout mFinishPartorBgaRefresgLayout;
    /**
     * Built by the first reply that creates it and reused afterwards; it stays null until then.
     */
    EStateComplainAdapter adapter;
    /**
     * Page number of the latest request, starting at 1. getCommentData reads this field, not the
     * request's argument, to decide whether to replace or append.
     */
    int tnumber = 1;
    /**
     * Cleared when a later page brings fewer than 10 items; a pull-down refresh sets it again.
     */
    boolean isLoadMore = true;
    private List<EStateComplains.ListBean> list = new ArrayList<>();
    private String id;
    /**
     * Makes sure the first automatic load happens only once per instance.
     */
    private boolean isShowed = false;

    public EStateComplainMsgFragment() {
    }

    /**
     * Also puts id into the arguments. The no-argument constructor, which the platform uses when it
     * recreates a fragment, leaves the field null until afterInstanceView reads it back from them.
     */
    @SuppressLint("ValidFragment")
    public EStateComplainMsgFragment(String id) {
        this.id = id;
        setArguments(new Bundle());
        getArguments().putString("id", id);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The first time the fragment becomes visible with a network, page tnumber loads and
        // isShowed is set. Without a network only a toast appears and isShowed stays false, so the
        // next time it becomes visible the load is tried again.
        if(isVisibleToUser){
            if(netType !=NetType.NET_ERROR){
                if(!isShowed){
                    loadData(tnumber);
                    isShowed =true;
                }
            }else{
                showToast(getString(R.string.global_net_error));
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void fetchData() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_refresh_layout;
    }

    @Override
    protected void afterInstanceView() {
        // getArguments() must be non-null here, so the fragment must have been created through the
        // id constructor or been given arguments another way.
        id = getArguments().getString("id");
        initUI();
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    private void initUI() {
        // Sends pull-down and load-more gestures to the two refresh callbacks below.
        mFinishPartorBgaRefresgLayout.setDelegate(this);
        // The true argument turns on load-more in the refresh layout.
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mFinishPartorBgaRefresgLayout.setRefreshViewHolder(refreshViewHolder);

        mFinishPartorListview.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long rowId) {
        EStateComplains.ListBean bean = adapter.getItem(position);
        showDialog(bean);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // The page is reset before the request because getCommentData treats tnumber 1 as a
        // replace. isLoadMore is turned back on so a list that had reached its last page can page
        // again.
        tnumber = 1;
        loadData(tnumber);
        isLoadMore =true;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (isLoadMore) {
            // The pre-increment moves the field to the next page before the request, for example
            // from 2 to 3; a failed reply steps it back.
            loadData(++tnumber);
        }
        return isLoadMore;
    }

    private void loadData(int tnumber) {
        // The parameter shadows the field, so the page in the path is whatever the caller passed
        // in.
        String url = "/APPWY/AppGetComplaintsList?roomid=" + id + "&tnumber=" + tnumber;
        // Net delivers its reply to getCommentData through this listener, and its client is kept
        // in the inherited httpRequestList.
        Net net = new Net(getActivity(), url, EStateComplains.class, this);
        if (net != null && net.getAsyncHttpClient() != null) {
            httpRequestList.add(net.getAsyncHttpClient());
        }
    }

    @Override
    public void getCommentData(Object data, String reason) {
        // Both indicators stop first, so neither keeps spinning whatever the outcome.
        mFinishPartorBgaRefresgLayout.endRefreshing();
        mFinishPartorBgaRefresgLayout.endLoadingMore();
        if ("ok".equals(reason)) {
            if (((EStateComplains) data).getList() != null) {
                // Page 1 replaces the current rows. A later page with fewer than 10 items marks
                // the end: for example, page 3 with 4 items appends them and sets isLoadMore to
                // false. A short page 1 does not stop paging.
                if (list.size() > 0 && tnumber == 1) {
                    list.clear();
                } else if (list.size() > 0 && tnumber > 1) {
                    if (((EStateComplains) data).getList().size() < 10) {
                        isLoadMore = false;
                    }
                }
                list.addAll(list.size(), ((EStateComplains) data).getList());
                // The adapter is built on the first result and reused after that, so each later
                // reply only notifies it.
                if (adapter == null) {
                    adapter = new EStateComplainAdapter(getActivity(), list);
                    mFinishPartorListview.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
            } else {
                // A reply without a list changes the screen only for page 1, where it empties the
                // list. For a later page the rows and tnumber stay as they are.
                if (tnumber == 1) {
                    list.clear();
                    if (adapter == null) {
                        adapter = new EStateComplainAdapter(getActivity(), list);
                        mFinishPartorListview.setAdapter(adapter);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        } else if ("error".equals(reason)) {
            // "error" empties the list and shows the no-data toast only for page 1; for later
            // pages it changes nothing.
            if (tnumber == 1) {
                list.clear();
                if (adapter == null) {
                    adapter = new EStateComplainAdapter(getActivity(), list);
                    mFinishPartorListview.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
                showToast(getString(R.string.no_data_for_room));
            }
        } else if ("prase_error".equals(reason)) {
            showToast(getString(R.string.prase_data_error));
            // Parse and network failures undo the load-more increment. For example, a failed page
            // 3 leaves tnumber at 2, so the next load-more asks for page 3 again.
            if (tnumber > 1) {
                tnumber--;
            }
        } else if ("fail".equals(reason)) {
            showToast(getString(R.string.net_load_fail));
            if (tnumber > 1) {
                tnumber--;
            }
        }
    }

    private void showDialog(EStateComplains.ListBean bean) {
        // Each tap inflates a fresh detail layout and binds a new ViewHolder to it, so no two
        // dialogs share views.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.es_complains_item_click__layout, null);
        ViewHolder hodler = new ViewHolder(view);
        setText(bean, hodler);
        // The view gets 10dp of padding on its left and right, and the positive button only
        // dismisses the dialog.
        new AlertDialog.Builder(getActivity())
                .setView(view,Uitls.dp2px(getActivity(),10.0F),0,Uitls.dp2px(getActivity(),10.0F),0)
                .setTitle("投诉单详情")
                .setCancelable(true)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).create().show();

    }

    /**
     * Copies the bean's values one by one into the holder's TextViews; every holder field must
     * already be bound.
     */
    private void setText(EStateComplains.ListBean bean, ViewHolder hodler) {
        hodler.tvEsComplainSftj.setText(bean.getSftj());
        hodler.tvEsComplainDjbh.setText(bean.getDjbh());
        hodler.tvEsComplainTslb.setText(bean.getTslb());
        hodler.tvEsComplainTsfs.setText(bean.getTsfs());
        hodler.tvEsComplainTsnr.setText(bean.getTsnr());
        hodler.tvEsComplainRssj.setText(bean.getTssj());
        hodler.tvEsComplainTsry.setText(bean.getTsry());
        hodler.tvEsComplainTsrdh.setText(bean.getTsrdh());
        hodler.tvEsComplainTsrdz.setText(bean.getTsrdz());
        hodler.tvEsComplainJlry.setText(bean.getJlry());
        hodler.tvEsComplainJlsj.setText(bean.getJlsj());
        hodler.tvEsComplainJdry.setText(bean.getJdry());
        hodler.tvEsComplainJclyg.setText(bean.getJclyg());
        hodler.tvEsComplainClbm.setText(bean.getClbm());
        hodler.tvEsComplainClsj.setText(bean.getClsj());
        hodler.tvEsComplainMycd.setText(bean.getMycd());
        hodler.tvEsComplainClyj.setText(bean.getClyj());
        hodler.tvEsComplainHfyg.setText(bean.getHfyg());
        hodler.tvEsComplainHffs.setText(bean.getHffs());
        hodler.tvEsComplainHfsj.setText(bean.getHfsj());
        hodler.tvEsComplainHfyj.setText(bean.getHfyj());
    }

    /**
     * Holds the TextViews of the detail layout. Its constructor binds them through ButterKnife,
     * which fails if any of the ids is missing from rootView.
     */
    static class ViewHolder {
        @BindView(R.id.tv_es_complain_hfyj)
        TextView tvEsComplainHfyj;
        @BindView(R.id.tv_es_complain_hfsj)
        TextView tvEsComplainHfsj;
        @BindView(R.id.tv_es_complain_hffs)
        TextView tvEsComplainHffs;
        @BindView(R.id.tv_es_complain_hfyg)
        TextView tvEsComplainHfyg;
        @BindView(R.id.tv_es_complain_clyj)
        TextView tvEsComplainClyj;
        @BindView(R.id.tv_es_complain_mycd)
        TextView tvEsComplainMycd;
        @BindView(R.id.tv_es_complain_clsj)
        TextView tvEsComplainClsj;
        @BindView(R.id.tv_es_complain_clbm)
        TextView tvEsComplainClbm;
        @BindView(R.id.tv_es_complain_jclyg)
        TextView tvEsComplainJclyg;
        @BindView(R.id.tv_es_complain_jdry)
        TextView tvEsComplainJdry;
        @BindView(R.id.tv_es_complain_jlsj)
        TextView tvEsComplainJlsj;
        @BindView(R.id.tv_es_complain_jlry)
        TextView tvEsComplainJlry;
        @BindView(R.id.tv_es_complain_tsrdz)
        TextView tvEsComplainTsrdz;
        @BindView(R.id.tv_es_complain_tsrdh)
        TextView tvEsComplainTsrdh;
        @BindView(R.id.tv_es_complain_tsry)
        TextView tvEsComplainTsry;
        @BindView(R.id.tv_es_complain_rssj)
        TextView tvEsComplainRssj;
        @BindView(R.id.tv_es_complain_tsnr)
        TextView tvEsComplainTsnr;
        @BindView(R.id.tv_es_complain_tsfs)
        TextView tvEsComplainTsfs;
        @BindView(R.id.tv_es_complain_tslb)
        TextView tvEsComplainTslb;
        @BindView(R.id.tv_es_complain_djbh)
        TextView tvEsComplainDjbh;
        @BindView(R.id.tv_es_complain_sftj)
        TextView tvEsComplainSftj;

        ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }
}
