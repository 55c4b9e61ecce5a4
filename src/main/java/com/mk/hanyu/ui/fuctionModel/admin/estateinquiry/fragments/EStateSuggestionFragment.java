/*
 * Shows a paged list of suggestions for one room inside a pull-to-refresh layout, and opens a
 * detail dialog for a tapped row. The first time the fragment becomes visible with a network, it
 * starts a refresh. The refresh and load-more callbacks call loadData with a page number, and Net
 * returns each page to getCommentData, which replaces or appends rows in the shared list behind
 * the adapter. tnumber and isLoadMore carry the paging state between these callbacks. A tap reads
 * the row from the adapter and fills a dialog view through the nested ViewHolder.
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
import com.mk.hanyu.entity.EStateSuggest;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataComment;
import com.mk.hanyu.ui.adpter.EStateSuggestAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.utils.Net;
import com.mk.hanyu.utils.Uitls;

import java.util.ArrayList;
import java.util.List;

public class EStateSuggestionFragment extends BaseFragment implements AsyncDataComment.DataCommentListener,
        AdapterView.OnItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.finish_partor_listview)
    ListView mFinishPartorListview;
    @BindView(R.id.finish_partor_bga_refresg_layout)
    BGARefreshLayout mFinishPartorBgaRefresgLayout;
    Unbinder unbinder;

    /**
     * Room id; afterInstanceView restores it from the arguments, where the constructor also stores
     * it.
     */
    private String id;
    EStateSuggestAdapter adapter;
    /**
     * Page number of the last request, lowered again when a later page fails and set back to 1
     * by a refresh. getCommentData reads it to
     * decide between replacing and appending.
     */
    int tnumber = 1;
    /**
     * Cleared when a later page brings fewer than ten rows, and set again by each refresh; while
     * it is false, load-more sends no request.
     */
    boolean isLoadMore = true;

    /**
     * Backing list handed to the adapter; it is cleared and appended to in place and never
     * reassigned, so the adapter keeps seeing the same list.
     */
    private List<EStateSuggest.ListBean> list = new ArrayList<>();

    /**
     * Makes the automatic refresh happen only the first time the fragment is visible; later visits
     * keep the rows already loaded.
     */
    private boolean isShowed = false;

    @SuppressLint("ValidFragment")
    public EStateSuggestionFragment(String id) {
        this.id = id;
        setArguments(new Bundle());
        getArguments().putString("id", id);
    }

    public EStateSuggestionFragment() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_refresh_layout;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            // netType comes from BaseFragment. With no network only a toast is shown and isShowed
            // stays false, so the next visible call tries again.
            if (netType != NetType.NET_ERROR) {
                if (!isShowed) {
                    // beginRefreshing shows the header and calls onBGARefreshLayoutBeginRefreshing
                    // below, which loads page 1; loadDataFirst is empty here, so this is where the
                    // first load starts.
                    mFinishPartorBgaRefresgLayout.beginRefreshing();
                    isShowed = true;
                }
            } else {
                showToast(getString(R.string.global_net_error));
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void afterInstanceView() {
        // initUI uses the bound views, so it runs here, after the views exist.
        id = getArguments().getString("id");
        initUI();
    }

    private void initUI() {
        mFinishPartorBgaRefresgLayout.setDelegate(this);
        // The true argument enables the load-more footer, which the load-more callback below
        // relies on.
        BGARefreshViewHolder bgaNormalRefreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mFinishPartorBgaRefresgLayout.setRefreshViewHolder(bgaNormalRefreshViewHolder);
        mFinishPartorListview.setOnItemClickListener(this);
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    @Override
    public void fetchData() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The id parameter here is the ListView row id and shadows the room id field; the adapter
        // exists by now because rows are only shown after getCommentData creates it.
        EStateSuggest.ListBean listBean = adapter.getItem(position);
        showDialog(listBean);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // Resetting to 1 before the request makes getCommentData clear the old rows instead of
        // appending to them.
        tnumber = 1;
        loadData(tnumber);
        isLoadMore = true;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Pre-increment requests the next page; if that request fails, getCommentData lowers
        // tnumber again. Returning false tells the layout that there is nothing more to load.
        if (isLoadMore) {
            loadData(++tnumber);
        }
        return isLoadMore;
    }

    private void loadData(int tnumber) {
        String api = "/APPWY/AppGetAdviceList?roomid=" + id + "&tnumber=" + tnumber;
        Net net = new Net(getActivity(), api, EStateSuggest.class, this);
        if (net != null && net.getAsyncHttpClient() != null) {
            httpRequestList.add(net.getAsyncHttpClient());
        }
    }

    @Override
    public void getCommentData(Object object, String state) {
        // Both indicators are ended for every status, whichever of the two started the request.
        mFinishPartorBgaRefresgLayout.endRefreshing();
        mFinishPartorBgaRefresgLayout.endLoadingMore();
        if ("ok".equals(state)) {//成功
            if (((EStateSuggest) object).getList() != null) {
                // Example: a refresh answered with 10 rows clears the old list and then adds 10;
                // page 2 answered with 4 rows, while rows exist, turns isLoadMore off and appends
                // the 4, giving 14.
                if (list.size() > 0 && tnumber == 1) {
                    list.clear();
                } else if (list.size() > 0 && tnumber > 1 && ((EStateSuggest) object).getList().size() < 10) {
                    isLoadMore = false;
                }
                // Adding at list.size() appends; the adapter is created on the first result and
                // only notified after that.
                list.addAll(list.size(), ((EStateSuggest) object).getList());
                if (adapter == null) {
                    adapter = new EStateSuggestAdapter(getActivity(), list);
                    mFinishPartorListview.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
            } else if(tnumber == 1){
                list.clear();
                if (adapter == null) {
                    adapter = new EStateSuggestAdapter(getActivity(), list);
                    mFinishPartorListview.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
            }

        } else if ("error".equals(state)) {//失败
            // An error on a later page leaves the shown rows as they are and shows nothing; only
            // page 1 clears them and tells the user there is no data.
            if(tnumber == 1) {
                list.clear();
                if (adapter == null) {
                    adapter = new EStateSuggestAdapter(getActivity(), list);
                    mFinishPartorListview.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
                showToast(getString(R.string.no_data_for_room));
            }
        } else if ("prase_error".equals(state)) {//解析失败
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(state)) {//访问失败
            showToast(getString(R.string.net_load_fail));
        }
        // Any non-ok reply undoes the load-more increment: a failed page 3 drops tnumber back to
        // 2, so the next load-more asks for page 3 again. Page 1 is never lowered.
        if (!"ok".equals(state) && tnumber > 1) {
            tnumber--;
        }
    }


    private void showDialog(EStateSuggest.ListBean listBean) {
        // Inflated with no parent, so the dialog's setView provides the container; the ViewHolder
        // binds its eight TextViews from this view.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.es_suggest_item_click__layout, null);
        ViewHolder hodler = new ViewHolder(view);
        setText(listBean, hodler);
        // The view gets 10 dp of spacing on the left and right and none above or below.
        new AlertDialog.Builder(getActivity()).setView(view, Uitls.dp2px(getActivity(), 10), 0, Uitls.dp2px(getActivity(), 10), 0)
                .setTitle("建议详情").setCancelable(true)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    /**
     * Copies each field of the tapped row into the matching TextView of the dialog.
     */
    private void setText(EStateSuggest.ListBean listBean, ViewHolder hodler) {
        hodler.tvEsSuggestClickBh.setText(listBean.getBh());
        hodler.tvEsSuggestClickJyry.setText(listBean.getJyry());
        hodler.tvEsSuggestClickJyrq.setText(listBean.getJyrq());
        hodler.tvEsSuggestClickJylb.setText(listBean.getJylb());
        hodler.tvEsSuggestClickJydz.setText(listBean.getJydz());
        hodler.tvEsSuggestClickJydh.setText(listBean.getJydh());
        hodler.tvEsSuggestClickJyfj.setText(listBean.getJyfj());
        hodler.tvEsSuggestClickJynr.setText(listBean.getJynr());
    }

    /**
     * Holds the dialog's views; its constructor binds them at once, so the fields are set before
     * setText runs.
     */
    static class ViewHolder {

        @BindView(R.id.tv_es_suggest_click_bh)
        TextView tvEsSuggestClickBh;
        @BindView(R.id.tv_es_suggest_click_jyry)
        TextView tvEsSuggestClickJyry;
        @BindView(R.id.tv_es_suggest_click_jyrq)
        TextView tvEsSuggestClickJyrq;
        @BindView(R.id.tv_es_suggest_click_jylb)
        TextView tvEsSuggestClickJylb;
        @BindView(R.id.tv_es_suggest_click_jydz)
        TextView tvEsSuggestClickJydz;
        @BindView(R.id.tv_es_suggest_click_jydh)
        TextView tvEsSuggestClickJydh;
        @BindView(R.id.tv_es_suggest_click_jyfj)
        TextView tvEsSuggestClickJyfj;
        @BindView(R.id.tv_es_suggest_click_jynr)
        TextView tvEsSuggestClickJynr;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
