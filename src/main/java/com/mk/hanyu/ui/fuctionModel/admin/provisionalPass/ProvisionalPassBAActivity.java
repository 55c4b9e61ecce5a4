/*
 * Lists provisional-pass applications page by page and lets the user allow or reject each one.
 * Pull-to-refresh resets the page counter to 1, load-more increments it first, and getData posts
 * that number; the reply arrives in getCommentParamsData, which clears the list on page 1, appends
 * the rows and creates the adapter once. The page counter, the load-more flag and the list are
 * shared by these callbacks. Allow and reject open a confirmation dialog that posts the
 * application id and a status, then update that row on success.
 */
package com.mk.hanyu.ui.fuctionModel.admin.provisionalPass;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.LoadingProgressDialog;
import com.mk.hanyu.utils.LogUtil;
import com.mk.hanyu.utils.NetWithParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *临时通行证审核
 */
public class ProvisionalPassBAActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, AsyncDataCommentAndParams.DataCommentParamsListener, PassAdapter.OnRecyclerViewItemClickListener, PassAdapter.OnClickYesOrNoListener {
    @BindView(R.id.tv_ProvisionalPass_back)
    TextView mTvProvisionalPassBack;
    @BindView(R.id.tv_ProvisionalPass_add)
    TextView mTvProvisionalPassAdd;
    @BindView(R.id.recycler_ProvisionalPass)
    RecyclerView mRecyclerProvisionalPass;
    @BindView(R.id.ProvisionalPass_bga_refresg_layout)
    BGARefreshLayout mProvisionalPassBgaRefresgLayout;

    /**
     * Current page, starting at 1; load-more raises it before requesting, and it is lowered again
     * when the request cannot be sent or comes back "fail".
     */
    int tnumber = 1;

    PassAdapter mAdapter;
    String connection;
    /**
     * A value of 3 selects adapter mode 2 and detail flag 1; any other value, including 0 when the
     * extra is missing, selects mode 1 and flag 2.
     */
    private int who;

        /**
         * The same list instance is handed to the adapter, so refreshes clear it and append to it
         * rather than assigning a new list.
         */
        private List<ProvisionalPass.ListBean> list = new ArrayList<>();
        /**
         * Turned off when a page returns fewer than 10 rows or the reply is "error"; only a
         * pull-to-refresh turns it back on.
         */
        boolean isLoadMore = true;
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_provisional_pass;
    }

    @Override
    protected void afterInstanceView() {
        try {
            // Missing extras make getExtras return null, and the resulting exception is caught, so
            // who keeps its default of 0.
            who = (int) getIntent().getExtras().get("who");
        } catch (Exception e) {
            LogUtil.e("ProvisionalPassBAActivity", "who  from is NullPoint");
        }
        // INVISIBLE hides the add button but keeps its space in the layout.
        mTvProvisionalPassAdd.setVisibility(View.INVISIBLE);
        connection = new PublicConnection(this).getConnection();
        initBGA();
        initRecyclerView();
    }

    @Override
    protected void loadDataFirst() {
        // Starting the refresh calls back into onBGARefreshLayoutBeginRefreshing, which loads page
        // 1.
        if (mProvisionalPassBgaRefresgLayout != null) {
            mProvisionalPassBgaRefresgLayout.beginRefreshing();
        }
    }

    @Override
    protected void loadErrorData() {

    }

    /**
     * Runs on the posting thread; only events that ask for a reload start a refresh.
     */
    @Subscribe(priority = 80, threadMode = ThreadMode.POSTING)
    public void refreshData(RefreshEvent event) {
        if (event.isReload()) {
            if (mProvisionalPassBgaRefresgLayout != null) {
                mProvisionalPassBgaRefresgLayout.beginRefreshing();
            }
        }
    }
    // 按页码请求申请列表；请求未发出时返回 false
    private boolean getData(int tnumber) {
        //判断网络
        if (netType == NetType.NET_ERROR) {
            // Returning false lets the load-more caller decline to enter the loading state.
            showToast(getString(R.string.global_net_error));
            cancelLoad(tnumber);
            return false;
        }
        //判断服务器地址
        if (connection == null) {
            showToast(getString(R.string.please_set_net_frist));
            cancelLoad(tnumber);
            return false;
        }
        String url = connection + "/APPWY/AppApplicationList";
        RequestParams params = new RequestParams();
        // The server receives only the page number.
        params.put("tnumber",tnumber);
        NetWithParams netWithParams = new NetWithParams(this, url,
                params, ProvisionalPass.class, this);
        // The HTTP client is added to the base class's httpRequestList.
        if (netWithParams != null) {
            if (netWithParams.getAsyncHttpClient() != null)
                this.httpRequestList.add(netWithParams.getAsyncHttpClient());
        }
        return true;
    }

    // 请求未发出时结束刷新/加载状态并退回页码
    private void cancelLoad(int tnumber) {
        // Example: a load-more from page 2 calls getData(3); if it cannot be sent, the counter
        // goes back to 2. Page 1 is never lowered.
        if (tnumber > 1) {
            this.tnumber = tnumber - 1;
        }
        mProvisionalPassBgaRefresgLayout.endRefreshing();
        mProvisionalPassBgaRefresgLayout.endLoadingMore();
    }

    /**
     * <br>说     明： 初始化下拉刷新与加载更多
     */
    private void initBGA() {
        mProvisionalPassBgaRefresgLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mProvisionalPassBgaRefresgLayout.setRefreshViewHolder(refreshViewHolder);
    }

    /**
     * <br>说    明：  初始化recyclerView
     */
    private void initRecyclerView() {

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerProvisionalPass.setLayoutManager(manager);
    }


    @Override
    public void getCommentParamsData(Object result, String reason) {
        // Both indicators are ended for every reply, whatever the reason string is.
        mProvisionalPassBgaRefresgLayout.endRefreshing();
        mProvisionalPassBgaRefresgLayout.endLoadingMore();
        if ("ok".equals(reason)) {
            ProvisionalPass pass = ((ProvisionalPass) result);
            if (pass.getList() != null) {
                // Only a page-1 reply drops the old rows; later pages are appended after them.
                if (list != null && list.size() != 0 && tnumber == 1) {
                    list.clear();
                }
                // A page is taken to hold 10 rows: a reply with 7 rows marks the last page, so no
                // further load-more is sent.
                if (pass.getList().size() < 10) {
                    isLoadMore = false;
                }
                list.addAll(list.size(), pass.getList());
                // The adapter is built on the first successful reply; later replies only call
                // notifyDataSetChanged.
                if (mAdapter == null) {
                    if(who==3){
                        mAdapter = new PassAdapter(this ,list,this,this,2);
                        mRecyclerProvisionalPass.setAdapter(mAdapter);
                    }else {
                        mAdapter = new PassAdapter(this ,list,this,this,1);
                        mRecyclerProvisionalPass.setAdapter(mAdapter);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }

        } else if ("error".equals(reason)) {
            // "error" stops further paging but, unlike "fail", leaves the page counter unchanged.
            isLoadMore = false;
            showToast(getString(R.string.no_msg_get));
        } else if ("prase_error".equals(reason)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(reason)) {
            showToast(getString(R.string.net_load_fail));
            // Example: a failed page 3 sets the counter to 2, so the next load-more asks for page
            // 3 again.
            if (tnumber > 1) {
                tnumber--;
            }
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A refresh always starts again from page 1 and re-enables paging.
        tnumber = 1;
        isLoadMore = true;
        getData(tnumber);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // When paging is off, returning false keeps the layout from showing a loading-more state.
        if (!isLoadMore) {
            return false;
        }
        // If no request went out, false keeps the layout out of its loading-more state, which the
        // endLoadingMore in cancelLoad (run before the layout enters it) could not end.
        return getData(++tnumber);
    }


    @OnClick({R.id.tv_ProvisionalPass_back, R.id.tv_ProvisionalPass_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ProvisionalPass_back:
                        finish();
                break;
            case R.id.tv_ProvisionalPass_add:
                // The add button is hidden, and this branch does nothing.
                break;
        }
    }
// 根据状态弹出允许或拒绝的确认框
    @Override
    public void onClickYesOrNo(String status, int id, ProvisionalPass.ListBean bean) {
            // Any status other than "Yes" is treated as a rejection.
            if("Yes".equals(status)){
                showDialogs(1,id,bean);
            }else {
                showDialogs(2,id,bean);
            }
    }

    /**
     *
     * @param type   1是允许
     *               2是拒绝
     * @param id  申请条目标识符
     */
    private void showDialogs(int type,int id,final ProvisionalPass.ListBean bean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if(type==1){
            builder.setMessage("确定允许吗？");
        }else {
            builder.setMessage("确定拒绝吗？");
        }
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The loading dialog appears once the user confirms and is dismissed in the reply
                // callback, whatever the outcome.
                final Dialog loadDialog = new LoadingProgressDialog(ProvisionalPassBAActivity.this).showLoadDialog();
                // Both branches call the same endpoint and differ only in the status value they
                // send.
                if (type==1) {
                    String url = connection+"/APPWY/AppApplicationHandle_security";
                    RequestParams params = new RequestParams();
                    params.put("appid", id);
                    params.put("status","允许");
                    NetWithParams netWithParams = new NetWithParams(ProvisionalPassBAActivity.this, url, params, null, new AsyncDataCommentAndParams.DataCommentParamsListener() {
                        @Override
                        public void getCommentParamsData(Object result, String reason) {
                            loadDialog.dismiss();
                            if ("ok".equals(reason)) {
                                // On success, only the local row's status is changed and redrawn;
                                // no reload is made. Other replies just close the loading dialog.
                                bean.setAstatus("允许");
                                mAdapter.notifyDataSetChanged();

                            }
                        }
                    });
                    if (netWithParams != null) {
                        if (netWithParams.getAsyncHttpClient() != null)
                            httpRequestList.add(netWithParams.getAsyncHttpClient());
                    }
                } else {
                    String url = connection+"/APPWY/AppApplicationHandle_security";
                    RequestParams params = new RequestParams();
                    params.put("appid", id);
                    params.put("status","拒绝");
                    NetWithParams netWithParams = new NetWithParams(ProvisionalPassBAActivity.this, url, params, null, new AsyncDataCommentAndParams.DataCommentParamsListener() {
                        @Override
                        public void getCommentParamsData(Object result, String reason) {
                            loadDialog.dismiss();
                            if ("ok".equals(reason)) {
                                bean.setAstatus("拒绝");
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                    if (netWithParams != null) {
                        if (netWithParams.getAsyncHttpClient() != null)
                            httpRequestList.add(netWithParams.getAsyncHttpClient());
                    }
                }
            }
        });
        builder.setNegativeButton("取消",null);
        builder.show();
    }

    @Override
    public void onItemClick(View view, String position) {

        // 跳转所点击项详细界面
        Intent intent = new Intent(this, PassMsgActivity.class);
        // The position arrives as a string and is parsed; a non-numeric value throws
        // NumberFormatException.
        ProvisionalPass.ListBean bean = mAdapter.getItem(Integer.parseInt(position));
        intent.putExtra("bean", bean);
        // The detail screen receives 1 when who is 3 and 2 otherwise.
        if(who==3){
            intent.putExtra("which",1);
        }else {
            intent.putExtra("which",2);
        }
        startActivity(intent);


    }
}
