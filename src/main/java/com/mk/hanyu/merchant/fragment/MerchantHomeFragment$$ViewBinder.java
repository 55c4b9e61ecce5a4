/*
 * Binds MerchantHomeFragment's recyclerView to the merchant_homeRv view and returns an unbinder
 * that clears it again. bind must run before the field is used, and unbind only once afterwards.
 */
package com.mk.hanyu.merchant.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class MerchantHomeFragment$$ViewBinder<T extends MerchantHomeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Fails at once if the layout has no merchant_homeRv view; the string names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.merchant_homeRv, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.merchant_homeRv, "field 'recyclerView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MerchantHomeFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared so the unbinder stops holding the fragment.
      target = null;
    }

    protected void unbind(T target) {
      target.recyclerView = null;
    }
  }
}
