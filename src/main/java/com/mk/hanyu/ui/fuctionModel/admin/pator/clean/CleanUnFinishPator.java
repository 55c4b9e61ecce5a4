/*
 * Shows a pull-to-refresh list of unfinished cleaning patrol records for the logged-in user,
 * loaded one page at a time. loadDataFirst starts the refresh layout, whose delegate callbacks
 * reset or advance the page counter tnumber and then call loadData. loadData posts uid, status and
 * page to the server, and getCommentParamsData merges the parsed PatorClean page into list and the
 * adapter. The fields tnumber, isLoadMore and list carry the paging state between these callbacks.
 * Tapping a row opens PatorCommentMsgActivity with that row's bean and the clean marker.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pator.clean;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.PatorClean;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.adpter.PatorCleanAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.admin.pator.comment.PatorCommentMsgActivity;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.ConstantValue;
import com.mk.hanyu.utils.NetWithParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：未完成巡更的碎片
 */
public class CleanUnFinishPator extends BaseFragment implements AdapterView.OnItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, AsyncDataCommentAndParams.DataCommentParamsListener {

    @BindView(R.id.finish_partor_listview)
    ListView mFinishPartorListview;
    @BindView(R.id.finish_partor_bga_refresg_layout)
    BGARefreshLayout mFinishPartorBgaRefresgLayout;
    private String uid;
    private String connect;
    /**
     * Holds the rows the adapter shows; it is emptied and appended to, never replaced, so every
     * page lands in this same instance.
     */
    private List<PatorClean.ListBean> list = new ArrayList<>();
    /**
     * The page being requested, starting at 1; it is raised before each load-more and lowered
     * again when that page fails.
     */
    private int tnumber=1;
    private PatorCleanAdapter patorAdapter;
    /**
     * Whether a pull-up may fetch another page; a pull-down resets it, and it is cleared once a
     * later page returns fewer than ten rows.
     */
    boolean isLoadMore=true;
    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_refresh_layout;
    }

    @Override
    protected void afterInstanceView() {
        uid = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("uid", null);
        initView();
    }
    @Override
    protected void loadDataFirst() {
        connect = new PublicConnection(getActivity()).getConnection();
        // Starting the refresh animation calls onBGARefreshLayoutBeginRefreshing, so the first
        // load takes the same path as a manual pull-down; this depends on initView having already
        // set the delegate.
        mFinishPartorBgaRefresgLayout.beginRefreshing();
    }

    @Override
    protected void loadErrorData() {

    }

    @Override
    public void fetchData() {

    }

    private void initView() {
        mFinishPartorBgaRefresgLayout.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mFinishPartorBgaRefresgLayout.setRefreshViewHolder(refreshViewHolder);
        mFinishPartorListview.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list only has rows after getCommentParamsData has created the adapter, so
        // patorAdapter is set by the time a row can be tapped.
        PatorClean.ListBean bean = patorAdapter.getItem(position);
        // PatorCommentMsgActivity reads "which" to choose CleanMsgFragment and casts "bean" back
        // to PatorClean.ListBean, so both extras must stay in step with that activity.
        startActivity(new Intent(getActivity(), PatorCommentMsgActivity.class).putExtra("which", ConstantValue.PATOR_FROM_CLEAN).putExtra("bean", bean));
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A pull-down always restarts from page 1 and turns load-more back on.
        isLoadMore=true;
        tnumber = 1;
        loadData(tnumber);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout there is nothing more to load; when true, the page is
        // advanced before the request, for example from 1 to 2.
        if (isLoadMore){
            tnumber =tnumber+1;
            loadData(tnumber);
        }
        return isLoadMore;
    }

    /**
     * 网络请求数据
     * @param tnumber
     */
    private void loadData(int tnumber) {
        // With no server address, the address is looked up again and the call repeated; with no
        // uid, no request is sent and the user is asked to log in again.
        if (!TextUtils.isEmpty(connect)){
            if (!TextUtils.isEmpty(uid)){
                String url=connect+"/APPWY/AppGetCleanRecordList";
                RequestParams params=new RequestParams();
                params.put("uid",uid);
                params.put("status","未完成");
                // The page number picks which slice of records the server returns.
                params.put("tnumber",tnumber);
                NetWithParams netWithParams=new NetWithParams(getActivity(),url,params, PatorClean.class,this);
                // The client is kept in the inherited httpRequestList together with this
                // fragment's other requests.
                if (netWithParams!=null&&netWithParams.getAsyncHttpClient()!=null){
                    httpRequestList.add(netWithParams.getAsyncHttpClient());
                }
            }else {
                Toast.makeText(getActivity(),"数据异常，请重新登录",Toast.LENGTH_SHORT).show();
            }
        }else {
            connect=new PublicConnection(getActivity()).getConnection();
            loadData(tnumber);
        }
    }

    /**
     * Re-runs the pull-down refresh unless the network state is an error; the null check covers a
     * call made while the views are not bound.
     */
    public void notifyDataRefresh() {
        if (netType != NetType.NET_ERROR) {
            if (mFinishPartorBgaRefresgLayout != null) {
                mFinishPartorBgaRefresgLayout.beginRefreshing();
            }
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    @Override
    public void getCommentParamsData(Object result, String reason) {
        // Both indicators are stopped first, whatever the outcome, so neither spinner stays up
        // after a failure.
        mFinishPartorBgaRefresgLayout.endRefreshing();
        mFinishPartorBgaRefresgLayout.endLoadingMore();
        if ("ok".equals(reason)){
            if (((PatorClean)result).getList()!=null){
                //下拉刷新移除集合中的数据
                if (list.size()>0&&tnumber==1){
                    list.clear();
                    //上拉加载的数据少于十条时，不再加载更多
                }else if (list.size()>0&&tnumber>1&&((PatorClean)result).getList().size()<10){
                    isLoadMore=false;
                }
                list.addAll(list.size(),((PatorClean)result).getList());
                // The adapter is created once, on the first response, and later responses only
                // call notifyDataSetChanged.
                if (patorAdapter==null){
                    patorAdapter=new PatorCleanAdapter(getActivity(),list);
                    mFinishPartorListview.setAdapter(patorAdapter);
                }
                patorAdapter.notifyDataSetChanged();
            }else if (tnumber==1){
                list.clear();
                if (patorAdapter==null){
                    patorAdapter=new PatorCleanAdapter(getActivity(),list);
                    mFinishPartorListview.setAdapter(patorAdapter);
                }
                patorAdapter.notifyDataSetChanged();
            }
        }else if ("error".equals(reason)){
            // An "error" result clears the shown rows only when the request was for page 1.
            if (tnumber==1){
                list.clear();
                if (patorAdapter==null){
                    patorAdapter=new PatorCleanAdapter(getActivity(),list);
                    mFinishPartorListview.setAdapter(patorAdapter);
                }
                patorAdapter.notifyDataSetChanged();
            }
        }else if ("prase_error".equals(reason)){
            // Stepping tnumber back makes the next pull-up ask for the same page again instead of
            // skipping it.
            if (tnumber>1){
                tnumber=tnumber-1;
            }
            showToast(getString(R.string.prase_data_error));
        }else if ("fail".equals(reason)){
            // This is the same rollback as for parse errors, so a failed load-more can be retried.
            if (tnumber>1){
                tnumber=tnumber-1;
            }
            showToast(getString(R.string.net_load_fail));
        }
    }

}
