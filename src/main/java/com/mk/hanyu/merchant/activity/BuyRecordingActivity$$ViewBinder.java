/*
 * Connects BuyRecordingActivity to its layout. bind looks up the record list and the back button
 * by id, stores them in the activity's fields and routes back-button clicks to the activity's
 * MyClick through a debouncing listener. The returned unbinder keeps its own reference to the back
 * view, so unbind can detach that listener while clearing the fields.
 */
package com.mk.hanyu.merchant.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

// Generated code from Butter Knife. Do not modify!
public class BuyRecordingActivity$$ViewBinder<T extends BuyRecordingActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.buy_recordingRv, "field 'buyRecordingRv'");
    target.buyRecordingRv = finder.castView(view, R.id.buy_recordingRv, "field 'buyRecordingRv'");
    // The message names both the field and the click method, so a missing back view reports both
    // bindings that depend on it.
    view = finder.findRequiredView(source, R.id.back, "field 'bank' and method 'MyClick'");
    target.bank = finder.castView(view, R.id.back, "field 'bank'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.MyClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BuyRecordingActivity> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding is allowed once; a second call throws because target is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.buyRecordingRv = null;
      backView.setOnClickListener(null);
      target.bank = null;
    }
  }
}
