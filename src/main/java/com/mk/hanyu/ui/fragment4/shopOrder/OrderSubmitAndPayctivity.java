/*
 * Host activity that chooses its first page from the "which" extra and adds it to one container
 * under a tag. Each add is preceded by a tag lookup, so when the activity is recreated and the
 * fragment manager restores the old fragment, no second copy is stacked on top.
 */
package com.mk.hanyu.ui.fragment4.shopOrder;

import android.os.Bundle;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.GenerateOrders;
import com.mk.hanyu.entity.ShopCarEntity;
import com.mk.hanyu.main.R;

import java.util.List;

/**
 * 商城下单与支付。"which" 为 1 时（购物车结算、商品直接购买）先显示确认订单 GenerateOrder，提交成功后
 * 由它换成支付页 OrderPay；为 2 时（订单列表里的"付款"）直接显示 OrderPay。
 */
public class OrderSubmitAndPayctivity extends BaseActivity {

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_order_submit_and_payctivity;
    }

    @Override
    protected void afterInstanceView() {
        Bundle bundle = getIntent().getExtras();
        // "which" is read through getSerializable and unboxed, so it must be present as an
        // Integer; a missing value throws on unboxing. Values other than 1 and 2 add no fragment
        // and leave the screen empty.
        int which = (int) bundle.getSerializable("which");
        if (which == 1) {
            // 勾选的购物车商品
            List<ShopCarEntity> checkedList = (List<ShopCarEntity>) bundle.getSerializable("checkedList");
            if (getSupportFragmentManager().findFragmentByTag("generate") == null) {
                GenerateOrder generateOrder = new GenerateOrder(checkedList);
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.activity_order_submit_and_payctivity, generateOrder, "generate")
                        .commit();
            }
        } else if (which == 2) {
            // 已生成的订单，直接去支付
            GenerateOrders generateOrders = (GenerateOrders) bundle.getSerializable("generateOrder");
            if (getSupportFragmentManager().findFragmentByTag("pay") == null) {
                OrderPay orderPay = new OrderPay(generateOrders);
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.activity_order_submit_and_payctivity, orderPay, "pay")
                        .commit();
            }
        }
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }
}
