/*
 * Connects the recordingRv field of a SignInClockInRecordingFragment to the RecyclerView in its
 * inflated layout, and returns an unbinder that later clears that field. bind must run before the
 * field is used, and the returned unbinder works only once.
 */
package com.mk.hanyu.ui.signin.signin_clock_in;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class SignInClockInRecordingFragment$$ViewBinder<T extends SignInClockInRecordingFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field description names the field in the failure reported when source holds no
    // view with this id.
    view = (View) finder.findRequiredView(source, R.id.sign_in_clock_in_recording_rv, "field 'recordingRv'");
    target.recordingRv = (RecyclerView) finder.castView(view, R.id.sign_in_clock_in_recording_rv, "field 'recordingRv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SignInClockInRecordingFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.recordingRv = null;
    }
  }
}
