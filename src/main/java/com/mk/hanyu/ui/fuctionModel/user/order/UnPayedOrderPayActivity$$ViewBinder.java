/*
 * Binds the unpaid-order payment screen's views for ButterKnife. bind looks up each required view
 * in the source by its resource id, casts it to the field's type and stores it in the matching
 * field of the target activity. It returns an InnerUnbinder that keeps the target. Calling unbind
 * later sets those same twelve fields back to null. Fields filled by bind and cleared by unbind
 * must stay in step, so adding a bound view means adding a line in both places.
 */
package com.mk.hanyu.ui.fuctionModel.user.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

/**
 * Implements ButterKnife's ViewBinder for UnPayedOrderPayActivity and its subclasses, so the
 * binder can write straight to the activity's package-visible view fields.
 */
public class UnPayedOrderPayActivity$$ViewBinder<T extends com.mk.hanyu.ui.fuctionModel.user.order.UnPayedOrderPayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup. It only records the target, so it is independent
    // of whether the lookups succeed.
    UnPayedOrderPayActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the id is absent from the layout, and
    // the quoted field description is used in that failure message. castView then narrows the View
    // to the declared field type.
    view = finder.findRequiredView(source, R.id.tv_order_unpay_should_pay_money, "field 'mTvOrderUnpayShouldPayMoney'");
    target.mTvOrderUnpayShouldPayMoney = finder.castView(view, R.id.tv_order_unpay_should_pay_money, "field 'mTvOrderUnpayShouldPayMoney'");
    view = finder.findRequiredView(source, R.id.tv_order_unpay_topay_back, "field 'tv_order_unpay_topay_back'");
    target.tv_order_unpay_topay_back = finder.castView(view, R.id.tv_order_unpay_topay_back, "field 'tv_order_unpay_topay_back'");
    view = finder.findRequiredView(source, R.id.tv_order_unpay_name, "field 'tv_order_unpay_name'");
    target.tv_order_unpay_name = finder.castView(view, R.id.tv_order_unpay_name, "field 'tv_order_unpay_name'");
    view = finder.findRequiredView(source, R.id.tv_order_unpay_msg, "field 'tv_order_unpay_msg'");
    target.tv_order_unpay_msg = finder.castView(view, R.id.tv_order_unpay_msg, "field 'tv_order_unpay_msg'");
    view = finder.findRequiredView(source, R.id.tv_order_unpay_num, "field 'tv_order_unpay_num'");
    target.tv_order_unpay_num = finder.castView(view, R.id.tv_order_unpay_num, "field 'tv_order_unpay_num'");
    view = finder.findRequiredView(source, R.id.tv_order_unpay_time, "field 'tv_order_unpay_time'");
    target.tv_order_unpay_time = finder.castView(view, R.id.tv_order_unpay_time, "field 'tv_order_unpay_time'");
    view = finder.findRequiredView(source, R.id.tv_order_unpay_payed_time, "field 'tv_order_unpay_payed_time'");
    target.tv_order_unpay_payed_time = finder.castView(view, R.id.tv_order_unpay_payed_time, "field 'tv_order_unpay_payed_time'");
    view = finder.findRequiredView(source, R.id.tv_order_unpay_money, "field 'tv_order_unpay_money'");
    target.tv_order_unpay_money = finder.castView(view, R.id.tv_order_unpay_money, "field 'tv_order_unpay_money'");
    view = finder.findRequiredView(source, R.id.tv_order_unpay_address, "field 'tv_order_unpay_address'");
    target.tv_order_unpay_address = finder.castView(view, R.id.tv_order_unpay_address, "field 'tv_order_unpay_address'");
    view = finder.findRequiredView(source, R.id.pb_unpay_order_activity, "field 'pb_unpay_order_activity'");
    target.pb_unpay_order_activity = finder.castView(view, R.id.pb_unpay_order_activity, "field 'pb_unpay_order_activity'");
    view = finder.findRequiredView(source, R.id.bt_order_unpay_topay, "field 'bt_order_unpay_topay'");
    target.bt_order_unpay_topay = finder.castView(view, R.id.bt_order_unpay_topay, "field 'bt_order_unpay_topay'");
    view = finder.findRequiredView(source, R.id.iv_order_unpay_topay, "field 'iv_order_unpay_topay'");
    target.iv_order_unpay_topay = finder.castView(view, R.id.iv_order_unpay_topay, "field 'iv_order_unpay_topay'");
    // The caller keeps this unbinder and must call unbind once the views are no longer needed.
    return unbinder;
  }

  /**
   * A protected factory, so a subclass binder can return its own InnerUnbinder that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the bound activity until unbind runs. After that the reference is null, which marks the
   * bindings as cleared.
   */
  protected static class InnerUnbinder<T extends com.mk.hanyu.ui.fuctionModel.user.order.UnPayedOrderPayActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target already null and throws, so the bindings are released
      // only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields assigned in bind. A subclass overriding this should also call this
     * version so these views are released.
     */
    protected void unbind(T target) {
      target.mTvOrderUnpayShouldPayMoney = null;
      target.tv_order_unpay_topay_back = null;
      target.tv_order_unpay_name = null;
      target.tv_order_unpay_msg = null;
      target.tv_order_unpay_num = null;
      target.tv_order_unpay_time = null;
      target.tv_order_unpay_payed_time = null;
      target.tv_order_unpay_money = null;
      target.tv_order_unpay_address = null;
      target.pb_unpay_order_activity = null;
      target.bt_order_unpay_topay = null;
      target.iv_order_unpay_topay = null;
    }
  }
}
