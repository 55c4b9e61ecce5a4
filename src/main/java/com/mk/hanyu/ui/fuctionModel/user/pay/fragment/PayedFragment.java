/*
 * Shows the room's paid fee records (requested with fmark "b") page by page in a pull-to-refresh
 * list and opens the comment screen with the tapped item's id. Refresh empties the list, resets
 * tnumber to 1 and requests page 1. Load-more increments tnumber while isLoadMore holds. loadData
 * reads the room id and server address fresh on each call and sends the URL through
 * AsyncHttpPayMessage, whose reply lands in getPay. getPay appends each page to the single list
 * the adapter wraps and uses the page size to decide whether more pages exist.
 */
package com.mk.hanyu.ui.fuctionModel.user.pay.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.PayMessage;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpPayMessage;
import com.mk.hanyu.ui.adpter.PayedAdapter;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.ui.fuctionModel.user.pay.PayMsgCommentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 已付款
 */
public class PayedFragment extends BaseFragment
        implements AsyncHttpPayMessage.PayListener, AdapterView.OnItemClickListener,
        BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.finish_partor_listview)
    ListView mFinishPartorListview;
    @BindView(R.id.finish_partor_bga_refresg_layout)
    BGARefreshLayout mFinishPartorBgaRefresgLayout;
    String rid, connection;
    PayedAdapter adapter;

    List<PayMessage> list = new ArrayList<PayMessage>();
    /**
     * This is the 1-based page counter shared by loadData and getPay. Any reply other than "ok"
     * steps it back by one when it is above 1.
     */
    int tnumber = 1;
    /**
     * getPay sets this from the last page's size: true after a page of 10 or more items, false
     * after a shorter one.
     */
    boolean isLoadMore = true;

    @Override
    public void fetchData() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_refresh_layout;
    }

    @Override
    protected void afterInstanceView() {
        initView();
    }

    @Override
    protected void loadDataFirst() {
        mFinishPartorBgaRefresgLayout.beginRefreshing();
    }

    @Override
    protected void loadErrorData() {

    }

    private void initView() {
        mFinishPartorBgaRefresgLayout.setDelegate(this);

        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mFinishPartorBgaRefresgLayout.setRefreshViewHolder(refreshViewHolder);

        mFinishPartorListview.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Every tapped item opens the comment screen, unlike the all-fees list, which skips items
        // marked "a".
        PayMessage message = adapter.getItem(position);
        int pid = message.getId();
        Intent in = new Intent(getActivity(), PayMsgCommentActivity.class);
        in.putExtra("id", pid);
        startActivity(in);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        tnumber = 1;
        // The list is emptied and the adapter told before the request is sent, so a failed
        // refresh leaves the view empty.
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        loadData(tnumber);
        isLoadMore = true;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        if (isLoadMore) {
            tnumber++;
            loadData(tnumber);
        }
        return isLoadMore;
    }

    private void loadData(int tnumber) {
        // The room id and address are read on each request, so a changed setting applies to the
        // next page or refresh.
        rid = getActivity().getSharedPreferences("setting",
                getActivity().MODE_PRIVATE).getString("roomid", null);

        connection = new PublicConnection(getActivity()).getConnection();
        if (connection == null) {
            showToast(getString(R.string.please_set_net_frist));
        } else {
            // Example: connection C, rid 12 and page 2 give
            // C/APPWY/appFeesinfo_viewList?rid=12&fmark=b&tnumber=2.
            String url = connection
                    + "/APPWY/appFeesinfo_viewList?rid=" + rid + "&fmark=" + "b"
                    + "&tnumber=" + tnumber;
            AsyncHttpPayMessage payMessage = new AsyncHttpPayMessage(this,
                    getActivity(), url);
            if (payMessage != null) {
                if (payMessage.getAsyncHttpClient() != null)
                    httpRequestList.add(payMessage.getAsyncHttpClient());
            }
        }

    }

    @Override
    public void getPay(String result, List<PayMessage> list) {
        mFinishPartorBgaRefresgLayout.endRefreshing();
        mFinishPartorBgaRefresgLayout.endLoadingMore();
        // Rolling back on a later page makes the next load-more ask for the same page again.
        // Example: page 3 fails, tnumber returns to 2, and the next load-more asks for 3 again.
        if (!"ok".equals(result) && tnumber > 1) {
            tnumber--;
        }
        if ("ok".equals(result)) {
            // A page of fewer than 10 items counts as the last one and disables load-more.
            // Example: 7 items are appended and isLoadMore becomes false.
            if (list.size() < 10) {
                this.list.addAll(list);

                // The adapter is set once over the list, which holds every page loaded so far,
                // and is notified on each response.
                if (adapter == null || mFinishPartorListview.getAdapter() != adapter) {
                    adapter = new PayedAdapter(getActivity(), this.list);
                    mFinishPartorListview.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
                isLoadMore = false;
            } else {
                this.list.addAll(this.list.size(), list);
                // This uses the same check as the short-page branch: a new adapter is made when
                // none exists or the list view shows a different one.
                if (adapter == null || mFinishPartorListview.getAdapter() != adapter) {
                    adapter = new PayedAdapter(getActivity(), this.list);
                    mFinishPartorListview.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
                isLoadMore = true;
            }

        } else if ("error".equals(result)) {
            showToast(getString(R.string.no_msg_get));
        } else if ("prase_error".equals(result)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(result)) {
            showToast(getString(R.string.net_load_fail));
        }
    }

}
