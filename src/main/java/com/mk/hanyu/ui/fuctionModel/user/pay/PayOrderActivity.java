/*
 * Shows an order received in the "orderMsg" intent extra and lets the user pay for it from an
 * account balance. afterInstanceView fills the labels from the order and decides whether the
 * balance row is visible. It reads uid and name from the "setting" preferences and installs a
 * double-click-guarded pay button. When the amount due is zero or less and the network is up,
 * submitOrderByYC sends the balance payment through AsyncHttpSubmitOrderByYC. The result arrives
 * in getSubmitOrderByYc, which dismisses the progress dialog and reacts to the status. On success
 * it broadcasts a RefreshEvent and closes the screen.
 */
package com.mk.hanyu.ui.fuctionModel.user.pay;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.bean.PayBean;
import com.mk.hanyu.entity.OrderMsg;
import com.mk.hanyu.event.RefreshEvent;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpSubmitOrder;
import com.mk.hanyu.net.AsyncHttpSubmitOrderByYC;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.NoDoubleClickListener;
import com.mk.hanyu.utils.Uitls;

import org.greenrobot.eventbus.EventBus;

public class PayOrderActivity extends BaseActivity implements View.OnClickListener, AsyncHttpSubmitOrder.SubmitOrder, AsyncHttpSubmitOrderByYC.SubmitOrder {
    @BindView(R.id.tv_pay_order_back)
    TextView tv_pay_order_back;
    @BindView(R.id.tv_order_name)
    TextView tv_order_name;
    @BindView(R.id.tv_order_msg)
    TextView tv_order_msg;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_order_money)
    TextView tv_order_money;
    @BindView(R.id.bt_Pay_dingdan)
    Button bt_Pay_dingdan;
    @BindView(R.id.tv_order_add_money)
    TextView mTvOrderAddMoney;
    @BindView(R.id.tv_yc_money)
    TextView mTvYcMoney;
    @BindView(R.id.tv_should_pay_money)
    TextView mTvShouldPayMoney;
    @BindView(R.id.ll_yc_money)
    LinearLayout mLlYcMoney;
    @BindView(R.id.ll_should_pay_money)
    LinearLayout mLlShouldPayMoney;

    /**
     * Must be in the launching intent's extras under "orderMsg", because afterInstanceView reads
     * it before anything else.
     */
    OrderMsg orderMsg;//订单信息
    /**
     * Replaced by each submit method, so a callback dismisses the most recently created dialog.
     */
    ProgressDialog progressDialog;

    String connection;
    private String uid;
    private String name;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_pay_order;
    }

    @Override
    protected void afterInstanceView() {
        orderMsg = (OrderMsg) getIntent().getExtras().get("orderMsg");
        submitOrderMsg();
        bt_Pay_dingdan.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // getYs must parse as a number. For "15.5" the press only checks the network; for
                // "0" or "0.00" it takes the balance path.
                if (Double.parseDouble(orderMsg.getYs()) > 0) {
                    if (netType == NetType.NET_ERROR) {
                        showToast(getString(R.string.global_net_error));
                    }
                } else {
                    if (netType != NetType.NET_ERROR) {
                        submitOrderByYC();
                    } else {
                        showToast(getString(R.string.global_net_error));
                    }
                }
            }
        });
        tv_pay_order_back.setOnClickListener(this);
        tv_order_money.setText(orderMsg.getNewPrice());
        tv_order_num.setText(orderMsg.getOrderNo());
        tv_order_msg.setText(orderMsg.getOrderRemark());
        tv_order_name.setText(orderMsg.getOrderName());
        mTvOrderAddMoney.setText(orderMsg.getLiquidated());
        // The balance row is shown only when isUse is exactly "c". A null, empty or different
        // value hides it.
        if (!TextUtils.isEmpty(orderMsg.getIsUse())){
            if (orderMsg.getIsUse().equals("c")){
                mTvYcMoney.setText(orderMsg.getReceivables());
            }else {
                mLlYcMoney.setVisibility(View.GONE);
            }
        }else {
            mLlYcMoney.setVisibility(View.GONE);
        }
        mTvShouldPayMoney.setText(orderMsg.getYs());



        // uid and name are null if they were never saved, and they are passed unchanged to the
        // balance request.
        SharedPreferences sp = getSharedPreferences("setting", MODE_PRIVATE);
        uid = sp.getString("uid", null);
        name = sp.getString("name", null);
    }


    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    /**
     * The pay button has its own listener, so only the back view reaches this switch.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pay_order_back:
                finish();
                break;
        }
    }

    //余额付款
    private void submitOrderByYC() {
        // Not cancelable, so the dialog stays until the payment callback, or a missing connection,
        // dismisses it.
        progressDialog = new ProgressDialog(PayOrderActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.show();
        progressDialog.setContentView(R.layout.view_progress_tijiao);
        connection = new PublicConnection(PayOrderActivity.this).getConnection();
        if (connection == null) {
            progressDialog.dismiss();
            showToast(getString(R.string.please_set_net_frist));
        } else {
            // The values "a" and "Y" and the final null are passed unchanged to
            // AsyncHttpSubmitOrderByYC along with the order, IP, uid and name.
            String url = connection + "/APPWY/AppSaveOrderAndPay";
            String type = "a";
            String ip = Uitls.getIP();
            AsyncHttpSubmitOrderByYC asyncHttpSubmitOrder = new AsyncHttpSubmitOrderByYC(this, this, orderMsg, ip, type, uid, "Y", url, name,null);
            if (asyncHttpSubmitOrder != null) {
                if (asyncHttpSubmitOrder.getAsyncHttpClient() != null) {
                    // The request client is kept in the inherited httpRequestList when one was
                    // created.
                    httpRequestList.add(asyncHttpSubmitOrder.getAsyncHttpClient());
                }
            }
        }
    }

    private void submitOrderMsg() {
        progressDialog = new ProgressDialog(PayOrderActivity.this);
        progressDialog.setCancelable(true);
        progressDialog.show();
        progressDialog.setContentView(R.layout.view_progress_tijiao);
        connection = new PublicConnection(PayOrderActivity.this).getConnection();
        if (connection == null) {
            showToast(getString(R.string.please_set_net_frist));
        } else {
            String url = connection + "/APPWY/appWxgetParams";
            Uitls.getIP();
        }
    }

    /**
     * Dismisses the dialog and closes the screen when no bean arrives or its reason is "success";
     * any other reason leaves it open.
     */
    @Override
    public void getSubmitOrder(PayBean payBean) {

        progressDialog.dismiss();
        if (payBean != null) {
            if (payBean.getReason().equals("success")) {
                finish();
            }
        } else {
            finish();
        }


    }

    /**
     * On "success" it posts RefreshEvent(true) on the default EventBus so subscribers can reload,
     * then finishes. The other known statuses show a toast and stay, and any unknown status only
     * dismisses the dialog.
     */
    @Override
    public void getSubmitOrderByYc(String status) {
        progressDialog.dismiss();
        if (status.equals("success")) {
            showToast(getString(R.string.order_pay_success));
            EventBus.getDefault().post(new RefreshEvent(true));
            finish();
        } else if ("error".equals(status)) {
            showToast(getString(R.string.order_pay_error));
        } else if ("prase_error".equals(status)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(status)) {
            showToast(getString(R.string.net_load_fail));
        }
    }
}
