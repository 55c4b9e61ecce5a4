/*
 * Loads admin paper-post records from the server page by page, with pull-to-refresh and load-more,
 * and opens PostPaperActivity when a row is tapped. afterInstanceView sets up the refresh layout
 * and list and reads uid and orgid from the "setting" preferences. loadDataFirst starts a refresh,
 * which resets to page 1 and calls getData. Each reply returns through getCommentParamsData, which
 * clears the rows on page 1, appends the new rows and uses the row count to decide whether
 * load-more continues. A RefreshEvent flagged for reload starts a fresh refresh.
 */
package com.mk.hanyu.ui.fuctionModel.admin.repairpager;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.base.WYActivityManager;
import com.mk.hanyu.entity.AdminPaperPost;
import com.mk.hanyu.event.RefreshEvent;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.adpter.PostPaperAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.NetWithParams;
import com.mk.hanyu.view.DividerItemDecoration;
import com.mk.hanyu.view.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdmintRepairPagerPostActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, AsyncDataCommentAndParams.DataCommentParamsListener {


    @BindView(R.id.tv_pager_post_back)
    TextView mTvPagerPostBack;
    @BindView(R.id.recycler_pager_post)
    RecyclerView mRecyclerPagerPost;
    @BindView(R.id.pager_post_bga_refresg_layout)
    BGARefreshLayout mPagerPostBgaRefresgLayout;

    PostPaperAdapter mAdapter;

    String connection;//接口地址
    /**
     * Page being requested, starting at 1; it is sent as the tnumber parameter and checked in the
     * reply handler to decide whether to clear.
     */
    int tnumber = 1;
    /**
     * The adapter is built once around this same instance, so rows are changed in place and the
     * adapter is notified rather than replaced.
     */
    private List<AdminPaperPost.ListBean> list = new ArrayList<>();

    /**
     * Cleared when a page returns fewer than 10 rows or the reply is "error"; a refresh sets it
     * again.
     */
    boolean isLoadMore = true;

    String uid;
    String corpId;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_admint_repair_pager_post;
    }

    @Override
    protected void afterInstanceView() {
        connection = new PublicConnection(this).getConnection();
        initBGA();
        initRecyclerView();
        uid = this.getSharedPreferences("setting", MODE_PRIVATE).getString("uid", "");
        corpId = this.getSharedPreferences("setting", MODE_PRIVATE).getString("orgid", "");
    }

    @Override
    protected void loadDataFirst() {
        // beginRefreshing shows the header and calls onBGARefreshLayoutBeginRefreshing on the
        // delegate set in initBGA, and that callback performs the fetch.
        if (mPagerPostBgaRefresgLayout != null)
            mPagerPostBgaRefresgLayout.beginRefreshing();
    }

    @Override
    protected void loadErrorData() {

    }

    /**
     * 初始化刷新控件
     */
    private void initBGA() {
        mPagerPostBgaRefresgLayout.setDelegate(this);
        // The second argument enables the load-more footer, which drives
        // onBGARefreshLayoutBeginLoadingMore.
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mPagerPostBgaRefresgLayout.setRefreshViewHolder(refreshViewHolder);
    }

    /**
     * 初始化recyviewer
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerPagerPost.setLayoutManager(manager);
        mRecyclerPagerPost.addOnItemTouchListener(new RecyclerItemClickListener(this, mItemClickListener));
        mRecyclerPagerPost.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

    }

    RecyclerItemClickListener.OnItemClickListener mItemClickListener = new RecyclerItemClickListener.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            AdminPaperPost.ListBean adminBean = mAdapter.getItem(position);
            // The tapped row and the stored uid are passed as extras to the detail screen.
            startActivity(new Intent(AdmintRepairPagerPostActivity.this, PostPaperActivity.class)
                    .putExtra("bean", adminBean).putExtra("uid", uid));

        }
    };


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A refresh restarts paging at 1 and re-enables load-more. The rows themselves are cleared
        // only when the page-1 reply arrives, so old rows stay visible until then.
        tnumber = 1;
        isLoadMore = true;
        getData(tnumber);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout there is nothing more to load. Otherwise the page
        // number is advanced before the request, for example from 1 to 2.
        if (!isLoadMore)
            return false;
        getData(++tnumber);

        return isLoadMore;
    }

    /**
     * 请求数据
     */
    private void getData(int pageIndex) {
        if (netType == NetType.NET_ERROR) {
            showToast(getString(R.string.global_net_error));

        } else {
            if (connection == null) {
                showToast(getString(R.string.please_set_net_frist));
            } else {

                // The reply is parsed as AdminPaperPost and delivered to getCommentParamsData,
                // because this activity is passed as the listener.
                String url = connection + "/APPWY/AppSelectPinfomationByAdmin";
                RequestParams requestParams = new RequestParams();
                requestParams.put("uid", uid);
                requestParams.put("corpId", corpId);
                requestParams.put("tnumber", pageIndex);
                NetWithParams net = new NetWithParams(this, url, requestParams, AdminPaperPost.class, this);
                if (net != null && net.getAsyncHttpClient() != null) {
                    httpRequestList.add(net.getAsyncHttpClient());
                }

            }
        }
    }

    @Override
    public void getCommentParamsData(Object o, String reason) {
        // Both spinners are stopped first, whatever the outcome, so neither stays visible after an
        // error or failed reply.
        mPagerPostBgaRefresgLayout.endRefreshing();
        mPagerPostBgaRefresgLayout.endLoadingMore();
        if ("ok".equals(reason)) {
            //解析数据
            AdminPaperPost adminBean = (AdminPaperPost) o;
            Log.d("AdmintRepairPagerPostAc", "=========getRepeatOrder=" + adminBean.getRepeatOrder());
            if (((AdminPaperPost) o).getList() != null) {
                // Rows are cleared only for page 1, so a refresh replaces the old rows while
                // load-more pages are appended after them.
                if (list != null && list.size() != 0) {
                    if (tnumber == 1)
                        list.clear();
                }

                //返回不足10条时不再加载更多
                if (((AdminPaperPost) o).getList().size() < 10) {
                    isLoadMore = false;
                }
                list.addAll(list.size(), ((AdminPaperPost) o).getList());
                // The adapter is created on the first successful reply and reused afterwards;
                // notifyDataSetChanged redraws it for every later change to list.
                if (mAdapter == null) {
                    mAdapter = new PostPaperAdapter(list, AdmintRepairPagerPostActivity.this);
                    mRecyclerPagerPost.setAdapter(mAdapter);
                }

                mAdapter.notifyDataSetChanged();
            }
        } else if ("error".equals(reason)) {
            // An "error" reply is treated as the end of the data: load-more stops and a
            // no-more-data toast is shown.
            isLoadMore = false;
            if (mAdapter != null)
                mAdapter.notifyDataSetChanged();
            showToast(getString(R.string.no_more_data));
        } else if ("prase_error".equals(reason)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(reason)) {
            showToast(getString(R.string.net_load_fail));
        }
    }

    @OnClick(R.id.tv_pager_post_back)
    public void onViewClicked() {
        WYActivityManager.getScreenManager().popActivity(this);
    }

    //订阅事件EventBus
    @Subscribe(priority = 80, threadMode = ThreadMode.POSTING)
    public void refreshData(RefreshEvent event) {
        // Only events flagged for reload restart from page 1. POSTING runs this on the poster's
        // thread, so the event must be posted from the main thread, because beginRefreshing
        // touches views.
        if (event.isReload()) {
            if (mPagerPostBgaRefresgLayout != null)
                mPagerPostBgaRefresgLayout.beginRefreshing();
        }
    }
}
