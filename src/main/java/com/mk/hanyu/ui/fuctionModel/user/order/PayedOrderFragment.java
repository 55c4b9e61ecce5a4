/*
 * Lists the orders requested with orderstatus "b" for the stored room and uid, pages them with
 * pull-to-refresh and pull-up loading, and opens PayedOrderMsgActivity for a tapped row. Each page
 * is requested twice in loadData: the OkGo reply is parsed with Gson and folded into listBean by
 * withPage, and the AsyncHttpGetOrder reply drives getOrder, which owns list and the adapter.
 * tnumber is the page counter that the refresh callbacks set and getOrder reads, and isLoadMore
 * gates further pull-ups. withPage is package-level and static, so AllOrderFragment merges its
 * pages the same way.
 */
package com.mk.hanyu.ui.fuctionModel.user.order;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.bean.TableListBean;
import com.mk.hanyu.entity.OrderMsg;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpGetOrder;
import com.mk.hanyu.ui.fuctionModel.admin.order.MyOrderAdapter;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;

import java.util.ArrayList;
import java.util.List;

public class PayedOrderFragment extends BaseFragment implements AsyncHttpGetOrder.GetOrder, AdapterView.OnItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.finish_partor_listview)
    ListView mFinishPartorListview;//显示订单内容
    @BindView(R.id.finish_partor_bga_refresg_layout)
    BGARefreshLayout mFinishPartorBgaRefresgLayout;//刷新加载布局
    private String roomId, uid;
    String connection;
    private List<OrderMsg> list = new ArrayList<OrderMsg>();
    private MyOrderAdapter adapter;
    int tnumber = 1;//标记当前页号
    boolean isLoadMore = true;//标记是否有能加载更多
    /**
     * Set only by the OkGo reply in loadData. It stays null until a reply parses; page 1 replaces
     * it and each later page's orders are appended, so its rows follow the list's rows.
     */
    private TableListBean listBean;

    /**
     * Page 1 replaces the loaded orders and later pages are appended to them, so their rows follow
     * the list's rows (here and in AllOrderFragment).
     */
    static TableListBean withPage(TableListBean loaded, TableListBean page, int tnumber) {
        // Worked cases: for page 1 the reply is returned and the loaded pages are dropped. For
        // page 2, with 10 rows loaded and 10 new rows, loaded comes back holding 20 rows in order.
        // With no earlier data, or with no result in the reply, the reply is returned as it is.
        // The merge grows loaded's list in place.
        if (tnumber > 1 && loaded != null && page.getResult() != null) {
            loaded.getResult().getList().addAll(page.getResult().getList());
            return loaded;
        }
        return page;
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
        // The refresh callback runs only because initView has already made this fragment the
        // layout's delegate.
        mFinishPartorBgaRefresgLayout.beginRefreshing();//开始刷新，加载第一页
    }

    /**
     * 初始化数据
     */
    private void initView() {
        mFinishPartorBgaRefresgLayout.setDelegate(this);//添加上拉加载更多下拉刷新的回调监听
        BGANormalRefreshViewHolder bgaNormalRefreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mFinishPartorBgaRefresgLayout.setRefreshViewHolder(bgaNormalRefreshViewHolder);
        //点击监听
        mFinishPartorListview.setOnItemClickListener(this);
        // Keys that are absent leave roomId or uid null; an empty or null uid makes loadData show
        // a toast instead of sending the AsyncHttpGetOrder request.
        SharedPreferences sp = this.getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE);
        roomId = sp.getString("roomid", null);//获得数据返回值
        uid = sp.getString("uid", null);
        connection = new PublicConnection(getActivity()).getConnection();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        OrderMsg orderMsg = (OrderMsg) adapter.getItem(position);
        Intent intent = new Intent(getActivity(), PayedOrderMsgActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderMsg", orderMsg);
        // listBean is null if no reply has parsed yet. position counts rows across all loaded
        // pages, as listBean's list does.
        bundle.putSerializable("listBean", listBean);
        bundle.putInt("position",position);
        intent.putExtras(bundle);
        this.startActivity(intent);

    }

    /**
     * 开始刷新执行该方法
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        tnumber = 1;
        loadData(tnumber);
        // Turning isLoadMore back on lets pull-up loading resume after a refresh, even if a short
        // page had turned it off.
        isLoadMore = true;
    }

    /**
     * 上拉执行该方法，如果有能加载更多执行该方法
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // If an earlier short page cleared isLoadMore, nothing is requested and false tells the
        // layout that no load-more has started; otherwise the next page is requested, for example
        // from 1 to 2.
        if (isLoadMore) {
            tnumber++;
            loadData(tnumber);
        }
        return isLoadMore;
    }

    /**
     * 进行网络请求加载数据
     */
    private void loadData(int tnumber) {

        OkGo.<String>post(connection + "/APPWY/appOrder_TableList")
                .params("roomId", roomId)
                .params("uid", uid)
                .params("organizationId", orgid)
                .params("orderstatus", "b")//已结帐的订单
                .params("tnumber",tnumber)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        try {

                            TableListBean bean = gson.fromJson(response.body(), TableListBean.class);
                            // Passes the tnumber this request was sent for, so a reply is merged
                            // under its own page even if the field has moved on.
                            listBean = withPage(listBean, bean, tnumber);
                        }catch (Exception e){

                        }

                        Log.d("PayedOrderFragment","================response="+response.body());
                    }
                });


        if (connection == null) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            String url = connection + "/APPWY/appOrder_TableList";
            if (!TextUtils.isEmpty(uid)) {
                AsyncHttpGetOrder getOrder = new AsyncHttpGetOrder(this, getActivity(), roomId, uid, orgid, "b", tnumber, url);//得到订单
                if (getOrder != null && getOrder.getAsyncHttpClient() != null) {
                    httpRequestList.add(getOrder.getAsyncHttpClient());
                }
            } else {
                Toast.makeText(getActivity(), "登录信息异常", Toast.LENGTH_SHORT).show();
            }
        }
    }






    /**
     * 数据请求的回调
     *
     * @param states 请求状态
     * @param lists  数据集合
     */
    @Override
    public void getOrder(String states, List<OrderMsg> lists) {
        // Both indicators are stopped on any reply, because the same callback serves refresh and
        // load-more.
        mFinishPartorBgaRefresgLayout.endRefreshing();
        mFinishPartorBgaRefresgLayout.endLoadingMore();
        if ("success".equals(states)) {
            if (lists != null) {
                // A refresh replaces the rows: on page 1 the old rows are cleared before the
                // reply's rows are added.
                if (list.size() > 0 && tnumber == 1) {//重新刷新置空
                    list.clear();
                } else if (list.size() > 0 && tnumber > 1) {
                    if (lists.size() < 10) {
                        isLoadMore = false;
                    }
                }
                // Fewer than 10 orders marks the last page: 4 rows stop further pull-ups, while 10
                // rows allow one more.
                if (lists.size() < 10) {
                    isLoadMore = false;
                }
                // The adapter is created once over this same list, so appending and calling
                // notifyDataSetChanged refreshes the view.
                list.addAll(list.size(), lists);
                if (adapter == null) {
                    adapter = new MyOrderAdapter(getActivity(), list);
                    mFinishPartorListview.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
            } else {
                // A null list clears the view only for page 1; a later page leaves the rows
                // already shown.
                if (tnumber == 1) {
                    list.clear();
                    if (adapter == null) {
                        adapter = new MyOrderAdapter(getActivity(), list);
                        mFinishPartorListview.setAdapter(adapter);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        } else if ("error".equals(states)) {//没有订单返回
            // An "error" reply empties the view only on page 1; on later pages the rows already
            // shown stay.
            if (tnumber == 1) {
                list.clear();
                if (adapter == null) {
                    adapter = new MyOrderAdapter(getActivity(), list);
                    mFinishPartorListview.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
            }
        } else if ("prase_error".equals(states)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(states)) {
            showToast(getString(R.string.net_load_fail));
            // Moving tnumber back means the next pull-up retries the page that failed: a failed
            // page 2 returns to 1, and the next pull-up requests 2 again.
            if (tnumber > 1) {
                tnumber--;
            }
        }
    }

    @Override
    protected void loadErrorData() {

    }

    @Override
    public void fetchData() {

    }

}
