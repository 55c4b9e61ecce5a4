/*
 * Lists a room's unpaid fee items in a paged pull-to-refresh list, lets the user check items,
 * shows the total of their receivables, and submits the checked ids as an order. A refresh or a
 * RefreshEvent starts the refresh layout, whose delegate callback calls loadData. The
 * AsyncHttpPayMessage result returns through getPay, which fills the list shared with PayAdapter.
 * Checking items calls change(), which rebuilds checkedIds and the displayed total. The pay button
 * calls subOrder, and getCreateOrder then opens the payment screen.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pay.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.mk.hanyu.entity.UserMessage;
import com.mk.hanyu.event.RefreshEvent;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpCreateOrder;
import com.mk.hanyu.net.AsyncHttpPayMessage;
import com.mk.hanyu.ui.adpter.PayAdapter;
import com.mk.hanyu.ui.fuctionModel.admin.pay.AdminPayActivity;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.ui.fuctionModel.user.pay.PayMsgComActivity;
import com.mk.hanyu.utils.LoadingProgressDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchUnPadedMsg extends BaseFragment implements AsyncHttpPayMessage.PayListener, PayAdapter.CheckedChangeListener, View.OnClickListener, AsyncHttpCreateOrder.CreateOrder, BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.cb_search_all)
    CheckBox cb_search_all;
    @BindView(R.id.tv_search_all_money)
    TextView tv_search_all_money;
    @BindView(R.id.tv_search_all_pay)
    TextView tv_search_all_pay;

    @BindView(R.id.finish_partor_listview)
    ListView mFinishPartorListview;
    @BindView(R.id.finish_partor_bga_refresg_layout)
    BGARefreshLayout mFinishPartorBgaRefresgLayout;


    /**
     * Backing list shared with PayAdapter. Pages are appended to it, and it is cleared when page 1
     * loads again.
     */
    List<PayMessage> list = new ArrayList<>();
    /**
     * Ids of the checked items. change() rebuilds it, and subOrder joins it into feesinfoId.
     */
    List<Integer> checkedIds = new ArrayList<>();
    PayAdapter adapter;

    /**
     * Accumulator used only by change(). setAllPriceText resets it to 0, so each change() sums
     * from scratch.
     */
    double money = 0.0;
    String connection;
    String rid;
    private String feesinfoId;

    Dialog mDialog;
    /**
     * Page number sent as tnumber. It is 1 on refresh, goes up on load more, and goes back down
     * when a load-more fails.
     */
    int tnumber = 1;

    @Override
    public void fetchData() {

    }

    @Subscribe(threadMode = ThreadMode.POSTING, priority = 80)
    public void refreshData(RefreshEvent refreshEvent) {
        // beginRefreshing calls onBGARefreshLayoutBeginRefreshing, so a reload event fetches page
        // 1 again.
        if (refreshEvent.isReload()) {
            mFinishPartorBgaRefresgLayout.beginRefreshing();
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_search_unpayed;
    }

    @Override
    protected void afterInstanceView() {
        initView();
    }

    @Override
    protected void loadDataFirst() {
        // Starting the refresh runs the delegate callback, so the first page loads the same way as
        // a pull-to-refresh.
        mFinishPartorBgaRefresgLayout.beginRefreshing();
    }

    @Override
    protected void loadErrorData() {

    }

    private void initView() {
        mFinishPartorBgaRefresgLayout.setDelegate(this);
        //创建自定义刷新控件
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mFinishPartorBgaRefresgLayout.setRefreshViewHolder(refreshViewHolder);
        cb_search_all.setOnClickListener(this);
        tv_search_all_pay.setOnClickListener(this);
        // The dialog is created and hidden at once, so subOrder and getCreateOrder only need to
        // show and dismiss it.
        mDialog = new LoadingProgressDialog(getActivity()).showLoadDialog();
        mDialog.dismiss();
        connection = new PublicConnection(getActivity()).getConnection();
        // This cast requires the host to be AdminPayActivity. The rid read here goes into every
        // list and order request.
        userMessage = ((AdminPayActivity) getActivity()).getUserMessage();
        rid = userMessage.getRoomid();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_search_all://全选
                // While the list is empty the adapter may not exist yet, so nothing is done.
                if (list.size() > 0) {
                    checkedAll(cb_search_all.isChecked());
                    adapter.notifyDataSetChanged();
                    change(list);
                }
                break;
            case R.id.tv_search_all_pay:
                subOrder();
                break;
        }
    }

    private void subOrder() {
        // Whether anything is selected is decided from the displayed total, not from checkedIds. A
        // total of 0.00 only shows a prompt.
        double total = Double.valueOf(tv_search_all_money.getText().toString());
        if (total == 0) {
            Toast.makeText(getActivity(), "请选择缴费项目", Toast.LENGTH_SHORT).show();
        } else {
            feesinfoId = null;
            // Joins the ids with commas; for example, checkedIds [12, 15, 20] gives "12,15,20".
            // The result is kept in the field so getCreateOrder can pass it on.
            for (int i = 0; i < checkedIds.size(); i++) {
                if (i == 0) {
                    feesinfoId = "" + String.valueOf(checkedIds.get(0));
                } else {
                    feesinfoId += "," + String.valueOf(checkedIds.get(i));
                }
            }
            SharedPreferences setting = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE);
            String areaid = setting.getString("areaid", null);//小区ID
            String orderPeople = setting.getString("name", null);//业主/租客名称
            String corpId = setting.getString("orgid", null);//机构ID
            String userinfoId = setting.getString("uid", null);//业主/租客ID
            String connection = new PublicConnection(getActivity()).getConnection();
            if (connection == null) {
                Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
            } else {
                mDialog.show();
                String url = connection + "/APPWY/appGenerateOrder";
                AsyncHttpCreateOrder asyncHttpCreateOrder = new AsyncHttpCreateOrder(this, getActivity(), url, feesinfoId, areaid, corpId, userinfoId, orderPeople, rid);
                if (asyncHttpCreateOrder != null && asyncHttpCreateOrder.getAsyncHttpClient() != null) {
                    httpRequestList.add(asyncHttpCreateOrder.getAsyncHttpClient());
                }
            }
        }
    }

    @Override
    public void getCreateOrder(GenerateOrderBean generateOrderBean) {
        mDialog.dismiss();
        if (mDialog.isShowing()) mDialog.dismiss();
        if (generateOrderBean != null) {
            // If the order already exists, only a message is shown. Otherwise the order details,
            // the joined fee ids and the displayed total go to PayMsgComActivity.
            if (generateOrderBean.getResult().getList().getIfExit()) {
                showToast("此订单已存在，请到未支付订单里面支付");
            } else {
                Intent intent = new Intent(getActivity(), PayMsgComActivity.class);
                intent.putExtra("OrderName", generateOrderBean.getResult().getList().getOrderName());
                intent.putExtra("OrderNo", generateOrderBean.getResult().getList().getOrderNo());
                intent.putExtra("feesinfoId", feesinfoId);
                intent.putExtra("price", tv_search_all_money.getText().toString());//缴费金额
                intent.putExtra("aliypayEnable", generateOrderBean.getResult().getList().getAliypayEnable());//是否开启阿里支付
                intent.putExtra("wxEnable", generateOrderBean.getResult().getList().getWxEnable());//是否开启微信支付
                intent.putExtra("amountPayable", generateOrderBean.getResult().getList().getAmountPayable());//应缴金额
                intent.putExtra("serviceCharge", generateOrderBean.getResult().getList().getServiceCharge());
                startActivity(intent);
            }
        }
    }

    //全选
    public void checkedAll(boolean checked) {
        for (PayMessage payMessage : list) {
            payMessage.setIschecked(checked);
        }
    }

    //显示总价格
    private void setAllPriceText(double allPrice) {
        // Locale.US keeps a dot as the decimal separator, so subOrder's Double.valueOf can parse
        // the text back; for example, 12.5 shows as 12.50.
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        String formatMoney = df.format(allPrice);
        tv_search_all_money.setText(formatMoney);
        // Resetting here means the next change() call starts its sum from 0.
        money=0;

    }

    @Override
    public void change(List<PayMessage> list) {
        // Rebuilds the selection from the flags. For example, checked items with receivables "30"
        // and "12.5" give 42.5, shown as 42.50, with both ids in checkedIds. An empty list gives
        // 0.00 and no ids.
        checkedIds.clear();
        for (PayMessage payMessage : list) {
            if (payMessage.isIschecked()) {
                money += Double.valueOf(payMessage.getReceivables());
                checkedIds.add(Integer.valueOf(payMessage.getId()));
            }
        }
        setAllPriceText(money);
    }

    @Override
    public void checkedAll() {
        // Puts the select-all box in the checked state and makes it unclickable, then selects
        // every item and updates the total. Nothing happens while the list is empty.
        if (list.size() > 0) {
            cb_search_all.setChecked(true);
            cb_search_all.setClickable(false);
            checkedAll(true);
            adapter.notifyDataSetChanged();
            change(list);
        }
    }

    /**
     * Becomes false once a later page returns fewer than 10 items. A pull-to-refresh sets it back
     * to true.
     */
    boolean isLoadMore = true;

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Going back to page 1 makes getPay clear the old items before it adds the new ones.
        tnumber = 1;
        loadData(tnumber);
        isLoadMore = true;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (isLoadMore) {
            tnumber++;
            loadData(tnumber);
        }
        // Returning false tells the refresh layout there is nothing more to load.
        return isLoadMore;
    }

    private void loadData(int page) {
        if (connection == null) {
            showToast(getString(R.string.please_set_net_frist));
        } else {
            // For example, page 2 sends fmark=a&tnumber=2 along with the room's rid.
            String url = connection + "/APPWY/appFeesinfo_viewList" + "?rid=" + rid + "&fmark=a&tnumber=" + page;
            AsyncHttpPayMessage asyncHttpPayMessage = new AsyncHttpPayMessage(this, getActivity(), url);
            if (asyncHttpPayMessage != null && asyncHttpPayMessage.getAsyncHttpClient() != null) {
                httpRequestList.add(asyncHttpPayMessage.getAsyncHttpClient());
            }
        }
    }




    @Override
    public void getPay(String state, List<PayMessage> payMessages) {
        // Both indicators are ended because this one callback serves both refresh and load more.
        mFinishPartorBgaRefresgLayout.endRefreshing();
        mFinishPartorBgaRefresgLayout.endLoadingMore();
        // A failed load-more undoes the page increment, so the next attempt asks for the same
        // page.
        if (!"ok".equals(state) && tnumber > 1) {
            tnumber--;
        }
        if ("ok".equals(state)) {
            if (payMessages != null) {
                // On page 1, existing items are replaced, and change() on the now-empty list
                // resets the total and the ids. A page after the first with under 10 items stops
                // further load-more.
                if (list.size() > 0 && tnumber == 1) {
                    list.clear();
                    change(list);
                } else if (list.size() > 0 && tnumber > 1 && payMessages.size() < 10) {
                    isLoadMore = false;
                }
                list.addAll(list.size(), payMessages);
                // The adapter is created on the first result and holds this same list, so later
                // results only need a notify.
                if (adapter == null) {
                    adapter = new PayAdapter(getActivity(), list, this);
                    mFinishPartorListview.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
            } else {
                // A null result empties the list only on page 1; on later pages the list is left
                // as it is.
                if (tnumber == 1) {
                    list.clear();
                    change(list);
                    if (adapter == null) {
                        adapter = new PayAdapter(getActivity(), list, this);
                        mFinishPartorListview.setAdapter(adapter);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        } else if ("error".equals(state)) {
            // Failure states only show a message, and an unknown state does nothing.
            showToast(getString(R.string.no_msg_get));
        } else if ("prase_error".equals(state)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(state)) {
            showToast(getString(R.string.net_load_fail));
        }
    }

    private UserMessage userMessage;


}
