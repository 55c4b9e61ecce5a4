/*
 * Binds ApproveActivity's back button, task list and record text by id, and forwards back-button
 * clicks through a debouncing listener to onViewClicked(). Only the back button gets a listener,
 * so InnerUnbinder keeps just that view. On unbind it clears that listener and nulls all three
 * target fields; a second unbind throws.
 */
package com.mk.hanyu.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class ApproveActivity$$ViewBinder<T extends ApproveActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id makes findRequiredView fail with the given description.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.approve_activityRv, "field 'approveActivityRv'");
    target.approveActivityRv = finder.castView(view, R.id.approve_activityRv, "field 'approveActivityRv'");
    // The record text is bound as a field only; its click handling is set in the activity.
    view = finder.findRequiredView(source, R.id.approve_recording, "field 'recordingTv'");
    target.recordingTv = finder.castView(view, R.id.approve_recording, "field 'recordingTv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ApproveActivity> implements Unbinder {
    private T target;

    View backView;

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
      backView.setOnClickListener(null);
      target.back = null;
      target.approveActivityRv = null;
      target.recordingTv = null;
    }
  }
}
