/*
 * Wires an ApproveDetailsActivity's views to its fields and returns an unbinder that later
 * releases them. bind looks up each view by id and casts it into the matching target field. It
 * gives the back button a debounced click handler that calls the activity's onViewClicked. The
 * back view is kept on the unbinder so that listener can be removed. unbind may run only once,
 * because a second call throws.
 */
package com.mk.hanyu.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.mk.hanyu.main.R;

public class ApproveDetailsActivity$$ViewBinder<T extends ApproveDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so the back view can be stored on it;
    // createUnbinder is protected so a subclass can supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // Kept so unbind can detach the click listener from this exact view.
    unbinder.backView = view;
    // DebouncingOnClickListener collapses rapid repeat taps, so a double tap calls onViewClicked,
    // and therefore finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.approve_detailTab, "field 'approveDetailTab'");
    target.approveDetailTab = finder.castView(view, R.id.approve_detailTab, "field 'approveDetailTab'");
    view = finder.findRequiredView(source, R.id.approve_detailVp, "field 'approveDetailVp'");
    target.approveDetailVp = finder.castView(view, R.id.approve_detailVp, "field 'approveDetailVp'");
    view = finder.findRequiredView(source, R.id.approve_detailTv, "field 'approveDetailTv'");
    target.approveDetailTv = finder.castView(view, R.id.approve_detailTv, "field 'approveDetailTv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ApproveDetailsActivity> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as released, so a repeated unbind fails here before it
      // touches the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes the back listener first and then nulls all four fields, so the activity must not use
     * them after unbind.
     */
    protected void unbind(T target) {
      backView.setOnClickListener(null);
      target.back = null;
      target.approveDetailTab = null;
      target.approveDetailVp = null;
      target.approveDetailTv = null;
    }
  }
}
