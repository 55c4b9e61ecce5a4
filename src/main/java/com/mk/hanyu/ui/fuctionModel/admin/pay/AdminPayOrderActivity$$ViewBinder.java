/*
 * Binds eleven views of an AdminPayOrderActivity. For each id, bind finds the required view in
 * source and casts it into the matching target field. These cover the order text fields, the two
 * amount rows with their values, the back text and the pay button. No listeners are set here. The
 * InnerUnbinder it returns nulls the same eleven fields on its first unbind and throws on any
 * later call.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pay;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class AdminPayOrderActivity$$ViewBinder<T extends AdminPayOrderActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The single view local is reused for every lookup. Each result is cast to its field's
    // declared type, so a layout whose view has another class fails at bind time rather than on
    // first use.
    view = finder.findRequiredView(source, R.id.tv_yc_money, "field 'mTvYcMoney'");
    target.mTvYcMoney = finder.castView(view, R.id.tv_yc_money, "field 'mTvYcMoney'");
    view = finder.findRequiredView(source, R.id.tv_should_pay_money, "field 'mTvShouldPayMoney'");
    target.mTvShouldPayMoney = finder.castView(view, R.id.tv_should_pay_money, "field 'mTvShouldPayMoney'");
    // The LinearLayout rows are bound as well as their TextViews because the activity hides a
    // whole row, not only its value.
    view = finder.findRequiredView(source, R.id.ll_yc_money, "field 'mLlYcMoney'");
    target.mLlYcMoney = finder.castView(view, R.id.ll_yc_money, "field 'mLlYcMoney'");
    view = finder.findRequiredView(source, R.id.ll_should_pay_money, "field 'mLlShouldPayMoney'");
    target.mLlShouldPayMoney = finder.castView(view, R.id.ll_should_pay_money, "field 'mLlShouldPayMoney'");
    view = finder.findRequiredView(source, R.id.tv_pay_order_back, "field 'tv_pay_order_back'");
    target.tv_pay_order_back = finder.castView(view, R.id.tv_pay_order_back, "field 'tv_pay_order_back'");
    view = finder.findRequiredView(source, R.id.tv_order_name, "field 'tv_order_name'");
    target.tv_order_name = finder.castView(view, R.id.tv_order_name, "field 'tv_order_name'");
    view = finder.findRequiredView(source, R.id.tv_order_msg, "field 'tv_order_msg'");
    target.tv_order_msg = finder.castView(view, R.id.tv_order_msg, "field 'tv_order_msg'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tv_order_num'");
    target.tv_order_num = finder.castView(view, R.id.tv_order_num, "field 'tv_order_num'");
    view = finder.findRequiredView(source, R.id.tv_order_money, "field 'tv_order_money'");
    target.tv_order_money = finder.castView(view, R.id.tv_order_money, "field 'tv_order_money'");
    view = finder.findRequiredView(source, R.id.bt_Pay_dingdan, "field 'bt_Pay_dingdan'");
    target.bt_Pay_dingdan = finder.castView(view, R.id.bt_Pay_dingdan, "field 'bt_Pay_dingdan'");
    view = finder.findRequiredView(source, R.id.tv_order_add_money, "field 'mTvOrderAddMoney'");
    target.mTvOrderAddMoney = finder.castView(view, R.id.tv_order_add_money, "field 'mTvOrderAddMoney'");
    // No view is kept on the unbinder, because none of these views got a listener that would need
    // removing.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AdminPayOrderActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is nulled after the first unbind, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvYcMoney = null;
      target.mTvShouldPayMoney = null;
      target.mLlYcMoney = null;
      target.mLlShouldPayMoney = null;
      target.tv_pay_order_back = null;
      target.tv_order_name = null;
      target.tv_order_msg = null;
      target.tv_order_num = null;
      target.tv_order_money = null;
      target.bt_Pay_dingdan = null;
      target.mTvOrderAddMoney = null;
    }
  }
}
