/*
 * Binds a CheckRecordingActivity to its views with ButterKnife. The check_recording_rv list goes
 * into checkRv and the check_recording_sure text goes into sure. The back view gets a debounced
 * click listener that calls onViewClicked. InnerUnbinder keeps the back view so unbind can drop
 * its listener along with the two fields.
 */
package com.mk.hanyu.ui.signin;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class CheckRecordingActivity$$ViewBinder<T extends CheckRecordingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.check_recording_rv, "field 'checkRv'");
    target.checkRv = finder.castView(view, R.id.check_recording_rv, "field 'checkRv'");
    view = finder.findRequiredView(source, R.id.check_recording_sure, "field 'sure'");
    target.sure = finder.castView(view, R.id.check_recording_sure, "field 'sure'");
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // The back view is kept in the unbinder because the activity holds no field for it, and unbind
    // needs it to remove the listener.
    unbinder.view2131689756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CheckRecordingActivity> implements Unbinder {
    private T target;

    View view2131689756;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared after the first unbind, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.checkRv = null;
      target.sure = null;
      view2131689756.setOnClickListener(null);
    }
  }
}
