/*
 * Binds and unbinds the logo ImageView of a LogoActivity. bind finds the required view by id in
 * the source, casts it and stores it in the target's field, then returns an unbinder that holds
 * the target. Unbinding clears that field and drops the target, so a second unbind call throws
 * IllegalStateException.
 */
package com.mk.hanyu.main;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class LogoActivity$$ViewBinder<T extends LogoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.imageView_logo, "field 'imageView_logo'");
    target.imageView_logo = finder.castView(view, R.id.imageView_logo, "field 'imageView_logo'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LogoActivity> implements Unbinder {
    private T target;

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
      target.imageView_logo = null;
    }
  }
}
