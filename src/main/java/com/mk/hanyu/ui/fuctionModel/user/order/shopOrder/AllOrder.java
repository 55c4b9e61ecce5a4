/*
 * Shows one tab of the user's shop orders in a pull-to-refresh list and lets rows be deleted. The
 * tab index pos picks the order-status filter in getData. A request goes out once the fragment is
 * both set up (afterInstanceView sets isAttach) and first made visible (setUserVisibleHint sets
 * isShowed), and again on each pull-to-refresh. Replies arrive in getCommentData, which refills
 * the shared list and builds the adapter and its delete listener once. A delete sends its own
 * request, then either drops the row or reloads the whole list.
 */
package com.mk.hanyu.ui.fuctionModel.user.order.shopOrder;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.Order;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataComment;
import com.mk.hanyu.net.AsyncHttpShopToCar;
import com.mk.hanyu.ui.adpter.OrdeStatusrMsgAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.IsLogined;
import com.mk.hanyu.utils.LoadingProgressDialog;
import com.mk.hanyu.utils.Net;

import java.util.ArrayList;
import java.util.List;

public class AllOrder extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate, AsyncDataComment.DataCommentListener{

    @BindView(R.id.recycler_order_status_all)
    RecyclerView mRecyclerOrderStatusAll;
    OrdeStatusrMsgAdapter mAdapter;
    private List<Order.OrderBean> list = new ArrayList<>();
    @BindView(R.id.order_status_all_bga_refresg_layout)
    BGARefreshLayout mOrderStatusAllBgaRefresgLayout;
    boolean isLoadMore = true;
    Dialog dialog;
    /**
     * isShowed becomes true on the first visible hint and stays true. isAttach is true from view
     * setup until the first automatic fetch, and onVisiable loads only while both hold.
     */
    private boolean isShowed = false;
    private boolean isAttach = false;
    private int pos;
    /**
     * When the system recreates the fragment it uses this constructor, so afterInstanceView reads
     * pos back from the arguments.
     */
    public AllOrder() {
        super();
    }

    @SuppressLint("ValidFragment")
    public  AllOrder(int pos) {
        this.pos =pos;
        // The bundle has to be set first so that getArguments() returns it for putInt.
        setArguments(new Bundle());
        getArguments().putInt("pos", pos);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only the first visible hint starts a load. If the view is not set up yet, onVisiable
        // does nothing here.
        if(isVisibleToUser && !isShowed){
             isShowed = true;
             onVisiable();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }
    @Override
    public void fetchData() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.order_all_fragment_layout;
    }

    @Override
    protected void afterInstanceView() {
        pos = getArguments().getInt("pos");
        initBGA();
        initRecyclerView();
        isAttach = true;
        // The loading dialog is built and hidden at once so that delete requests and
        // getCommentData can later show and dismiss it. Both paths rely on afterInstanceView
        // having run.
        dialog = new LoadingProgressDialog(getActivity()).showLoadDialog();
        dialog.dismiss();
    }

    @Override
    protected void loadDataFirst() {
       // Routing through onVisiable applies the same visibility and setup guard as
       // setUserVisibleHint.
       onVisiable();
    }
    @Override
    protected void loadErrorData() {

    }

    private void onVisiable() {
         if(isAttach && isShowed){
             if (netType != NetType.NET_ERROR) {
                 mOrderStatusAllBgaRefresgLayout.beginRefreshing();

                 getData();

                 // Clearing isAttach limits automatic loading to one fetch per view setup. Later
                 // reloads come from pull-to-refresh or a failed delete.
                 isAttach = false;
             } else {
                 showToast(getString(R.string.global_net_error));
             }
         }

    }
    /**
     * 获取点击事件
     */
    private void initAdapterLisener() {
        if (mAdapter!=null) {
            mAdapter.setDeleteOrderListener(new OrdeStatusrMsgAdapter.DeteleOrderListener() {

                @Override
                public void deteleOrder(final int position, int dingdanid) {

                    //请求数据
                    dialog.show();
                    // dingdanid is the order id sent to the server. position is the adapter row
                    // captured when the delete fired.
                    String url = new PublicConnection(getActivity()).getConnection() + "/APPWY/AppDeleteOrder?oid=" + dingdanid;
                    AsyncHttpShopToCar asyncHttpShopToCar = new AsyncHttpShopToCar(getActivity(), new AsyncHttpShopToCar.Listener() {
                        @Override
                        public void getStatus(String status) {
                            dialog.dismiss();
                            //如果status是success表示删除成功，否则删除失败
                            if ("success".equals(status)) {
                                //在list中移除一个index条目
                                List<Order.OrderBean> mList = mAdapter.getList();
                                // Removing by position assumes the list has not changed since the
                                // click. Any other status refetches the whole list instead, so the
                                // rows return to the server's state.
                                mList.remove(position);
                                //更新ui
                                mAdapter.notifyDataSetChanged();
                            } else {
                                //请求失败重新请求数据
                                getData();

                            }

                        }
                    }, url);

                    if (asyncHttpShopToCar != null && asyncHttpShopToCar.getAsyncHttpClient() != null) {
                        httpRequestList.add(asyncHttpShopToCar.getAsyncHttpClient());
                    }
                }
            });
        }
    }

    private void getData() {


        if (IsLogined.check(getActivity())){
            String id = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("uid", null);
            if (id != null) {
                // An empty ostatus lists every order. For example, pos 2 requests
                // "...&ostatus=已支付". If no uid is stored, nothing is requested and the refresh ends.
                String url = "/APPWY/AppGetOrderList?uid=" + id+"&ostatus=";
                Net net;
                // pos 0 and any value outside 1 to 4 send the request with an empty status.
                switch (pos){
                    case 0:
                        net= new Net(getActivity(), url, Order.class,this);
                        break;
                    case 1:
                        net= new Net(getActivity(), url+"未支付", Order.class,this);
                        break;
                    case 2:
                        net= new Net(getActivity(), url+"已支付", Order.class,this);
                        break;
                    case 3:
                        net= new Net(getActivity(), url+"待收货", Order.class,this);
                        break;
                    case 4:
                        net= new Net(getActivity(), url+"待评价", Order.class,this);
                        break;
                    default:
                        net= new Net(getActivity(), url, Order.class,this);
                }
                if (net != null && net.getAsyncHttpClient() != null) {
                    httpRequestList.add(net.getAsyncHttpClient());
                }
            } else {
                // Ending the refresh here stops the spinner started in onVisiable from staying on
                // when no request is sent.
                mOrderStatusAllBgaRefresgLayout.endRefreshing();
            }
        }else{
            Toast.makeText(getActivity(),"请先登录！",Toast.LENGTH_SHORT).show();
            mOrderStatusAllBgaRefresgLayout.endRefreshing();
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerOrderStatusAll.setLayoutManager(manager);
    }
    private void initBGA() {
        mOrderStatusAllBgaRefresgLayout.setDelegate(this);
        mOrderStatusAllBgaRefresgLayout.endLoadingMore();
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mOrderStatusAllBgaRefresgLayout.setRefreshViewHolder(refreshViewHolder);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

        // A pull repeats the same filtered request. The rows stay on screen until the reply
        // replaces them.
        getData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {



        // Loading more pages is not supported: nothing is requested and false is returned.
        return false;
    }
    @Override
    public void getCommentData(Object data, String reason) {
        // Every reply hides the dialog and ends the refresh, whatever its reason.
        dialog.dismiss();
        //根据 reason 来判断各种执行流程
        mOrderStatusAllBgaRefresgLayout.endRefreshing();
        mOrderStatusAllBgaRefresgLayout.endLoadingMore();
        if ("ok".equals(reason)) {
            if (((Order)data).getList() != null) {//如果数据不为空的话

                // The list is emptied and refilled in place rather than replaced, because the
                // adapter was built on this same list object. For example, 3 old orders and a
                // reply of 5 leave 5 rows, inserted from index 0 since the size is 0 after the
                // clear. A null reply list leaves the old rows unchanged.
                if (list != null && list.size() != 0)
                    list.clear();
                list.addAll(list.size(), ((Order)data).getList());

                // The adapter and its delete listener are created only on the first successful
                // reply.
                if (mAdapter == null) {
                    mAdapter = new OrdeStatusrMsgAdapter(list,getActivity());
                    mRecyclerOrderStatusAll.setAdapter(mAdapter);
                    //初始化适配器监听器
                    initAdapterLisener();
                }
                mAdapter.notifyDataSetChanged();
            }
        } else if ("error".equals(reason)) {
            isLoadMore = false;

        } else if ("prase_error".equals(reason)) {
            showToast(getString(R.string.prase_data_error));

        } else if ("fail".equals(reason)) {
            showToast(getString(R.string.net_load_fail));

        }
    }
}
