/*
 * Fills the nine TextView fields of an EStatePayAdapter.ViewHolder from a row view, and clears
 * them on request. bind looks up each view by resource id in source, casts it to the field's type
 * and stores it on target, then returns an InnerUnbinder holding that same target. The adapter's
 * ViewHolder constructor reaches bind through ButterKnife.bind(this, view), and getView reads the
 * fields afterwards. unbind sets all nine fields to null and drops the target; it works once, then
 * throws.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class EStatePayAdapter$ViewHolder$$ViewBinder<T extends EStatePayAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required, so the pay row layout must contain all nine ids. The quoted field
    // name labels the failure if a view is missing or is not a TextView.
    view = finder.findRequiredView(source, R.id.tv_es_pay_name, "field 'tvEsPayName'");
    target.tvEsPayName = finder.castView(view, R.id.tv_es_pay_name, "field 'tvEsPayName'");
    view = finder.findRequiredView(source, R.id.tv_es_pay_state, "field 'tvEsPayState'");
    target.tvEsPayState = finder.castView(view, R.id.tv_es_pay_state, "field 'tvEsPayState'");
    view = finder.findRequiredView(source, R.id.tv_es_pay_money, "field 'tvEsPayMoney'");
    target.tvEsPayMoney = finder.castView(view, R.id.tv_es_pay_money, "field 'tvEsPayMoney'");
    view = finder.findRequiredView(source, R.id.tv_es_pay_customer_name, "field 'tvEsPayCustomerName'");
    target.tvEsPayCustomerName = finder.castView(view, R.id.tv_es_pay_customer_name, "field 'tvEsPayCustomerName'");
    view = finder.findRequiredView(source, R.id.tv_es_pay_address, "field 'tvEsPayAddress'");
    target.tvEsPayAddress = finder.castView(view, R.id.tv_es_pay_address, "field 'tvEsPayAddress'");
    view = finder.findRequiredView(source, R.id.tv_es_pay_start_time, "field 'tvEsPayStartTime'");
    target.tvEsPayStartTime = finder.castView(view, R.id.tv_es_pay_start_time, "field 'tvEsPayStartTime'");
    view = finder.findRequiredView(source, R.id.tv_es_pay_end_time, "field 'tvEsPayEndTime'");
    target.tvEsPayEndTime = finder.castView(view, R.id.tv_es_pay_end_time, "field 'tvEsPayEndTime'");
    view = finder.findRequiredView(source, R.id.tv_es_pay_should_pay_time, "field 'tvEsPayShouldPayTime'");
    target.tvEsPayShouldPayTime = finder.castView(view, R.id.tv_es_pay_should_pay_time, "field 'tvEsPayShouldPayTime'");
    view = finder.findRequiredView(source, R.id.tv_es_pay_payed_time, "field 'tvEsPayPayedTime'");
    target.tvEsPayPayedTime = finder.castView(view, R.id.tv_es_pay_payed_time, "field 'tvEsPayPayedTime'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps the bound holder until unbind. unbind() is final, so the null check and the clearing
   * order stay fixed, while a subclass may override the protected unbind(T) to clear more fields.
   */
  protected static class InnerUnbinder<T extends EStatePayAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvEsPayName = null;
      target.tvEsPayState = null;
      target.tvEsPayMoney = null;
      target.tvEsPayCustomerName = null;
      target.tvEsPayAddress = null;
      target.tvEsPayStartTime = null;
      target.tvEsPayEndTime = null;
      target.tvEsPayShouldPayTime = null;
      target.tvEsPayPayedTime = null;
    }
  }
}
