/*
 * Binds ShopUserActivity's back button. bind looks up the required view with id back in the source
 * and stores it in target.back, then returns an InnerUnbinder that later nulls that field. The
 * unbinder keeps its target only until the first unbind, and a second call throws
 * IllegalStateException.
 */
package com.mk.hanyu.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class ShopUserActivity$$ViewBinder<T extends com.mk.hanyu.ui.activity.ShopUserActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ShopUserActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    return unbinder;
  }

  protected ShopUserActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new ShopUserActivity$$ViewBinder.InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.mk.hanyu.ui.activity.ShopUserActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target becomes null only after an earlier unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.back = null;
    }
  }
}
