/*
 * Lists the room's fee records from the server page by page in a pull-to-refresh list. It opens
 * the comment screen for tapped items whose mark is not "a". A pull-down refresh resets tnumber to
 * 1 and asks for page 1, and load-more raises it and asks for the next page while isLoadMore
 * holds. loadData builds each request from the stored room id and server address and sends it
 * through AsyncHttpPayMessage. The reply arrives in getPay, which merges it into the one list
 * backing the adapter. loadDataFirst starts a refresh, so the delegate set in initView must be in
 * place before it runs.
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
import com.mk.hanyu.ui.adpter.PayedAllAdapter;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.ui.fuctionModel.user.pay.PayMsgCommentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * file： 已付款 ： 全部
 */
public class PayedAllFragment extends BaseFragment
        implements AsyncHttpPayMessage.PayListener, AdapterView.OnItemClickListener,
        BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.finish_partor_listview)
    ListView mFinishPartorListview;
    @BindView(R.id.finish_partor_bga_refresg_layout)
    BGARefreshLayout mFinishPartorBgaRefresgLayout;
    String rid, connection;
    PayedAllAdapter adapter;
    List<PayMessage> list = new ArrayList<PayMessage>();
    /**
     * This is the 1-based page counter. Refresh sets it to 1 and load-more increments it. Only a
     * "fail" reply steps it back.
     */
    int tnumber = 1;
    /**
     * getPay clears this when a later page brings fewer than 10 items. That stops load-more
     * requests until the next refresh sets it again.
     */
    boolean isLoadMore = true;
    private String fmark = "a,b,e";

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
        // The room id and server address are read once here and reused by every loadData call.
        rid = getActivity().getSharedPreferences("setting",
                getActivity().MODE_PRIVATE).getString("roomid", null);
        connection = new PublicConnection(getActivity()).getConnection();

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        PayMessage message = adapter.getItem(position);
        fmark = message.getFmark();
        // Items marked "a" are ignored. Any other mark sends the item's id to the comment screen.
        if (!message.getFmark().equals("a")) {
            int pid = message.getId();
            Intent in = new Intent(getActivity(), PayMsgCommentActivity.class);
            in.putExtra("id", pid);
            startActivity(in);
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        tnumber = 1;
        loadData(tnumber);
        isLoadMore = true;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Returning false tells the layout there is nothing more to load, and the page counter is
        // left unchanged.
        if (isLoadMore) {
            tnumber++;
            loadData(tnumber);
        }
        return isLoadMore;
    }

    private void loadData(int tnumber) {
        if (connection == null) {
            showToast(getString(R.string.please_set_net_frist));
        } else {
            // Example: connection C, rid 12 and page 3 give
            // C/APPWY/appFeesinfo_viewList?rid=12&tnumber=3&fmark=a,e,b.
            String url = connection
                    + "/APPWY/appFeesinfo_viewList?rid=" + rid + "&tnumber=" + tnumber + "&fmark=" + "a,e,b";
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

        // Both indicators are ended on every reply, whichever gesture started the request.
        mFinishPartorBgaRefresgLayout.endRefreshing();
        mFinishPartorBgaRefresgLayout.endLoadingMore();
        if ("ok".equals(result)) {
            if (list != null) {
                // Page 1 replaces the list contents. A later page with fewer than 10 items counts
                // as the last one and turns off load-more. A short first page does not turn it
                // off. Example: page 3 returning 4 items appends them and sets isLoadMore to
                // false.
                if (this.list.size() > 0 && tnumber == 1) {
                    this.list.clear();
                } else if (this.list.size() > 0 && tnumber > 1 && list.size() < 10) {
                    this.isLoadMore = false;
                }
                this.list.addAll(this.list.size(), list);

                // The adapter is created once over this.list, so later pages only need a notify.
                if (adapter == null) {
                    adapter = new PayedAllAdapter(getActivity(), this.list);
                    mFinishPartorListview.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
            } else {
                // A null list on page 1 empties the view. On a later page it changes nothing.
                if (tnumber == 1) {
                    this.list.clear();
                    if (adapter == null) {
                        adapter = new PayedAllAdapter(getActivity(), this.list);
                        mFinishPartorListview.setAdapter(adapter);
                    }

                    adapter.notifyDataSetChanged();
                }
            }

        } else if ("error".equals(result)) {
            showToast(getString(R.string.no_msg_get));
        } else if ("prase_error".equals(result)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(result)) {
            // Only "fail" rolls the counter back, so the next load-more retries the same page. The
            // "error" and "prase_error" replies keep the advanced counter.
            if (tnumber > 1) {
                tnumber--;
            }
            showToast(getString(R.string.net_load_fail));
        }
    }

}
