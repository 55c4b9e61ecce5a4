/*
 * Binds the RecyclerView and the back Button of ChargeItemUnitMsgActivity, and routes button
 * clicks to target.onClick through a debouncing listener. The returned unbinder keeps the button
 * view so that unbind can remove that listener as well as null both fields.
 */
package com.mk.hanyu.ui.fuctionModel.admin.chargrStatistics;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class ChargeItemUnitMsgActivity$$ViewBinder<T extends ChargeItemUnitMsgActivity> implements ViewBinder<T> {

  /**
   * target is final because the anonymous click listener below captures it.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.activity_charge_item_unit_msg, "field 'mActivityChargeItemUnitMsg'");
    target.mActivityChargeItemUnitMsg = (RecyclerView) finder.castView(view, R.id.activity_charge_item_unit_msg, "field 'mActivityChargeItemUnitMsg'");
    // The description mentions the method 'onClick' too, so a missing-view error names the click
    // binding as well as the field.
    view = finder.findRequiredView(source, R.id.bt_charge_item_unit_back, "field 'mBtChargeItemUnitBack' and method 'onClick'");
    target.mBtChargeItemUnitBack = (Button) finder.castView(view, R.id.bt_charge_item_unit_back, "field 'mBtChargeItemUnitBack'");
    // The view is kept so that unbind can remove the click listener.
    unbinder.buttonView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable step runs on the main
    // thread, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ChargeItemUnitMsgActivity> implements Unbinder {
    View buttonView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mActivityChargeItemUnitMsg = null;
      // Removing the listener drops the anonymous listener's reference to the activity.
      buttonView.setOnClickListener(null);
      target.mBtChargeItemUnitBack = null;
    }
  }
}
