/*
 * Binds the registration fragment's six spinners and next button. bind looks up each required view
 * by its resource id, casts it to the field's type, stores it on the target, and then returns an
 * unbinder that holds that target. The unbinder's unbind nulls the same seven fields and drops its
 * reference, so it works once; a second call throws IllegalStateException.
 */
package com.mk.hanyu.ui.fuctionModel.regist.registUser;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class FragmentRegistOne$$ViewBinder<T extends FragmentRegistOne> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is protected, so a subclass can return its own InnerUnbinder in place of this
    // one.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted text names the field in the error the finder raises when a required view is
    // missing from the layout.
    view = finder.findRequiredView(source, R.id.Spinner00, "field 'spinner00'");
    target.spinner00 = finder.castView(view, R.id.Spinner00, "field 'spinner00'");
    view = finder.findRequiredView(source, R.id.Spinner01, "field 'spinner01'");
    target.spinner01 = finder.castView(view, R.id.Spinner01, "field 'spinner01'");
    view = finder.findRequiredView(source, R.id.Spinner02, "field 'spinner02'");
    target.spinner02 = finder.castView(view, R.id.Spinner02, "field 'spinner02'");
    view = finder.findRequiredView(source, R.id.Spinner03, "field 'spinner03'");
    target.spinner03 = finder.castView(view, R.id.Spinner03, "field 'spinner03'");
    view = finder.findRequiredView(source, R.id.Spinner04, "field 'spinner04'");
    target.spinner04 = finder.castView(view, R.id.Spinner04, "field 'spinner04'");
    view = finder.findRequiredView(source, R.id.Spinner05, "field 'spinner05'");
    target.spinner05 = finder.castView(view, R.id.Spinner05, "field 'spinner05'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next'");
    target.btn_next = finder.castView(view, R.id.btn_next, "field 'btn_next'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FragmentRegistOne> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the already-unbound flag: it is nulled after clearing, so a repeated
      // unbind fails here instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.spinner00 = null;
      target.spinner01 = null;
      target.spinner02 = null;
      target.spinner03 = null;
      target.spinner04 = null;
      target.spinner05 = null;
      target.btn_next = null;
    }
  }
}
