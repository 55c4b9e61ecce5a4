/*
 * Shows a paged list of temporary passes for the room id saved in the "setting" preferences.
 * Pull-to-refresh, load-more and a reload RefreshEvent all call getData, which posts roomid and
 * the page number tnumber to the server. The reply arrives in getCommentParamsData, which clears
 * the list on page 1, appends the page and creates the adapter once. tnumber, isLoadMore and list
 * are shared by these paths. Tapping an item opens PassMsgActivity with its bean; the add button
 * opens SubmitProvisionalPassActivity.
 */
package com.mk.hanyu.ui.fuctionModel.user.pass;

import android.content.Intent;
import android.content.SharedPreferences;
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
import com.mk.hanyu.entity.ProvisionalPass;
import com.mk.hanyu.event.RefreshEvent;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.activity.PassMsgActivity;
import com.mk.hanyu.ui.adpter.PassAdapter;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.NetWithParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 临时通行证
 */
public class ProvisionalPassActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, AsyncDataCommentAndParams.DataCommentParamsListener, PassAdapter.OnRecyclerViewItemClickListener {
    @BindView(R.id.tv_ProvisionalPass_back)
    TextView mTvProvisionalPassBack;
    @BindView(R.id.tv_ProvisionalPass_add)
    TextView mTvProvisionalPassAdd;
    @BindView(R.id.recycler_ProvisionalPass)
    RecyclerView mRecyclerProvisionalPass;
    @BindView(R.id.ProvisionalPass_bga_refresg_layout)
    BGARefreshLayout mProvisionalPassBgaRefresgLayout;
    /**
     * Server base URL from PublicConnection; when it is null, getData only shows a toast and sends
     * nothing.
     */
    String connection;
    /**
     * Current page, starting at 1. It goes up before each load-more request and back down on a
     * "fail" reply, so the next load-more asks for the same page again.
     */
    int tnumber = 1;
    PassAdapter mAdapter;
    /**
     * The adapter holds this same list, so it is changed in place and never replaced.
     */
    private List<ProvisionalPass.ListBean> list = new ArrayList<>();
    /**
     * Cleared by "error" or by a page shorter than 10 items, and handed back to the refresh layout
     * on load-more.
     */
    boolean isLoadMore = true;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_provisional_pass;
    }

    @Override
    protected void afterInstanceView() {
        connection = new PublicConnection(this).getConnection();
        initBGA();
        initRecyclerView();
    }

    @Override
    protected void loadDataFirst() {
        getData(tnumber);
    }

    @Override
    protected void loadErrorData() {

    }

    /**
     * With POSTING the handler runs on the thread that posts the event. Only events whose isReload
     * is true reset paging.
     */
    @Subscribe(priority = 80, threadMode = ThreadMode.POSTING)
    public void refreshData(RefreshEvent event) {
        // This reloads from page 1.
        if (event.isReload()) {
            tnumber = 1;
            isLoadMore = true;
            getData(tnumber);
        }
    }

    /**
     * The parameter shadows the field; every caller passes the field's current value.
     */
    private void getData(int tnumber) {
        if (connection == null) {
            showToast(getString(R.string.please_set_net_frist));
        } else {
            String url = connection + "/APPWY/AppApplicationList";
            RequestParams params = new RequestParams();
            SharedPreferences preferences = getSharedPreferences("setting", MODE_PRIVATE);
            // Null when no room id has been saved, and passed on unchanged.
            String roomid = preferences.getString("roomid", null);
            params.put("roomid", roomid);
            params.put("tnumber", tnumber);
            NetWithParams netWithParams = new NetWithParams(this, url, params, ProvisionalPass.class, this);
            // The client is kept in httpRequestList, which comes from BaseActivity.
            if (netWithParams != null && netWithParams.getAsyncHttpClient() != null) {
                httpRequestList.add(netWithParams.getAsyncHttpClient());
            }
        }
    }

    private void initBGA() {
        mProvisionalPassBgaRefresgLayout.setDelegate(this);
        // The true argument turns on the load-more footer, which drives
        // onBGARefreshLayoutBeginLoadingMore.
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mProvisionalPassBgaRefresgLayout.setRefreshViewHolder(refreshViewHolder);
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerProvisionalPass.setLayoutManager(manager);
    }

    @Override
    public void getCommentParamsData(Object o, String msg) {
        // Both indicators are stopped before msg is checked, so the spinner ends on every outcome.
        mProvisionalPassBgaRefresgLayout.endRefreshing();
        mProvisionalPassBgaRefresgLayout.endLoadingMore();
        if ("ok".equals(msg)) {
            List<ProvisionalPass.ListBean> temp = ((ProvisionalPass) o).getList();
            if (temp != null) {
                // Tested against the field: a page-1 reply replaces the list. Example: after a
                // refresh with 25 items shown, tnumber is 1, so the 25 are cleared and the new 10
                // added.
                if (list != null && list.size() != 0 && tnumber == 1) {
                    list.clear();
                }
                //最后一页
                if (((ProvisionalPass) o).getList().size() < 10) {
                    isLoadMore = false;
                }
                list.addAll(list.size(), ((ProvisionalPass) o).getList());
                // Built once on the shared list; later replies only notify it.
                if (mAdapter == null) {
                    mAdapter = new PassAdapter(this, list, ProvisionalPassActivity.this, null, 2);
                    mRecyclerProvisionalPass.setAdapter(mAdapter);
                }
                mAdapter.notifyDataSetChanged();
            }
        } else if ("error".equals(msg)) {
            // "error" stops further loading but leaves tnumber as it was.
            isLoadMore = false;
            showToast(getString(R.string.no_msg_get));
        } else if ("prase_error".equals(msg)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(msg)) {
            showToast(getString(R.string.net_load_fail));
            // Example: a failed request for page 3 sets tnumber to 2, and the next load-more asks
            // for page 3 again.
            if (tnumber > 1) {
                tnumber--;
            }
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Resets paging so the reply clears the list and load-more is allowed again.
        tnumber = 1;
        isLoadMore = true;
        getData(tnumber);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The page is advanced and requested first; the returned isLoadMore tells the layout
        // whether to enter its loading-more state.
        tnumber++;
        getData(tnumber);
        return isLoadMore;
    }

    @OnClick({R.id.tv_ProvisionalPass_back, R.id.tv_ProvisionalPass_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ProvisionalPass_back:
                finish();
                break;
            case R.id.tv_ProvisionalPass_add:
                //提交临时通行证
                Intent intent = new Intent(this, SubmitProvisionalPassActivity.class);
                this.startActivity(intent);
                break;
        }
    }

    @Override
    public void onItemClick(View view, String data) {
        Intent intent = new Intent(this, PassMsgActivity.class);
        // data holds the item's adapter position as text; Integer.parseInt throws
        // NumberFormatException if it is not numeric.
        ProvisionalPass.ListBean bean = mAdapter.getItem(Integer.parseInt(data));
        intent.putExtra("bean", bean);
        intent.putExtra("which", 1);
        startActivity(intent);
    }
}
