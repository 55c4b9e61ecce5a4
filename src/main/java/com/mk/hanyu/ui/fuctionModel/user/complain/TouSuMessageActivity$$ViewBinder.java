/*
 * Looks up the activity's back button, two tab buttons and the fragment frame in the source by
 * resource id, casts each one and stores it in the matching activity field. The returned unbinder
 * later sets those same four fields back to null. Binding has to happen before the activity
 * touches these views.
 */
package com.mk.hanyu.ui.fuctionModel.user.complain;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class TouSuMessageActivity$$ViewBinder<T extends TouSuMessageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.bt_tousumessage_back, "field 'bt_tousumessage_back'");
    target.bt_tousumessage_back = finder.castView(view, R.id.bt_tousumessage_back, "field 'bt_tousumessage_back'");
    view = finder.findRequiredView(source, R.id.bt_complain_1, "field 'bt_complain_1'");
    target.bt_complain_1 = finder.castView(view, R.id.bt_complain_1, "field 'bt_complain_1'");
    view = finder.findRequiredView(source, R.id.bt_complain_2, "field 'bt_complain_2'");
    target.bt_complain_2 = finder.castView(view, R.id.bt_complain_2, "field 'bt_complain_2'");
    view = finder.findRequiredView(source, R.id.frame_complain, "field 'mFrameComplain'");
    target.mFrameComplain = finder.castView(view, R.id.frame_complain, "field 'mFrameComplain'");
    return unbinder;
  }

  /**
   * This hook is protected and can be overridden, so a subclass binder can return an InnerUnbinder
   * that also clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TouSuMessageActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The stored target also marks whether bindings are live: after the first unbind it is null,
      // so a second call throws instead of clearing the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.bt_tousumessage_back = null;
      target.bt_complain_1 = null;
      target.bt_complain_2 = null;
      target.mFrameComplain = null;
    }
  }
}
