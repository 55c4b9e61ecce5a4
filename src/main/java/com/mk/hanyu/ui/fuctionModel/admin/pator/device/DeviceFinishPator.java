/*
 * Shows a paged, pull-to-refresh list of finished device patrol records for the logged-in user.
 * afterInstanceView reads the server address and the stored uname, then wires the refresh layout
 * and row clicks. Pulling down resets to page 1 and pulling up requests the next page. loadData
 * builds the request URL and starts an AsyncPator, whose callback getPatorMsg merges the rows into
 * the one list backing a single adapter. The page counter tnumber and the isLoadMore flag are
 * shared by refresh, load-more and that callback.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pator.device;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.PatorCacheData;
import com.mk.hanyu.entity.PatorMsg;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncPator;
import com.mk.hanyu.ui.adpter.PatorAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.admin.pator.comment.PatorCommentMsgActivity;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.ConstantValue;

import java.util.ArrayList;
import java.util.List;

public class DeviceFinishPator extends BaseFragment implements AdapterView.OnItemClickListener,
        BGARefreshLayout.BGARefreshLayoutDelegate,AsyncPator.UserPatorMsgListener{

    @BindView(R.id.finish_partor_listview)
    ListView mFinishPartorListview;
    @BindView(R.id.finish_partor_bga_refresg_layout)
    BGARefreshLayout mFinishPartorBgaRefresgLayout;
    private String connect;
    private String uname;
    private List<PatorMsg> list = new ArrayList<PatorMsg>();
    /**
     * Number of the last page requested, starting at 1. getPatorMsg rolls it back when a later
     * page does not succeed.
     */
    private int tnumber=1;
    /**
     * Cleared by getPatorMsg when a later page returns fewer than 10 rows. A pull-down refresh
     * sets it again.
     */
    boolean isLoadMore=true;
    private PatorAdapter patorAdapter;
    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_refresh_layout;
    }

    @Override
    protected void afterInstanceView() {
        connect = new PublicConnection(getActivity()).getConnection();
        FragmentActivity activity = getActivity();
        uname = activity.getSharedPreferences("setting", FragmentActivity.MODE_PRIVATE).getString("uname", null);
        initView();
    }

    @Override
    protected void loadDataFirst() {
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
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mFinishPartorBgaRefresgLayout.setRefreshViewHolder(refreshViewHolder);
        mFinishPartorListview.setOnItemClickListener(this);
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PatorCacheData.FinishedData finishdata=new PatorCacheData.FinishedData();
        // patorAdapter is only created in getPatorMsg, so rows exist to click only after a first
        // callback.
        finishdata.setUnFinishedData(patorAdapter.getItem(position));
        Intent intent=new Intent(getActivity(),PatorCommentMsgActivity.class);
        intent.putExtra("which",ConstantValue.PATOR_FROM_DEVICE);
        intent.putExtra("data",finishdata);
        intent.putExtra("state",1);
        startActivity(intent);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Resetting to page 1 makes getPatorMsg clear the old rows instead of appending to them.
        tnumber=1;
        loadData(tnumber);
        isLoadMore=true;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The same flag is returned to the layout, so no request is sent once the last page has
        // been seen.
        if(isLoadMore){
            loadData(++tnumber);
        }
        return isLoadMore;
    }

    /**
     * uname 登录人账号
     * struts
     * tnumber
     * @param tnumber
     */
    private void loadData(int tnumber) {
        // With no server address, it is read again and the same page is retried. With an address
        // but no uname, only a toast is shown.
        if (!TextUtils.isEmpty(connect)) {
            if (!TextUtils.isEmpty(uname)){
                StringBuffer stringBuffer = new StringBuffer();
                // For page 3 this yields connect + "/APPWY/appSelectMaintenanceByUname?uname=" +
                // uname + "&struts=1&tnumber=3".
                stringBuffer.append(connect).append("/APPWY/appSelectMaintenanceByUname?uname=").append(uname).append("&struts=" + 1)
                        .append("&tnumber=" + tnumber);
                AsyncPator asyncPator = new AsyncPator(stringBuffer.toString(), this.getActivity(),this);
                if (asyncPator != null && asyncPator.getAsyncHttpClient() != null) {
                    // The client is kept in the inherited httpRequestList alongside the fragment's
                    // other requests.
                    httpRequestList.add(asyncPator.getAsyncHttpClient());
                }
            }else{
                Toast.makeText(this.getActivity(),"数据异常，请重新登录",Toast.LENGTH_SHORT).show();
            }
        } else {
            connect = new PublicConnection(getActivity()).getConnection();
            loadData(tnumber);
        }
    }

    public void notifyDataRefresh() {
        // netType is inherited state. When it reports a network error, a toast is shown instead of
        // starting a refresh.
        if(netType != NetType.NET_ERROR) {
            if ( mFinishPartorBgaRefresgLayout != null ) {
                mFinishPartorBgaRefresgLayout.beginRefreshing();
            }
        } else {
            showToast( getString( R.string.global_net_error ) );
        }
    }
    @Override
    public void getPatorMsg(List<PatorMsg> patorMsgs, String state) {
        // Both indicators are stopped first, whatever the outcome, so the layout never stays
        // spinning.
        mFinishPartorBgaRefresgLayout.endRefreshing();
        mFinishPartorBgaRefresgLayout.endLoadingMore();
        if( "success".equals(state)) {
            if (patorMsgs != null) {
                // Page 1 replaces the rows. On a later page, fewer than 10 rows (for example 4 on
                // page 2) marks the end, but those rows are still appended.
                if (list.size() > 0 && tnumber == 1) {
                    list.clear();
                } else if (list.size() > 0 && tnumber > 1&&patorMsgs.size()<10) {
                    isLoadMore = false;
                }
                list.addAll(list.size(), patorMsgs);
                // The adapter is built once on the shared list and is only notified afterwards.
                if (patorAdapter == null) {
                    patorAdapter = new PatorAdapter(getActivity(), list);
                    mFinishPartorListview.setAdapter(patorAdapter);
                }
                patorAdapter.notifyDataSetChanged();
            }else{
                // An empty success on page 1 leaves an empty list. On a later page it changes
                // nothing.
                if(tnumber==1) {
                    list.clear();
                    if (patorAdapter == null) {
                        patorAdapter = new PatorAdapter(getActivity(), list);
                        mFinishPartorListview.setAdapter(patorAdapter);
                    }
                    patorAdapter.notifyDataSetChanged();
                }
            }
        }else if( "error".equals(state)) {
            if(tnumber==1) {
                list.clear();
                if (patorAdapter == null) {
                    patorAdapter = new PatorAdapter(getActivity(), list);
                    mFinishPartorListview.setAdapter(patorAdapter);
                }
                patorAdapter.notifyDataSetChanged();
            }
        }else if( "prase_error".equals(state)) {
            showToast(getString(R.string.prase_data_error));
        }else if( "fail".equals(state)) {
            showToast(getString(R.string.net_load_fail));
        }
        // A failed later page is undone. If page 3 fails, tnumber drops back to 2, so the next
        // pull-up asks for page 3 again.
        if (!"success".equals(state) && tnumber > 1) {
            tnumber--;
        }
    }
}
