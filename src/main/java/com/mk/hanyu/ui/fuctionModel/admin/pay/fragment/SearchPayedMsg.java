/*
 * Shows a paged list of paid records for the current room, loaded from the server into a
 * pull-to-refresh list. The first time the page becomes visible it starts a refresh, which
 * requests page 1. Pulling up requests the next page until a short page turns isLoadMore off. Each
 * response comes back through getPay, which stops the indicators, rolls back the page counter on
 * failure and then replaces or appends rows in list, the adapter's backing data. Tapping any row
 * opens the detail screen with that record's id.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pay.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.PayMessage;
import com.mk.hanyu.entity.UserMessage;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpPayMessage;
import com.mk.hanyu.ui.adpter.PayedAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.admin.pay.AdminPayActivity;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.ui.fuctionModel.user.pay.PayMsgCommentActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchPayedMsg extends BaseFragment implements AdapterView.OnItemClickListener, AsyncHttpPayMessage.PayListener, BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.finish_partor_listview)
    ListView mFinishPartorListview;
    @BindView(R.id.finish_partor_bga_refresg_layout)
    BGARefreshLayout mFinishPartorBgaRefresgLayout;
    private UserMessage userMessage;

    /**
     * Room id read from the host activity in afterInstanceView; sent as rid on every request.
     */
    String rid;
    /**
     * Server base address; when null, loadData shows a toast and sends nothing.
     */
    String connection;

    PayedAdapter adapter;
    /**
     * Shared with the adapter once it is created, so it is only changed in place.
     */
    List<PayMessage> list = new ArrayList<>();

    /**
     * Number of the last requested page, starting at 1; getPay uses it to choose between replacing
     * and appending.
     */
    int tnumber = 1;
    /**
     * Cleared when a later page returns fewer than 10 items; set again by each pull-down refresh.
     */
    boolean isLoadMore = true;
    private boolean isShowed = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Loading starts only on the first visible hint; isShowed is set even when the layout is
        // not bound yet or the network is down, so later hints never start it.
        if (isVisibleToUser && !isShowed) {
            if (super.netType != NetType.NET_ERROR) {
                if (mFinishPartorBgaRefresgLayout != null) {
                    mFinishPartorBgaRefresgLayout.beginRefreshing();
                }
            } else {
                showToast(getString(R.string.global_net_error));
            }
            isShowed = true;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_refresh_layout;
    }

    @Override
    public void fetchData() {

    }

    @Override
    protected void afterInstanceView() {
        // The host must be AdminPayActivity, and rid is read before initView runs.
        userMessage = ((AdminPayActivity) getActivity()).getUserMessage();
        rid = userMessage.getRoomid();
        Log.d("SearchPayedMsg", "=========rid======" + rid);
        initView();
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    private void initView() {
        mFinishPartorBgaRefresgLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mFinishPartorBgaRefresgLayout.setRefreshViewHolder(refreshViewHolder);
        mFinishPartorListview.setOnItemClickListener(this);
        connection = new PublicConnection(getActivity()).getConnection();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Unlike the all-records page, every row opens the detail screen.
        Intent intent = new Intent(getActivity(), PayMsgCommentActivity.class);
        intent.putExtra("id", adapter.getItem(position).getId());
        startActivity(intent);
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A pull-down restarts at page 1, so getPay replaces the list, and paging is enabled
        // again.
        tnumber = 1;
        loadData(tnumber);
        isLoadMore = true;
    }


    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // tnumber advances only when a request goes out; returning isLoadMore tells the layout
        // whether loading continues.
        if (isLoadMore) {
            tnumber++;
            loadData(tnumber);
        }
        return isLoadMore;
    }

    private void loadData(int number) {
        if (connection == null) {
            showToast(getString(R.string.please_set_net_frist));
        } else {
            // Same endpoint as the all-records page plus fmark=b; for example rid 12 and page 2
            // give "/APPWY/appFeesinfo_viewList?rid=12&fmark=b&tnumber=2" after the base address.
            String url = connection + "/APPWY/appFeesinfo_viewList?rid=" + rid + "&fmark=b&tnumber=" + number;
            AsyncHttpPayMessage asyncHttpPayMessage2 = new AsyncHttpPayMessage(this, getActivity(), url);
            if (asyncHttpPayMessage2 != null && asyncHttpPayMessage2.getAsyncHttpClient() != null) {
                httpRequestList.add(asyncHttpPayMessage2.getAsyncHttpClient());
            }
        }

    }


    @Override
    public void getPay(String state, List<PayMessage> payMessages) {
        // Both indicators stop first, whatever the state.
        mFinishPartorBgaRefresgLayout.endRefreshing();
        mFinishPartorBgaRefresgLayout.endLoadingMore();
        // Rolls back the page advanced by loading more, so a failed page 2 leaves tnumber at 1 and
        // the next pull asks for page 2 again.
        if (!"ok".equals(state) && tnumber > 1) {
            tnumber--;
        }
        if ("ok".equals(state)) {
            if (payMessages != null) {
                // Page 1 replaces the rows; a later page under 10 items stops paging, for example
                // 10 then 7 items stops after page 2.
                if (list.size() > 0 && tnumber == 1) {
                    list.clear();
                } else if (list.size() > 0 && tnumber > 1 && payMessages.size() < 10) {
                    isLoadMore = false;
                }
                // Appends the new page after the rows already shown.
                list.addAll(list.size(), payMessages);
                // The adapter is created once over list and only notified after that.
                if (adapter == null) {

                    adapter = new PayedAdapter(getActivity(), list);
                    mFinishPartorListview.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
            } else {
                // An ok response without records empties the list only on page 1; rows from
                // earlier pages stay otherwise.
                if (tnumber == 1) {
                    list.clear();
                    if (adapter == null) {

                        adapter = new PayedAdapter(getActivity(), list);
                        mFinishPartorListview.setAdapter(adapter);

                    }
                    adapter.notifyDataSetChanged();
                }
            }
        } else if ("error".equals(state)) {
            // Non-ok statuses only toast. The list is untouched.
            showToast(getString(R.string.no_msg_get));
        } else if ("prase_error".equals(state)) {
            // Parse failures and network failures get separate messages; other states show
            // nothing.
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(state)) {
            showToast(getString(R.string.net_load_fail));
        }
    }


}
