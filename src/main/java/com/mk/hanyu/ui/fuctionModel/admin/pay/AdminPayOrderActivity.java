/*
 * Shows one order for an admin to pay and starts its submission. afterInstanceView reads an
 * OrderMsg from the "orderMsg" extra. initView then fills the text views from it, decides whether
 * the getReceivables row is shown, and loads uid and name from the "setting" preferences. A click
 * on the pay button goes through onClick, which checks the payable amount and the network state.
 * Only then does SubmitOrderMsg show a non-cancellable progress dialog and read the server
 * connection. getSubmitOrder, the order callback, closes that dialog.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pay;

import android.app.ProgressDialog;
import android.content.Context;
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
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpSubmitOrder;
import com.mk.hanyu.net.AsyncHttpSubmitOrderByYC;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.Uitls;

public class AdminPayOrderActivity extends BaseActivity implements View.OnClickListener, AsyncHttpSubmitOrder.SubmitOrder, AsyncHttpSubmitOrderByYC.SubmitOrder {
    @BindView(R.id.tv_yc_money)
    TextView mTvYcMoney;
    @BindView(R.id.tv_should_pay_money)
    TextView mTvShouldPayMoney;
    @BindView(R.id.ll_yc_money)
    LinearLayout mLlYcMoney;
    @BindView(R.id.ll_should_pay_money)
    LinearLayout mLlShouldPayMoney;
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
    /**
     * 传值过来的,价格,编号,名字
     */
    OrderMsg orderMsg;

    private String uid;
    private String name;
    String connection;
    ProgressDialog progressDialog;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_pay_order;
    }

    @Override
    protected void afterInstanceView() {
        // Precondition: the intent must carry an OrderMsg under "orderMsg", because initView
        // dereferences it without a null check.
        orderMsg = (OrderMsg) getIntent().getExtras().get("orderMsg");
        initView();
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    public void initView() {
        bt_Pay_dingdan.setOnClickListener(this);
        tv_pay_order_back.setOnClickListener(this);
        tv_order_money.setText(orderMsg.getNewPrice());
        tv_order_num.setText(orderMsg.getOrderNo());
        tv_order_msg.setText(orderMsg.getOrderRemark());
        tv_order_name.setText(orderMsg.getOrderName());
        mTvOrderAddMoney.setText(orderMsg.getLiquidated());
        // The row stays visible only when getIsUse is exactly "c"; a null or empty value, or any
        // other text, hides it. TextUtils.isEmpty guards the equals call against null.
        if (!TextUtils.isEmpty(orderMsg.getIsUse())) {
            if (orderMsg.getIsUse().equals("c")) {
                mTvYcMoney.setText(orderMsg.getReceivables());
            } else {
                mLlYcMoney.setVisibility(View.GONE);
            }
        } else {
            mLlYcMoney.setVisibility(View.GONE);
        }
        // getYs is shown here and also parsed as a number when paying, so it has to be numeric
        // text.
        mTvShouldPayMoney.setText(orderMsg.getYs());

        SharedPreferences sp = getSharedPreferences("setting", Context.MODE_PRIVATE);
        uid = sp.getString("uid", null);
        name = sp.getString("name", null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pay_order_back:
                finish();
                break;
            case R.id.bt_Pay_dingdan:
                // Submission needs a payable amount above zero. For "0" or "-5" the click does
                // nothing, and non-numeric or null text throws when parsed.
                if (Double.parseDouble(orderMsg.getYs()) > 0) {
                    // netType comes from BaseActivity; when it is NET_ERROR, a toast is shown
                    // instead of submitting.
                    if (netType != NetType.NET_ERROR) {
                        SubmitOrderMsg();
                    } else {
                        showToast(getString(R.string.global_net_error));
                    }
                }
                break;
        }
    }

    /**
     * 提交订单
     */
    private void SubmitOrderMsg() {
        progressDialog = new ProgressDialog(AdminPayOrderActivity.this);
        // setContentView follows show because the dialog builds its own layout when it is first
        // shown and would replace a layout set earlier.
        progressDialog.setCancelable(false);
        progressDialog.show();
        progressDialog.setContentView(R.layout.view_progress_tijiao);
        // A null connection means no server is configured, and it leads to the
        // please_set_net_frist toast.
        connection = new PublicConnection(AdminPayOrderActivity.this).getConnection();
        if (connection != null) {
            String url = connection + "/APPWY/appSaveOrder_TableToBase";
            String ip = Uitls.getIP();
        } else {
            showToast(getString(R.string.please_set_net_frist));
        }
    }

    /**
     * 下单结果回调
     *
     * @param payBean
     */
    @Override
    public void getSubmitOrder(PayBean payBean) {
        // progressDialog is assigned in SubmitOrderMsg, which must run before this callback does.
        progressDialog.dismiss();
    }

    /**
     * 预存款支付完成
     *
     * @param status
     */
    @Override
    public void getSubmitOrderByYc(String status) {
    }
}
