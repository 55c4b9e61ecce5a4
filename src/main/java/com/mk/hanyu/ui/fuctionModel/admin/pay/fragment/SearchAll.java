/*
 * Shows a paged list of every payment record for the current room, filled from the server through
 * a pull-to-refresh layout. The first time the page becomes visible it starts a refresh, which
 * resets to page 1 and requests it. Pulling up asks for the next page while isLoadMore allows it.
 * Every response comes back through getPay, which stops both loading indicators, rolls the page
 * counter back on failure, and replaces or extends list, which the adapter displays. Tapping a row
 * opens a detail screen unless its fmark is "a".
 */
package com.mk.hanyu.ui.fuctionModel.admin.pay.fragment;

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
import com.mk.hanyu.entity.UserMessage;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpPayMessage;
import com.mk.hanyu.ui.adpter.PayedAllAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.admin.pay.AdminPayActivity;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.ui.fuctionModel.user.pay.PayMsgCommentActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchAll extends BaseFragment implements AdapterView.OnItemClickListener, AsyncHttpPayMessage.PayListener, BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.finish_partor_listview)
    ListView mFinishPartorListview;
    @BindView(R.id.finish_partor_bga_refresg_layout)
    BGARefreshLayout mFinishPartorBgaRefresgLayout;
    private UserMessage userMessage;

    /**
     * Room id taken from the host activity's user message; sent as rid on every request.
     */
    String rid;
    /**
     * Server base address; when null, loadData only shows a toast and sends nothing.
     */
    String connection;

    PayedAllAdapter adapter;
    /**
     * Backing list shared with the adapter, which is built once over this same instance, so it is
     * changed in place and never reassigned.
     */
    List<PayMessage> list = new ArrayList<>();

    /**
     * Number of the last requested page, starting at 1; sent as tnumber and read by getPay to
     * decide between replacing and appending.
     */
    int tnumber = 1;
    private boolean isShowed = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only the first visible hint starts loading. isShowed is set even when the layout is not
        // bound yet or the network is down, so a later hint does not start it again.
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
        initView();
        // Requires the host to be AdminPayActivity; the cast throws otherwise.
        userMessage = ((AdminPayActivity) getActivity()).getUserMessage();
        rid = userMessage.getRoomid();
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
        PayMessage payMessage = adapter.getItem(position);
        // fmark must be non-null, because equals is called on it; rows marked "a" open nothing.
        if (!payMessage.getFmark().equals("a")) {
            Intent intent = new Intent(getActivity(), PayMsgCommentActivity.class);
            intent.putExtra("id", payMessage.getId());
            startActivity(intent);
        }

    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A pull-down always restarts at page 1 and re-enables paging; getPay then replaces the
        // list rather than appending.
        tnumber = 1;
        loadData(tnumber);
        isLoadMore = true;
    }

    boolean isLoadMore = true;

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // tnumber only moves when a request is actually sent; returning false tells the layout
        // there is nothing more to load.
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
            // Requests all records for the room with no fmark filter, for example rid 12 and page
            // 3 give "/APPWY/appFeesinfo_viewList?rid=12&tnumber=3" after the base address.
            String url = connection + "/APPWY/appFeesinfo_viewList?rid=" + rid + "&tnumber=" + number;
            AsyncHttpPayMessage asyncHttpPayMessage2 = new AsyncHttpPayMessage(this, getActivity(), url);
            if (asyncHttpPayMessage2 != null && asyncHttpPayMessage2.getAsyncHttpClient() != null) {
                httpRequestList.add(asyncHttpPayMessage2.getAsyncHttpClient());
            }
        }

    }


    @Override
    public void getPay(String state, List<PayMessage> payMessages) {
        // Both indicators stop whatever the state, so no spinner is left running after a failed
        // request.
        mFinishPartorBgaRefresgLayout.endRefreshing();
        mFinishPartorBgaRefresgLayout.endLoadingMore();
        // Undoes the increment from loading more so a retry asks for the same page; a failed page
        // 3 leaves tnumber at 2.
        if (!"ok".equals(state) && tnumber > 1) {
            tnumber--;
        }
        if ("ok".equals(state)) {
            if (payMessages != null) {
                // Page 1 replaces the rows. A later page with fewer than 10 items turns paging
                // off, for example 10 items then 4 stops after page 2. A short first page does not
                // turn it off.
                if (list.size() > 0 && tnumber == 1) {
                    list.clear();
                } else if (list.size() > 0 && tnumber > 1 && payMessages.size() < 10) {
                    isLoadMore = false;
                }
                // Inserting at list.size() appends to the end.
                list.addAll(list.size(), payMessages);
                // The adapter is built on the first ok response that reaches here, then reused;
                // later responses only notify it.
                if (adapter == null) {

                    adapter = new PayedAllAdapter(getActivity(), list);
                    mFinishPartorListview.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
            } else {
                // An ok response with no records empties the list only for page 1; on later pages
                // the rows already shown stay.
                if (tnumber==1){
                    list.clear();
                    if (adapter == null) {

                        adapter = new PayedAllAdapter(getActivity(), list);
                        mFinishPartorListview.setAdapter(adapter);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        } else if ("error".equals(state)) {
            // Each failure state has its own message, and a state other than these four is
            // ignored.
            showToast(getString(R.string.no_msg_get));
        } else if ("prase_error".equals(state)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(state)) {
            showToast(getString(R.string.net_load_fail));
        }

    }
}
