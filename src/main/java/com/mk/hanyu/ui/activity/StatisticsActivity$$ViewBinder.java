/*
 * Wires a StatisticsActivity's back button and chart fields to views found in the source, and
 * returns an unbinder that later undoes that wiring. bind looks up each required view through the
 * Finder and casts it into the target's field. It gives the back view a debouncing click listener
 * that calls onViewClicked. The unbinder keeps the back view so that its listener can be cleared,
 * and it may be unbound only once.
 */
package com.mk.hanyu.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class StatisticsActivity$$ViewBinder<T extends com.mk.hanyu.ui.activity.StatisticsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so the back view can be stored on it before the listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    unbinder.view2131689756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.statistics_chart, "field 'mChart'");
    target.mChart = finder.castView(view, R.id.statistics_chart, "field 'mChart'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.mk.hanyu.ui.activity.StatisticsActivity> implements Unbinder {
    private T target;

    View view2131689756;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind call fails here, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      view2131689756.setOnClickListener(null);
      target.back = null;
      target.mChart = null;
    }
  }
}
