/*
 * Connects an ApproveRecordingActivity's back button and record list to its fields and routes back
 * taps to the activity's onViewClicked. It returns an unbinder that clears the bindings and may be
 * used only once.
 */
package com.mk.hanyu.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class ApproveRecordingActivity$$ViewBinder<T extends ApproveRecordingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so the back view can be recorded on it during lookup.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // Stored so unbind can remove the listener from this same view.
    unbinder.backView = view;
    // Debounced, so rapid repeat taps trigger onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.approve_recording_rv, "field 'approveRecordingRv'");
    target.approveRecordingRv = finder.castView(view, R.id.approve_recording_rv, "field 'approveRecordingRv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ApproveRecordingActivity> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind the target is null, so a second call throws instead of clearing the
      // fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches the back listener, then nulls both fields; the activity must not touch them
     * afterwards.
     */
    protected void unbind(T target) {
      backView.setOnClickListener(null);
      target.back = null;
      target.approveRecordingRv = null;
    }
  }
}
