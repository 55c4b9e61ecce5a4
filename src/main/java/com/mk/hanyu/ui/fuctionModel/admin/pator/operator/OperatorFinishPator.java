/*
 * Shows the logged-in user's inspection records with status "已完成", fetched from the server a page
 * at a time with pull-to-refresh and pull-up load-more. afterInstanceView reads the uid and wires
 * the refresh layout and row clicks. loadDataFirst looks up the server address and starts a
 * refresh, whose callback resets the page to 1 and calls loadData. Every response reaches
 * getCommentParamsData, which reads the shared tnumber to choose between replacing and appending
 * rows. Tapping a row opens PatorCommentMsgActivity with that row's bean.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pator.operator;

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
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.PatorOperater;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.adpter.PatorOperatorAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.admin.pator.comment.PatorCommentMsgActivity;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.ConstantValue;
import com.mk.hanyu.utils.NetWithParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡检人员的已完成的巡检列表
 */

public class OperatorFinishPator extends BaseFragment implements AdapterView.OnItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, AsyncDataCommentAndParams.DataCommentParamsListener {
    @BindView(R.id.finish_partor_listview)
    ListView mFinishPartorListview;
    @BindView(R.id.finish_partor_bga_refresg_layout)
    BGARefreshLayout mFinishPartorBgaRefresgLayout;
    private String uid;
    private String connect;
    /**
     * This one instance is handed to the adapter and afterwards is only cleared or appended to,
     * never reassigned.
     */
    private List<PatorOperater.ListBean> list = new ArrayList<>();
    private PatorOperatorAdapter patorAdapter;
    /**
     * Page last requested, starting at 1; the response callback uses it to tell a first page,
     * which replaces rows, from a later one, which is appended.
     */
    private int tnumber = 1;
    /**
     * Cleared when a later page brings fewer than 10 rows, set again by each refresh.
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
        // uid is null when the preference was never stored, and loadData then shows a re-login
        // toast instead of sending a request.
        uid= getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("uid",null);
        initView();
    }

    @Override
    protected void loadDataFirst() {
        connect = new PublicConnection(getActivity()).getConnection();
        // Starting the refresh calls back onBGARefreshLayoutBeginRefreshing, so the first load
        // relies on the delegate set in initView.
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
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PatorOperater.ListBean bean= patorAdapter.getItem(position);
        startActivity(new Intent(getActivity(), PatorCommentMsgActivity.class)
                .putExtra("which",ConstantValue.PATOR_FROM_OPERATER).putExtra("bean",bean));
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Resetting to 1 before the request makes the response clear old rows rather than append
        // to them.
        tnumber = 1;
        loadData(tnumber);
        isLoadMore=true;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Example: page 2 returned 4 rows, so isLoadMore is false; the next pull-up sends nothing,
        // and returning false tells the layout there is no more to load.
        if (isLoadMore){
            loadData(++tnumber);
        }
        return isLoadMore;
    }


    private void loadData(int tnumber) {
        // With no server address it is fetched again and the same page is retried; the parameter
        // shadows the field, so the field is unchanged here.
        if(!TextUtils.isEmpty(connect)){
            if(!TextUtils.isEmpty(uid)){
                String url=connect+"/APPWY/AppGetSecurityinspectionsList";
                RequestParams params=new RequestParams();
                params.put("uid",uid);
                params.put("status","已完成");
                params.put("tnumber",tnumber);
                NetWithParams netWithParams= new NetWithParams(getActivity(),url,params,PatorOperater.class,this);
                if(netWithParams!=null&&netWithParams.getAsyncHttpClient()!=null){
                    httpRequestList.add(netWithParams.getAsyncHttpClient());
                }
            }else{
                Toast.makeText(getActivity(),"数据异常，请重新登录",Toast.LENGTH_SHORT).show();
            }

        }else{
            connect = new PublicConnection(getActivity()).getConnection();
            loadData(tnumber);
        }
    }

    public void  notifyDataRefresh(){

        // Refreshes only when the base fragment's netType is not NET_ERROR; the null check covers
        // calls before the views are bound.
        if (netType != NetType.NET_ERROR) {
            if(mFinishPartorBgaRefresgLayout!=null){
                mFinishPartorBgaRefresgLayout.beginRefreshing();
            }

        } else {           //网络不可用
            showToast(getString(R.string.global_net_error));
        }
    }

    @Override
    public void getCommentParamsData(Object data, String reason) {
        // Both animations end for every reason, since the callback cannot tell whether a refresh
        // or a load-more sent the request.
        mFinishPartorBgaRefresgLayout.endRefreshing();
        mFinishPartorBgaRefresgLayout.endLoadingMore();
        if ("ok".equals(reason)) {
            if(((PatorOperater)data).getList()!=null){
                // Page 1 replaces existing rows; a later page with fewer than 10 rows, e.g. 7,
                // stops further load-more. The limit is only checked when rows already exist.
                if(list.size()>0&&tnumber==1){
                    list.clear();
                }else  if (list.size()>0&&tnumber>1) { //如果返回数量小于10 下一次就不再加载
                    if (((PatorOperater)data).getList().size() < 10) {
                        isLoadMore = false;
                    }
                }
                list.addAll(list.size(), ((PatorOperater)data).getList());
                // The adapter is built on the first response that reaches this point and reused
                // after that.
                if(patorAdapter==null){
                    patorAdapter=new PatorOperatorAdapter(getActivity(),list);
                    mFinishPartorListview.setAdapter(patorAdapter);
                }
                patorAdapter.notifyDataSetChanged();
            } else if (tnumber==1){
                list.clear();
                if(patorAdapter==null){
                    patorAdapter=new PatorOperatorAdapter(getActivity(),list);
                    mFinishPartorListview.setAdapter(patorAdapter);
                }
                patorAdapter.notifyDataSetChanged();
            }
        }else if ("error".equals(reason)) {
            //数据解析为空 未找到想要数据
            if (tnumber==1){
                // An "error" reply on page 1 empties the list; on later pages the rows are kept.
                list.clear();
                if(patorAdapter==null){
                    patorAdapter=new PatorOperatorAdapter(getActivity(),list);
                    mFinishPartorListview.setAdapter(patorAdapter);
                }
                patorAdapter.notifyDataSetChanged();
            }
        }else if ("fail".equals(reason)) {
            // A failed later page steps the page number back so the next load-more asks for it again.
            if (tnumber > 1) {
                tnumber--;
            }
        }

    }
}
