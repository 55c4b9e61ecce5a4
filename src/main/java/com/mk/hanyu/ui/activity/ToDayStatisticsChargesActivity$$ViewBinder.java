/*
 * Binds ToDayStatisticsChargesActivity's total-money text view and its RecyclerView into the
 * activity's fields. It also puts a debounced click listener on the back view that calls
 * onViewClicked(). The returned InnerUnbinder can be used once to null both fields and remove that
 * listener. A second use throws IllegalStateException.
 */
package com.mk.hanyu.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class ToDayStatisticsChargesActivity$$ViewBinder<T extends ToDayStatisticsChargesActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.activity_to_day_statistics_charges_money, "field 'chargesMoney'");
    target.chargesMoney = (TextView) finder.castView(view, R.id.activity_to_day_statistics_charges_money, "field 'chargesMoney'");
    view = finder.findRequiredView(source, R.id.activity_to_day_statistics_charges_rv, "field 'chargesRv'");
    target.chargesRv = (RecyclerView) finder.castView(view, R.id.activity_to_day_statistics_charges_rv, "field 'chargesRv'");
    // The back view is bound only for its click method, so no activity field is assigned.
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // The back view is kept here so unbind can detach its listener.
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ToDayStatisticsChargesActivity> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice is rejected, because the bindings are already gone.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target is what makes a repeat call fail the guard.
      target = null;
    }

    protected void unbind(T target) {
      target.chargesMoney = null;
      target.chargesRv = null;
      // Removing the listener releases the closure that refers to the activity.
      backView.setOnClickListener(null);
    }
  }
}
