/*
 * Looks up a CommenService2Activity's back button, comment text view and fragment container by id
 * and stores them in its fields. It attaches no listeners, so the activity registers its own click
 * handling. The returned unbinder only nulls the three fields, and it may run just once.
 */
package com.mk.hanyu.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class CommenService2Activity$$ViewBinder<T extends CommenService2Activity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created before the lookups so the returned object is ready however many views follow.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every lookup is required, so a layout missing any of these ids fails at bind time instead of
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.bt_commenservice2_back, "field 'bt_commenservice2_back'");
    target.bt_commenservice2_back = finder.castView(view, R.id.bt_commenservice2_back, "field 'bt_commenservice2_back'");
    view = finder.findRequiredView(source, R.id.bt_commenservice2_pl, "field 'bt_commenservice2_pl'");
    target.bt_commenservice2_pl = finder.castView(view, R.id.bt_commenservice2_pl, "field 'bt_commenservice2_pl'");
    view = finder.findRequiredView(source, R.id.fragment_content_commentservice2, "field 'mFragmentContentCommentservice2'");
    target.mFragmentContentCommentservice2 = finder.castView(view, R.id.fragment_content_commentservice2, "field 'mFragmentContentCommentservice2'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CommenService2Activity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind nulls target, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only clears fields; the listeners the activity attached are left on the views.
     */
    protected void unbind(T target) {
      target.bt_commenservice2_back = null;
      target.bt_commenservice2_pl = null;
      target.mFragmentContentCommentservice2 = null;
    }
  }
}
