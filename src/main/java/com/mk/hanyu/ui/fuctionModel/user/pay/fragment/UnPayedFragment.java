/*
 * Shows the unpaid fee items for the room id kept in the "setting" preferences, lets the user tick
 * items, sums their receivables and submits the ticked ids to create an order. loadData requests
 * one page, and getPay appends the results to the list that the PayAdapter also displays. Whenever
 * ticks change, change rebuilds checkedFeeIds and the total label. subOrder reads that label and
 * the joined ids and sends the order request, and getCreateOrder opens PayMsgComActivity with the
 * returned order details. Resuming or pulling down resets to page 1 and clears the items and the
 * selection; initView must run first because it sets rid, connection and mDialog.
 */
package com.mk.hanyu.ui.fuctionModel.user.pay.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.bean.GenerateOrderBean;
import com.mk.hanyu.entity.PayMessage;
import com.mk.hanyu.event.RefreshEvent;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpCreateOrder;
import com.mk.hanyu.net.AsyncHttpPayMessage;
import com.mk.hanyu.ui.adpter.PayAdapter;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.ui.fuctionModel.user.pay.PayMsgComActivity;
import com.mk.hanyu.utils.LoadingProgressDialog;
import com.mk.hanyu.utils.NoDoubleClickListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnPayedFragment extends BaseFragment implements
        View.OnClickListener,PayAdapter.CheckedChangeListener,
        AsyncHttpPayMessage.PayListener,AsyncHttpCreateOrder.CreateOrder,
        BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.cb_main_pay)
    CheckBox cb_main_pay;//全选
    @BindView(R.id.tv_unpayed_allprice)
    TextView tv_unpayed_allprice;//合计费用
    @BindView(R.id.tv_money_sub_unpay)
    TextView tv_money_sub_unpay;//立即支付
    @BindView(R.id.finish_partor_listview)
    ListView mFinishPartorListview;
    @BindView(R.id.finish_partor_bga_refresg_layout)
    BGARefreshLayout mFinishPartorBgaRefresgLayout;
    PayAdapter adapter;
    /**
     * This same list object is passed to the adapter; it is only ever cleared or appended to,
     * never replaced, so notifying the adapter is enough to show changes.
     */
    List<PayMessage> list = new ArrayList<PayMessage>();
    /**
     * Holds the ids of the ticked items, rebuilt from scratch on every change call.
     */
    List<Integer> checkedFeeIds= new ArrayList<Integer>();
    /**
     * Running sum for change; setAllPriceText zeroes it after each display.
     */
    double money = 0.00;//合计金额
    private String feesinfoId;
    /**
     * Page number sent with each load, starting at 1.
     */
    private int tnumber = 1;
    /**
     * Set false once a page with fewer than 10 items arrives, which stops further load-more
     * requests.
     */
    boolean isLoadMore=true;
    String rid;
    private Dialog mDialog;
    /**
     * Read once in initView; while it is null, loadData only shows a toast.
     */
    String connection;


    @Override
    protected int getLayoutResID() {
        return R.layout.unpayed_fragment;
    }
    @Override
    public void fetchData() {

    }
    @Override
    protected void afterInstanceView() {
        initView();
    }

    @Override
    protected void loadDataFirst() {

    }
    @Override
    protected void loadErrorData() {

    }


    @Subscribe(priority = 80, threadMode = ThreadMode.POSTING)
    public void refreshData(RefreshEvent event) {
        // A reload event starts the layout's refresh, which leads into
        // onBGARefreshLayoutBeginRefreshing.
        if (event.isReload()) {
            mFinishPartorBgaRefresgLayout.beginRefreshing();
        }
    }

    private void initView() {

        // Pull-down and load-more gestures are routed to this fragment's delegate methods.
        mFinishPartorBgaRefresgLayout.setDelegate(this);
        //刷新控件
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mFinishPartorBgaRefresgLayout.setRefreshViewHolder(refreshViewHolder);
        //多选
        cb_main_pay.setOnClickListener(this);
        //点击结算
        tv_money_sub_unpay.setOnClickListener(mOnClickListener);
        //活的存储在本地的rid
        rid = getActivity().getSharedPreferences("setting", getActivity().MODE_PRIVATE)
                .getString("roomid", null);
        //获得IP
        connection = new PublicConnection(getActivity()).getConnection();
        // The dialog is built once and hidden straight away, so subOrder can show it and
        // getCreateOrder can dismiss it.
        mDialog=new LoadingProgressDialog(getActivity()).showLoadDialog();
        mDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_main_pay:
                // An adapter exists only after getPay has added items, so this check also keeps
                // the adapter call from running on an empty screen.
                if (list.size() > 0) {
                    checkedAll(cb_main_pay.isChecked());
                    adapter.notifyDataSetChanged();
                    change(list);
                }
                break;
        }
    }

    //按钮快速点击方法
    View.OnClickListener mOnClickListener = new NoDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            subOrder();
        }
    };
    //提交订单
    private void subOrder() {
        // The total is parsed back from the label, which setAllPriceText writes with US symbols
        // such as "12.50". A total of zero is treated as nothing selected.
        double price = Double.valueOf(tv_unpayed_allprice.getText().toString());
        if (price == 0.0) {
            Toast.makeText(getActivity(), "请选择缴费项目", Toast.LENGTH_SHORT).show();
        } else {
            // Reset before joining so ids from an earlier submission do not carry over.
            feesinfoId = null;
            // Joins the checked ids with commas, e.g. [12, 7, 30] gives "12,7,30". If checkedFeeIds
            // is empty, feesinfoId stays null.
            for (int i = 0; i < checkedFeeIds.size(); i++) {
                if (i == 0) {
                    feesinfoId = "" + String.valueOf(checkedFeeIds.get(0));
                } else {
                    feesinfoId = feesinfoId + "," + String.valueOf(checkedFeeIds.get(i));
                }
            }
            SharedPreferences sp = getActivity().getSharedPreferences(
                    "setting", getActivity().MODE_PRIVATE);

            String areaid = sp.getString("areaid", null);
            String orderPeople = sp.getString("name", null);
            String corpId = sp.getString("orgid", null);
            String userinfoId = sp.getString("uid", null);
            // A local lookup that shadows the field, so a connection configured after initView is
            // picked up here.
            String connection = new PublicConnection(getActivity())
                    .getConnection();
            if (connection == null) {
                Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
            } else {
                mDialog.show();
                final String url = connection + "/APPWY/appGenerateOrder";
                AsyncHttpCreateOrder createOrder = new AsyncHttpCreateOrder(this, getActivity(), url,
                        feesinfoId, areaid, corpId, userinfoId, orderPeople,rid);
                if (createOrder != null && createOrder.getAsyncHttpClient() != null) {
                    httpRequestList.add(createOrder.getAsyncHttpClient());
                }
            }
        }
    }


    @Override
    public void getCreateOrder(GenerateOrderBean createOrder) {
        // The dialog is dismissed first, whatever the result.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        if (createOrder != null) {
            // When the server reports that the order already exists, only a toast is shown and no
            // screen opens.
            if (createOrder.getResult().getList().getIfExit()) {
                showToast("此订单已存在，请到未支付订单里面支付");
            } else {
                Intent intent = new Intent(getActivity(),
                        PayMsgComActivity.class);
                intent.putExtra("OrderName", createOrder.getResult()
                        .getList().getOrderName());
                intent.putExtra("OrderNo", createOrder.getResult().getList()
                        .getOrderNo());
                // These are the joined ids and the displayed total string from the subOrder call
                // that produced this order.
                intent.putExtra("feesinfoId", feesinfoId);
                intent.putExtra("price", tv_unpayed_allprice.getText().toString());
                intent.putExtra("aliypayEnable", createOrder.getResult()
                        .getList().getAliypayEnable());
                intent.putExtra("wxEnable", createOrder.getResult().getList()
                        .getWxEnable());
                intent.putExtra("amountPayable", createOrder.getResult()
                        .getList().getAmountPayable());
                intent.putExtra("serviceCharge", createOrder.getResult()
                        .getList().getServiceCharge());
                startActivity(intent);
            }
        }
    }

    /**
     * @discription: 全选, 反选
     */
    public void checkedAll(boolean isCheck) {
        // Items are changed in place; callers then notify the adapter and call change to update
        // the ids and the total.
        for (PayMessage info : list) {
            info.setIschecked(isCheck);
        }
    }

    //计算
    private void setAllPriceText(double allPrice) {
        // Locale.US keeps '.' as the decimal mark so subOrder's Double.valueOf can read the text
        // back; for example, 3.5 shows as "3.50".
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        tv_unpayed_allprice.setText(df.format(allPrice));
        // change adds onto money, so without this reset a second change over the same ticked items
        // would show double the sum.
        money = 0.00;//一定要记得归零，不然会重复叠加
    }
    //改变的时候就会走到这个方法
    @Override
    public void change(List<PayMessage> list) {
        //清除id集合
        checkedFeeIds.clear();
        // Example: with items receivable "10.5" (id 3) and "4" (id 8) both ticked, money becomes
        // 14.5, the ids become [3, 8] and the label shows "14.50". A receivable or id that is not
        // numeric throws NumberFormatException.
        for (PayMessage entity : list) {
            if (entity.isIschecked()) {
                money = money + Double.valueOf(entity.getReceivables());
                //将id添加进集合
                checkedFeeIds.add(Integer.valueOf(entity.getId()));
            }
        }
        setAllPriceText(money);
    }
    //全选按钮调方法
    @Override
    public void checkedAll() {
        // When called through the adapter's listener, the main box is shown checked and made
        // unclickable, every item is ticked, and the total is recomputed.
        if(list.size()>0) {
            cb_main_pay.setChecked(true);
            cb_main_pay.setClickable(false);
            checkedAll(true);
            adapter.notifyDataSetChanged();
            change(list);
        }
    }
    //按键处理
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key is consumed because true is always returned; only the back key does anything,
        // and it finishes the activity.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                getActivity().finish();
                break;
        }
        return true;

    }
    //下拉刷新
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Restarts at page 1. Calling change on the now empty list zeroes the total and clears the
        // ids before the new page is requested.
        tnumber = 1;
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        change(list);
        cb_main_pay.setChecked(false);
        loadData(tnumber);
        isLoadMore=true;
    }
    //上拉加载
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if(isLoadMore){
            // The page number advances before the request; getPay steps it back if the result is
            // not "ok".
            loadData(++tnumber);
        }
        // After a short page has marked the end, no request is sent and false is returned.
        return isLoadMore;
    }
    private void loadData(int tnumber) {
        if(connection==null){
            showToast(getString(R.string.please_set_net_frist));
        }else {
            // For example, page 2 requests
            // ".../APPWY/appFeesinfo_viewList?rid=<rid>&fmark=a&tnumber=2".
            final String url = connection + "/APPWY/appFeesinfo_viewList?" +
                    "rid=" + rid + "&fmark=a&tnumber=" + tnumber;
            AsyncHttpPayMessage asyncHttpPayMessage = new AsyncHttpPayMessage(this, getActivity(), url);
            if (asyncHttpPayMessage != null && asyncHttpPayMessage.getAsyncHttpClient() != null) {
                httpRequestList.add(asyncHttpPayMessage.getAsyncHttpClient());
            }
        }
    }

    @Override
    public void getPay(String payInformationResult, List<PayMessage> payMessageList) {
        //刷新结束，每次网络数据返回就尽快的去除刷新的小圈圈吧
        mFinishPartorBgaRefresgLayout.endRefreshing();
        // Both indicators are stopped on every reply, since the same callback serves refreshes and
        // load-more requests.
        mFinishPartorBgaRefresgLayout.endLoadingMore();
        // A failed later page is rolled back so the next load-more retries it; for example, if
        // page 3 fails, tnumber returns to 2 and the next ++ asks for 3 again.
        if (!"ok".equals(payInformationResult) && tnumber > 1) {
            tnumber--;
        }
        if("ok".equals(payInformationResult)){
            // A page of fewer than 10 items is taken as the last one and turns off load-more; a
            // full page leaves it on.
            if(payMessageList.size()<10){
                list.addAll(payMessageList);
                // The adapter is built once over the same growing list and then only notified.
                if (adapter == null || mFinishPartorListview.getAdapter() == null) {
                    adapter = new PayAdapter(getActivity(), list, this);
                    mFinishPartorListview.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
                isLoadMore=false;
            }else{
                list.addAll(list.size(), payMessageList);
                if (adapter == null || mFinishPartorListview.getAdapter() == null) {
                    adapter = new PayAdapter(getActivity(), list, this);
                    mFinishPartorListview.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
                isLoadMore=true;
            }
        }else if("error".equals(payInformationResult)){
            showToast(getString(R.string.no_msg_get));//没有数据
        }else if("prase_error".equals(payInformationResult)){
            showToast(getString(R.string.prase_data_error));//解析数据出错
        }else if("fail".equals(payInformationResult)){
            showToast(getString(R.string.net_load_fail));//获取数据失败
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume discards the shown items and the selection and reloads from page 1, the same
        // reset as a pull-down.
        tnumber = 1;
        loadData(tnumber);
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        change(list);
        cb_main_pay.setChecked(false);
    }
}
