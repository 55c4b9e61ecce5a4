/*
 * Fragment for paying a submitted shop order with WeChat or Alipay. The order arrives through the
 * constructor and is kept only in a field. afterInstanceView creates and registers the WeChat API
 * with the app id that PayMsgComActivity exposes, and onViewCreated wires the three buttons.
 * Neither payment button starts a payment: WeChat only checks that its client is installed, and
 * both buttons end in a toast.
 */
package com.mk.hanyu.ui.fragment4.shopOrder;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.GenerateOrders;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.fuctionModel.user.pay.PayMsgComActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 商城订单待支付页：订单已由 GenerateOrder 提交（或从订单列表带来），这里选择微信或支付宝支付。
 * 服务器给的只有 prepay_id 和 nonce_str，没有签名，支付宝 SDK 也不在工程里，所以不发起支付，订单保持未支付。
 */
public class OrderPay extends BaseFragment implements View.OnClickListener {

    GenerateOrders generateOrders;
    private TextView mOrderPayBack;
    private Button mOrderPayWx;
    private Button mOrderPayAli;
    private IWXAPI api;

    public OrderPay() {
    }

    /**
     * 订单只存在字段里，系统用空构造重建时为 null。
     */
    @SuppressLint("ValidFragment")
    public OrderPay(GenerateOrders generateOrders) {
        this.generateOrders = generateOrders;
    }

    @Override
    public void fetchData() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.order_pay_layout;
    }

    @Override
    protected void afterInstanceView() {
        // onClick calls api for the WeChat button, so this must have run before that button can be
        // tapped.
        api = WXAPIFactory.createWXAPI(getActivity(), PayMsgComActivity.AppId);
        api.registerApp(PayMsgComActivity.AppId);
    }

    /**
     * 控件在 onCreateView 返回后才挂到 fragment 上，所以在这里查找
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mOrderPayBack = (TextView) view.findViewById(R.id.order_pay_back);
        mOrderPayWx = (Button) view.findViewById(R.id.order_pay_wx);
        mOrderPayAli = (Button) view.findViewById(R.id.order_pay_ali);
        mOrderPayBack.setOnClickListener(this);
        mOrderPayWx.setOnClickListener(this);
        mOrderPayAli.setOnClickListener(this);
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
            case R.id.order_pay_back:
                // Back finishes the whole host activity, not just this fragment.
                getActivity().finish();
                break;
            case R.id.order_pay_wx:
                if (!api.isWXAppInstalled()) {
                    showToast("请先安装微信客户端");
                } else {
                    // 订单里没有服务器签好名的支付参数，发不出 PayReq
                    showToast("微信支付暂不可用，订单未支付");
                }
                break;
            case R.id.order_pay_ali:
                // Unlike WeChat, Alipay has no install check and shows the same message every
                // time.
                showToast("支付宝支付暂不可用，订单未支付");
                break;
        }
    }
}
