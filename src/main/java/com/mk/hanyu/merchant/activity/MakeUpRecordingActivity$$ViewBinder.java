/*
 * Connects the two view fields of MakeUpRecordingActivity to views in the layout and later clears
 * them. bind looks up each view by its id, casts it to the field's type and stores it on the
 * target, then returns an InnerUnbinder that holds the target. Calling unbind on that object sets
 * both fields back to null.
 */
package com.mk.hanyu.merchant.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class MakeUpRecordingActivity$$ViewBinder<T extends com.mk.hanyu.merchant.activity.MakeUpRecordingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup through createUnbinder, which is protected, so a
    // subclass can supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.make_up_recordingRv, "field 'recordingRv'");
    target.recordingRv = finder.castView(view, R.id.make_up_recordingRv, "field 'recordingRv'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.mk.hanyu.merchant.activity.MakeUpRecordingActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Each unbinder works once: the target is nulled after the first call, so a second call
      // throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.recordingRv = null;
      target.back = null;
    }
  }
}
