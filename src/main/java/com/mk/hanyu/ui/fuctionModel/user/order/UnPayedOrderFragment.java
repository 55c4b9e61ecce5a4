/*
 * Lists the user's orders, requested with orderstatus "a", in a pull-to-refresh list that is
 * loaded a page at a time by tnumber. A refresh resets tnumber to 1 and re-enables paging, and
 * loading more increments it. getOrder merges each page into the shared list, creates the
 * WyOrderAdapter on first use, and stops paging when a later page is short. Tapping a row asks the
 * server for payment details and opens PayMsgComActivity on an "ok" reply. A long press or the
 * adapter's delete callback confirms, cancels the order, then reloads from page 1.
 */
package com.mk.hanyu.ui.fuctionModel.user.order;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.bean.PayOrderBean;
import com.mk.hanyu.entity.OrderMsg;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpCancelPay;
import com.mk.hanyu.net.AsyncHttpDeleteOrder;
import com.mk.hanyu.net.AsyncHttpGetOrder;
import com.mk.hanyu.net.AsyncHttpPayOrder;
import com.mk.hanyu.ui.fuctionModel.admin.order.WyOrderAdapter;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.ui.fuctionModel.user.pay.PayMsgComActivity;
import com.mk.hanyu.view.RecyclerItemClickListener;
import com.mk.hanyu.view.itemtouchhelperextension.ItemTouchHelperCallback2;
import com.mk.hanyu.view.itemtouchhelperextension.ItemTouchHelperExtension;

import java.util.ArrayList;
import java.util.List;

public class UnPayedOrderFragment extends BaseFragment implements AsyncHttpGetOrder.GetOrder
        , AsyncHttpDeleteOrder.DeteleOrderListener
        , BGARefreshLayout.BGARefreshLayoutDelegate ,
        com.mk.hanyu.ui.fuctionModel.admin.order.WyOrderAdapter.OnOrderDelete  ,
        com.mk.hanyu.ui.fuctionModel.admin.order.WyOrderAdapter.OnItemClickListener,
        AsyncHttpPayOrder.IPayOrder  , RecyclerItemClickListener.OnItemClickListener {
    /**
     * Backing list handed to WyOrderAdapter; it is cleared and refilled in place, never replaced,
     * so the adapter always reads this same object.
     */
    private List<OrderMsg> list = new ArrayList<>();
    /**
     * Null until getOrder first builds it; getOrder also uses null here to tell that nothing can
     * be shown yet.
     */
    WyOrderAdapter adapter;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.bga_refresg_layout)
    BGARefreshLayout mBgaRefresgLayout;
    /**
     * Both are created in initItemTouchHelper and passed to the adapter in getOrder, so they must
     * exist before the first response arrives.
     */
    public ItemTouchHelperExtension.Callback mCallback;
    public ItemTouchHelperExtension mItemTouchHelper;
    /**
     * uid, roomId and connection are read once in initView and reused by every page request.
     */
    String uid;
    String roomId;
    String connection;
    /**
     * Current page, starting at 1; load callbacks compare their own page with it to drop late
     * replies, and a failed later page steps it back.
     */
    int tnumber = 1;
    boolean isFirst = true;
    /**
     * Turned off when a later page returns fewer than 10 orders; a pull to refresh turns it on
     * again.
     */
    boolean isLoadMore = true;

    @Override
    public void fetchData() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_refresh_recycler_layout;
    }

    @Override
    protected void afterInstanceView() {
        initView();
        initItemTouchHelper();
    }

    /**
     * Through the delegate set in initView, this reaches onBGARefreshLayoutBeginRefreshing, which
     * requests page 1.
     */
    @Override
    protected void loadDataFirst() {
        mBgaRefresgLayout.beginRefreshing();
    }

    @Override
    protected void loadErrorData() {

    }


    private void initView() {
        mBgaRefresgLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mBgaRefresgLayout.setRefreshViewHolder(refreshViewHolder);
        //布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerview.setLayoutManager(linearLayoutManager);
        // A tap reaches onItemClick through the row's own click listener (WyOrderAdapter); a
        // RecyclerItemClickListener as well would open the pay screen twice per tap.
        // These values are null when nothing is stored. loadData refuses to request without a uid.
        SharedPreferences preferences = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE);
        roomId = preferences.getString("roomid", null);
        uid = preferences.getString("uid", null);
        connection = new PublicConnection(getActivity()).getConnection();

    }

    private void initItemTouchHelper() {
        mCallback = new ItemTouchHelperCallback2();
        //采用扩展类的，否则不触发滑动
        mItemTouchHelper = new ItemTouchHelperExtension(mCallback);
        mItemTouchHelper.attachToRecyclerView(mRecyclerview);
    }

    /**
     * 删除数据
     */
    private void deleteItems(String orderTableId) {
        // The base address is read again for each request; null means network settings were never
        // configured, so a toast is shown and nothing is sent.
        String baseUrl = new PublicConnection(getActivity()).getConnection();
        if (baseUrl == null) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
            return;
        }
        String url = baseUrl + "/APPWY/appDeleteOrder_Table" + "?orderNo=" + orderTableId;
        AsyncHttpDeleteOrder deteleOrder = new AsyncHttpDeleteOrder();
        // This fragment is the listener, so the reply arrives in addDeteleOrder.
        deteleOrder.detele(getActivity(), this, url);
        // The client is kept in the inherited httpRequestList only when one was created.
        if (null != deteleOrder && null != deteleOrder.getAsyncHttpClient()) {
            httpRequestList.add(deteleOrder.getAsyncHttpClient());
        }
    }


    /**************
     * 点击我的订单跳转到付款界面
     **************/
    private void appPayOrder(String orderTableId) {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // The organisation id falls back to an empty string, while uid and roomId fall back to
        // null.
        String corp_id = sharedPreferences.getString("orgid","");
        String baseUrl = new PublicConnection(getActivity()).getConnection();
        if (baseUrl == null) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
            return;
        }
        String url = baseUrl + "/APPWY/appPayOrder";
        AsyncHttpPayOrder async=new AsyncHttpPayOrder();
        // The reply comes back to this fragment through getIPayOrder.
        async.getPayOrder(UnPayedOrderFragment.this,getActivity(), url, corp_id, orderTableId);
        if(null!=async&&null!=async.getAsyncHttpClient()){
            httpRequestList.add(async.getAsyncHttpClient());
        }
    }

    @Override
    public void addDeteleOrder(String result) {
        // Only the four known result codes show a toast; any other value is ignored silently.
        if (result.equals("success")) {
            showToast(getString(R.string.delete_success));
        } else if ("error".equals(result)) {
            showToast(getString(R.string.delete_error));
        } else if ("prase_error".equals(result)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(result)) {
            showToast(getString(R.string.net_load_fail));
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The row's formid, not its orderNo, is the id sent for payment.
        appPayOrder(list.get(position).getFormid());
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Restarts paging at page 1 and re-enables loading more, which an earlier short page may
        // have turned off.
        tnumber = 1;
        loadData(tnumber);
        isLoadMore=true;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the refresh layout there is nothing more to load. For example,
        // after page 2 returned 7 orders, isLoadMore is false, tnumber stays 2 and no request is
        // sent.
        if(isLoadMore) {
            tnumber++;
            loadData(tnumber);
        }
        return isLoadMore;
    }

    /**
     * The parameter shadows the field, so the callback below can compare the page it asked for
     * with the page that is current when the reply arrives.
     */
    private void loadData(final int tnumber) {
        OkGo.<String>post(connection+"/APPWY/appOrder_TableList")
                .params("roomId", roomId, new boolean[0])
                .params("uid", uid, new boolean[0])
                .params("organizationId", orgid, new boolean[0])
                .params("orderstatus", "a", new boolean[0])
                .params("tnumber", tnumber, new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson=new Gson();

                    }
                });
        if (connection == null) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
            return;
        }
        String url=connection+"/APPWY/appOrder_TableList";
        // An empty or missing uid shows a login error instead of sending a request.
        if (!TextUtils.isEmpty(uid)) {
            AsyncHttpGetOrder asyncHttpGetOrder = new AsyncHttpGetOrder(new AsyncHttpGetOrder.GetOrder() {
                @Override
                public void getOrder(String result, List<OrderMsg> listmsg) {
                    // Drops stale pages. If the user refreshes while page 3 is loading, the field
                    // is back to 1, so the page-3 reply (3 != 1) is ignored and cannot be appended
                    // to the fresh list.
                    if (tnumber == UnPayedOrderFragment.this.tnumber) {
                        UnPayedOrderFragment.this.getOrder(result, listmsg);
                    }
                }
            }, getActivity(),
                    roomId, uid, orgid, "a", tnumber,url);
            if(null!=asyncHttpGetOrder&&null!=asyncHttpGetOrder.getAsyncHttpClient())
                httpRequestList.add(asyncHttpGetOrder.getAsyncHttpClient());
        } else {
            Toast.makeText(getActivity(), "登录信息异常", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void getOrder(String result, List<OrderMsg> listmsg) {
        // Both indicators are stopped before any branch, so every outcome, failures included, ends
        // the spinner.
        mBgaRefresgLayout.endRefreshing();
        mBgaRefresgLayout.endLoadingMore();
        if ("success".equals(result)) {
            if (listmsg != null) {
                // On page 1 the old rows are dropped before the new ones go in. On a later page,
                // fewer than 10 rows is treated as the last page: a 4-row page 3 turns paging off,
                // and its rows are still appended.
                if (list.size() > 0 && tnumber == 1) {
                    list.clear();
                } else if (list.size() > 0 && tnumber > 1 &&listmsg.size()<10) {
                    isLoadMore=false;
                }
                list.addAll(list.size(), listmsg);
                // Built once, with the shared list, the touch helper and this fragment for its
                // delete and click callbacks; later responses only notify it.
                if (adapter == null) {
                    adapter = new WyOrderAdapter(getActivity(), list);
                    mRecyclerview.setAdapter(adapter);
                    adapter.setListener(mItemTouchHelper, this,this);
                }
                adapter.notifyDataSetChanged();
            } else {
                // A success without a list empties the screen only on page 1; on later pages the
                // rows already shown stay.
                if (tnumber == 1) {
                    list.clear();
                    if (adapter == null) {
                        adapter = new WyOrderAdapter(getActivity(), list);
                        mRecyclerview.setAdapter(adapter);
                        adapter.setListener(mItemTouchHelper, this,this);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

        } else if ("error".equals(result)) {
            // An "error" reply empties the list only for page 1 and leaves earlier pages in place
            // otherwise.
            if (tnumber == 1) {
                list.clear();
                if (adapter == null) {
                    adapter = new WyOrderAdapter(getActivity(), list);
                    mRecyclerview.setAdapter(adapter);
                    adapter.setListener(mItemTouchHelper, this,this);
                }
                adapter.notifyDataSetChanged();
            }
        } else if ("prase_error".equals(result)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(result)) {
            showToast(getString(R.string.net_load_fail));
            // Steps back so the next load-more retries the same page: a failure on page 3 leaves
            // tnumber at 2, and the next pull increments it to 3 again.
            if (tnumber > 1) {
                tnumber--;
            }
        }
        // The adapter does not exist yet when the first load failed
        if (adapter == null) {
            return;
        }
        // The long-press listener is set again after every response that reaches this point.
        adapter.setOnitemLongClick(new WyOrderAdapter.OnitemLongClick() {
            @Override
            public void lonitemclick(final int position) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("确认要删除该订单吗？");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // position is read when the user confirms, so it indexes the list as it
                        // stands at that moment. The cancel uses orderNo, unlike payment, which
                        // uses formid; the list then restarts from page 1.
                        cancelPay(list.get(position).getOrderNo());
                        mBgaRefresgLayout.beginRefreshing();
                        tnumber = 1;
                        loadData(tnumber);
                        adapter.notifyDataSetChanged();
                    }
                });
                builder.setNegativeButton("取消", null);
                builder.show();
            }
        });
    }

    /**
     * 删除取消该订单
     */
    private void cancelPay(String orderNO) {
        // When no base address is configured, nothing happens. Only the constructor is called here
        // and no listener is passed, so this fragment receives no reply for the cancel. uname is
        // inherited.
        String baseUrl = new PublicConnection(getContext()).getConnection();
        if (baseUrl != null) {
            String url = baseUrl + "/APPWY/appDeleteOrder_Table";
            AsyncHttpCancelPay async = new AsyncHttpCancelPay(getContext(), url, orderNO, uname);
            if (async.getAsyncHttpClient() != null)
                httpRequestList.add(async.getAsyncHttpClient());
        }
    }

    @Override
    public void onDelete(final int pos) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("确认要删除该订单吗？");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                cancelPay(list.get(pos).getOrderNo());
                mBgaRefresgLayout.beginRefreshing();
                tnumber = 1;
                loadData(tnumber);
                adapter.notifyDataSetChanged();
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    @Override
    public void getIPayOrder(PayOrderBean bean) {
        if (bean != null ) {
            // Only a non-null bean whose reason is "ok" opens PayMsgComActivity. The extras carry
            // the order name and number, fee id, price from getYs, the two payment enable flags
            // and the service charge.
            if(bean.getReason().equals("ok")) {
                Intent intent  = new Intent(getActivity(), PayMsgComActivity.class);
                intent.putExtra("OrderName", bean.getResult().getList().getOrderName());
                intent.putExtra("OrderNo", bean.getResult().getList().getOrderNo());
                intent.putExtra("feesinfoId", bean.getResult().getList().getFeesinfoId());
                intent.putExtra("price", bean.getResult().getList().getYs());
                intent.putExtra("aliypayEnable", bean.getResult().getList().getAliypayEnable());
                intent.putExtra("wxEnable", bean.getResult().getList().getWxEnable());
                intent.putExtra("serviceCharge", bean.getResult().getList().getServiceCharge());
                startActivity(intent);
            }
        }
    }
}
