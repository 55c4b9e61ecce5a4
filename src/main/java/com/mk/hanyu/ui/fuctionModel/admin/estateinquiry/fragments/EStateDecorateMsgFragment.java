/*
 * Shows a paged list of decoration records for one room id and opens a detail dialog for a tapped
 * row. The refresh layout drives loading: a pull to refresh, or the first time the fragment
 * becomes visible, fetches page 1, and reaching the list end fetches the next page through
 * loadData. Every answer comes back to getCommentData, which reads the shared tnumber and
 * isLoadMore fields to decide whether to replace or append rows in the one list the adapter wraps,
 * whether more pages remain, and whether to step the page number back. The id must be in the
 * arguments before afterInstanceView reads it.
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
import com.mk.hanyu.entity.EStateDecorate;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataComment;
import com.mk.hanyu.ui.adpter.EStateDecorateAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.utils.Net;
import com.mk.hanyu.utils.Uitls;

import java.util.ArrayList;
import java.util.List;

public class EStateDecorateMsgFragment extends BaseFragment
        implements AdapterView.OnItemClickListener, AsyncDataComment.DataCommentListener, BGARefreshLayout.BGARefreshLayoutDelegate {


    @BindView(R.id.finish_partor_listview)
    ListView mFinishPartorListview;
    @BindView(R.id.finish_partor_bga_refresg_layout)
    BGARefreshLayout mFinishPartorBgaRefresgLayout;
    EStateDecorateAdapter adapter;
    /**
     * Page number of the most recent request; getCommentData reads it to tell which page an answer
     * belongs to.
     */
    int tnumber=1;
    /**
     * Becomes false once a later page returns fewer than 10 rows, and is set back to true by a
     * pull to refresh.
     */
    boolean isLoadMore=true;
    private List<EStateDecorate.ListBean> list = new ArrayList<>();
    /**
     * Makes the automatic first refresh happen only on the first visible call, not on each later
     * tab switch.
     */
    private boolean isShowed=false;
    private String id;

    public EStateDecorateMsgFragment() {
    }

    @SuppressLint("ValidFragment")
    public EStateDecorateMsgFragment(String id) {
        this.id = id;
        // Storing id in the arguments Bundle lets afterInstanceView read it back instead of
        // relying on the field set just above.
        setArguments(new Bundle());
        getArguments().putString("id", id);
    }

    private void initUI(){
        mFinishPartorBgaRefresgLayout.setDelegate(this);
        // The true argument turns on the load-more footer, without which
        // onBGARefreshLayoutBeginLoadingMore would not be reached.
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mFinishPartorBgaRefresgLayout.setRefreshViewHolder(refreshViewHolder);
        mFinishPartorListview.setOnItemClickListener(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            // netType is an inherited field; when it reports a network error no request starts and
            // only a toast is shown, and isShowed stays false so a later visible call tries again.
            if (netType != NetType.NET_ERROR) {
                // only trigger the first load once
                if (!isShowed) {
                    // beginRefreshing makes the layout call onBGARefreshLayoutBeginRefreshing,
                    // which loads page 1.
                    mFinishPartorBgaRefresgLayout.beginRefreshing();
                    isShowed = true;
                }
            } else {
                showToast(getString(R.string.global_net_error));
            }

        }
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
        // Reads id before initUI so every later loadData call builds its URL with this room id.
        id = getArguments().getString("id");
        initUI();
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The row position is used directly as the adapter index, and the adapter wraps the same
        // list that getCommentData fills.
        EStateDecorate.ListBean bean = adapter.getItem(i);
        showDialog(bean);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout_) {
        // A refresh always restarts from page 1 and re-enables paging, so rows from earlier pages
        // are replaced when the answer arrives.
        tnumber = 1;
        loadData(tnumber);
        isLoadMore = true;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // The page number is raised before the request, e.g. from 2 to 3; if page 3 fails,
        // getCommentData lowers it back to 2.
        if (isLoadMore) {
            loadData(++tnumber);
        }
        // Returning false tells the layout no load is under way, so it does not show its
        // loading-more state.
        return isLoadMore;
    }

    private void loadData(int tnumber) {
        // The URL is relative and carries the room id and page number as query values.
        String url = "/APPWY/AppGetDecorationList?roomid=" + id + "&tnumber=" + tnumber;
        Net net = new Net(getActivity(), url, EStateDecorate.class, this);
        if (net != null && net.getAsyncHttpClient() != null) {
            // Keeps the HTTP client in the inherited httpRequestList alongside other requests this
            // fragment has made.
            httpRequestList.add(net.getAsyncHttpClient());
        }
    }

    @Override
    public void getCommentData(Object data, String reason) {
        // Both indicators are stopped first, whatever the reason, so the layout never stays in a
        // loading state after an answer.
        mFinishPartorBgaRefresgLayout.endRefreshing();
        mFinishPartorBgaRefresgLayout.endLoadingMore();
        if ("ok".equals(reason)) {

            if (((EStateDecorate) data).getList() != null) {
                // On page 1 old rows are cleared before the new ones are appended, so a refresh
                // replaces the list rather than growing it.
                if (list.size() > 0 && tnumber == 1) {
                    list.clear();
                } else if (list.size() > 0 && tnumber > 1) {
                    // a short page means there is nothing more to load
                    if (((EStateDecorate) data).getList().size() < 10) {
                        // For example, page 3 returning 7 rows sets this false, so the next
                        // load-more returns false without a request.
                        isLoadMore = false;
                    }
                }
                list.addAll(list.size(), ((EStateDecorate) data).getList());
                // The adapter is created once around the list object, and later changes only need
                // notifyDataSetChanged.
                if (adapter == null) {
                    adapter = new EStateDecorateAdapter(getActivity(), list);
                    mFinishPartorListview.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
            } else {
                // A null list on page 1 empties the view; on a later page it leaves the shown rows
                // as they are.
                if (tnumber == 1) {
                    list.clear();
                    if (adapter == null) {
                        adapter = new EStateDecorateAdapter(getActivity(), list);
                        mFinishPartorListview.setAdapter(adapter);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        } else if ("error".equals(reason)) {
            // An error on page 1 also empties the list, while on a later page the rows already
            // shown are kept.
            if (tnumber == 1) {
                list.clear();
                if (adapter == null) {
                    adapter = new EStateDecorateAdapter(getActivity(), list);
                    mFinishPartorListview.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
            }
        } else if ("prase_error".equals(reason)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(reason)) {
            showToast(getString(R.string.net_load_fail));
        }
        // a page after the first that did not arrive is asked for again on the next load-more
        if (!"ok".equals(reason) && tnumber > 1) {
            // For example, load-more asked for page 3 and got fail, so tnumber returns to 2 and
            // the next load-more asks for page 3 again.
            tnumber--;
        }
    }

    private void showDialog(EStateDecorate.ListBean bean) {
        // A fresh layout is inflated for each tap, so every dialog has its own views and holder.
        View viewContain = LayoutInflater.from(getActivity()).inflate(R.layout.es_decorate_item_click__layout, null);
        ViewHolder hodler = new ViewHolder(viewContain);
        setText(bean, hodler);
        // The content view gets 10 dp of padding on the left and right, converted to pixels for
        // the current screen.
        new AlertDialog.Builder(getActivity())
                .setView(viewContain, Uitls.dp2px(getActivity(), 10.0F), 0, Uitls.dp2px(getActivity(), 10.0F), 0)
                .setTitle("装修详情")
                .setCancelable(true)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The positive button only closes the dialog; nothing about the record is
                        // changed.
                        dialogInterface.dismiss();
                    }
                }).create().show();
    }

    /**
     * Holds the detail views of one dialog layout, bound by id through ButterKnife when
     * constructed.
     */
    static class ViewHolder {
        @BindView(R.id.tv_es_decorate_click_zxzt)
        TextView tvEsDecorateClickZxzt;
        @BindView(R.id.tv_es_decorate_click_gjbh)
        TextView tvEsDecorateClickGjbh;
        @BindView(R.id.tv_es_decorate_click_khmc)
        TextView tvEsDecorateClickKhmc;
        @BindView(R.id.tv_es_decorate_click_lxdh)
        TextView tvEsDecorateClickLxdh;
        @BindView(R.id.tv_es_decorate_click_zxmj)
        TextView tvEsDecorateClickZxmj;
        @BindView(R.id.tv_es_decorate_click_jbr)
        TextView tvEsDecorateClickJbr;
        @BindView(R.id.tv_es_decorate_click_spr)
        TextView tvEsDecorateClickSpr;
        @BindView(R.id.tv_es_decorate_click_sqsj)
        TextView tvEsDecorateClickSqsj;
        @BindView(R.id.tv_es_decorate_click_zdqs)
        TextView tvEsDecorateClickZdqs;
        @BindView(R.id.tv_es_decorate_click_zxjz)
        TextView tvEsDecorateClickZxjz;
        @BindView(R.id.tv_es_decorate_click_zxgl)
        TextView tvEsDecorateClickZxgl;
        @BindView(R.id.tv_es_decorate_click_zxyj)
        TextView tvEsDecorateClickZxyj;
        @BindView(R.id.tv_es_decorate_click_crzg)
        TextView tvEsDecorateClickCrzg;
        @BindView(R.id.tv_es_decorate_click_jfrq)
        TextView tvEsDecorateClickJfrq;
        @BindView(R.id.tv_es_decorate_click_spsj)
        TextView tvEsDecorateClickSpsj;
        @BindView(R.id.tv_es_decorate_click_spjg1)
        TextView tvEsDecorateClickSpjg;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void setText(EStateDecorate.ListBean bean, ViewHolder hodler) {
        // Copies each field of the tapped record into its own TextView, and must run after the
        // holder is bound, or every view field is still null.
        hodler.tvEsDecorateClickZxzt.setText(bean.getZxzt());
        hodler.tvEsDecorateClickGjbh.setText(bean.getFjbh());
        hodler.tvEsDecorateClickKhmc.setText(bean.getKhmc());
        hodler.tvEsDecorateClickLxdh.setText(bean.getLxdh());
        hodler.tvEsDecorateClickZxmj.setText(bean.getZxmj());
        hodler.tvEsDecorateClickJbr.setText(bean.getJbr());
        hodler.tvEsDecorateClickSpr.setText(bean.getSpr());
        hodler.tvEsDecorateClickSqsj.setText(bean.getSqsj());
        hodler.tvEsDecorateClickZdqs.setText(bean.getZxqs());
        hodler.tvEsDecorateClickZxjz.setText(bean.getZxjz());
        hodler.tvEsDecorateClickZxgl.setText(bean.getZxgl());
        hodler.tvEsDecorateClickZxyj.setText(bean.getZxyj());
        hodler.tvEsDecorateClickCrzg.setText(bean.getCrzg());
        hodler.tvEsDecorateClickJfrq.setText(bean.getJfrq());
        hodler.tvEsDecorateClickSpsj.setText(bean.getSpsj());
        hodler.tvEsDecorateClickSpjg.setText(bean.getSpjg());
    }
}
