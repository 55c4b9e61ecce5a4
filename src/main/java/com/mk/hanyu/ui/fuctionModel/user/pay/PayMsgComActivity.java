/*
 * Order payment screen. afterInstanceView reads the order from either a single OrderMsg extra or
 * separate string extras and fills the labels. It hides the service-charge and payable rows when
 * those values are empty, and hides each payment button whose switch is present but not "true". It
 * then registers the WeChat API with AppId, the same id that OrderPay reads. Neither payment
 * button starts a payment: WeChat only checks that its client is installed, and both buttons end
 * in a toast.
 */
package com.mk.hanyu.ui.fuctionModel.user.pay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.OrderMsg;
import com.mk.hanyu.main.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 订单支付页：显示调用方传来的订单（订单号、缴费项目、金额、手续费、应缴金额），提供微信支付和支付宝支付。
 * 调用方或传各项 extra（"OrderNo"、"price"、"OrderName"、"serviceCharge"、"aliypayEnable"、"wxEnable"、
 * "amountPayable"；另带的 "feesinfoId" 只有发起支付才用得上），或传整个订单 "orderMsg"（UnPayedOrderPayActivity）。
 * 服务器没有给出签好名的微信支付参数，支付宝 SDK 也不在工程里，所以这里不发起支付，订单保持未支付。
 */
public class PayMsgComActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 微信开放平台的应用 id，WXPayEntryActivity 用它接收支付结果。工程里没有真实的 id，这里是占位值。
     */
    public static String AppId = "wx0000000000000000";

    private TextView tv_pay_msg_com_back;
    private TextView tv_pay_msg_com_name;
    private TextView tv_pay_msg_com_num;
    private TextView tv_pay_msg_com_price;
    private TextView tv_pay_msg_com_service;
    private TextView tv_pay_msg_com_payable;
    private LinearLayout ll_pay_msg_com_service;
    private LinearLayout ll_pay_msg_com_payable;
    private Button bt_pay_msg_com_wx;
    private Button bt_pay_msg_com_ali;

    private IWXAPI api;

    String orderNo;//订单编号
    String price;//缴费金额
    String orderName;//缴费项目
    String serviceCharge;//手续费
    /**
     * These switches are strings, not booleans. Null means not passed and leaves the button
     * visible; any other value except exactly "true", such as "false" or "TRUE", hides it.
     */
    String aliypayEnable;//是否开启支付宝支付
    String wxEnable;//是否开启微信支付
    String amountPayable;//应缴金额

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_pay_msg_com;
    }

    @Override
    protected void afterInstanceView() {
        tv_pay_msg_com_back = (TextView) findViewById(R.id.tv_pay_msg_com_back);
        tv_pay_msg_com_name = (TextView) findViewById(R.id.tv_pay_msg_com_name);
        tv_pay_msg_com_num = (TextView) findViewById(R.id.tv_pay_msg_com_num);
        tv_pay_msg_com_price = (TextView) findViewById(R.id.tv_pay_msg_com_price);
        tv_pay_msg_com_service = (TextView) findViewById(R.id.tv_pay_msg_com_service);
        tv_pay_msg_com_payable = (TextView) findViewById(R.id.tv_pay_msg_com_payable);
        ll_pay_msg_com_service = (LinearLayout) findViewById(R.id.ll_pay_msg_com_service);
        ll_pay_msg_com_payable = (LinearLayout) findViewById(R.id.ll_pay_msg_com_payable);
        bt_pay_msg_com_wx = (Button) findViewById(R.id.bt_pay_msg_com_wx);
        bt_pay_msg_com_ali = (Button) findViewById(R.id.bt_pay_msg_com_ali);

        Bundle bundle = getIntent().getExtras();
        // With no extras at all every field stays null. The labels show empty text, both optional
        // rows hide, and both buttons stay visible.
        if (bundle != null) {
            // UnPayedOrderPayActivity 传整个订单；其余调用方逐项传
            OrderMsg orderMsg = (OrderMsg) bundle.getSerializable("orderMsg");
            if (orderMsg != null) {
                // This path sets only the number, price and name. Service charge, amount payable
                // and both switches stay null, so both optional rows hide and both payment buttons
                // show.
                orderNo = orderMsg.getOrderNo();
                price = orderMsg.getYs();
                orderName = orderMsg.getOrderName();
            } else {
                orderNo = bundle.getString("OrderNo");
                price = bundle.getString("price");
                orderName = bundle.getString("OrderName");
                serviceCharge = bundle.getString("serviceCharge");
                aliypayEnable = bundle.getString("aliypayEnable");
                wxEnable = bundle.getString("wxEnable");
                amountPayable = bundle.getString("amountPayable");
            }
        }

        tv_pay_msg_com_name.setText(orderName);
        tv_pay_msg_com_num.setText(orderNo);
        tv_pay_msg_com_price.setText(price);
        // 手续费、应缴金额只有调用方传了才显示
        if (TextUtils.isEmpty(serviceCharge)) {
            ll_pay_msg_com_service.setVisibility(View.GONE);
        } else {
            tv_pay_msg_com_service.setText(serviceCharge);
        }
        if (TextUtils.isEmpty(amountPayable)) {
            ll_pay_msg_com_payable.setVisibility(View.GONE);
        } else {
            tv_pay_msg_com_payable.setText(amountPayable);
        }
        // 没传开关时两种方式都显示；传了则只有 "true" 显示
        if (wxEnable != null && !"true".equals(wxEnable)) {
            bt_pay_msg_com_wx.setVisibility(View.GONE);
        }
        if (aliypayEnable != null && !"true".equals(aliypayEnable)) {
            bt_pay_msg_com_ali.setVisibility(View.GONE);
        }

        // onClick uses api for the WeChat button, so this must run before the click listeners are
        // attached below.
        api = WXAPIFactory.createWXAPI(this, AppId);
        api.registerApp(AppId);

        tv_pay_msg_com_back.setOnClickListener(this);
        bt_pay_msg_com_wx.setOnClickListener(this);
        bt_pay_msg_com_ali.setOnClickListener(this);
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pay_msg_com_back:
                finish();
                break;
            case R.id.bt_pay_msg_com_wx:
                if (!api.isWXAppInstalled()) {
                    showToast("请先安装微信客户端");
                } else {
                    // 服务器没有返回签好名的支付参数（prepayid、noncestr、timestamp、sign），发不出 PayReq
                    showToast("微信支付暂不可用，订单未支付");
                }
                break;
            case R.id.bt_pay_msg_com_ali:
                // The Alipay button has no install check.
                showToast("支付宝支付暂不可用，订单未支付");
                break;
        }
    }
}
