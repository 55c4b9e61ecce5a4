/*
 * Binds ShopCarActivity's single back button. bind finds the required view with id back in the
 * source and stores it in target.back. The InnerUnbinder it returns later sets that field back to
 * null. Calling unbind a second time throws, because the unbinder drops its target after the first
 * call.
 */
package com.mk.hanyu.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class ShopCarActivity$$ViewBinder<T extends com.mk.hanyu.ui.activity.ShopCarActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ShopCarActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    return unbinder;
  }

  protected ShopCarActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new ShopCarActivity$$ViewBinder.InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.mk.hanyu.ui.activity.ShopCarActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already run once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.back = null;
    }
  }
}
