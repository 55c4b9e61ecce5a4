/*
 * Binds MerchantMeFragment's enterLogin button and passWordManagement layout to their views, and
 * returns an unbinder that sets both fields back to null.
 */
package com.mk.hanyu.merchant.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class MerchantMeFragment$$ViewBinder<T extends MerchantMeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each view is required; a missing id stops binding with an error that names the field.
    view = finder.findRequiredView(source, R.id.merchant_me_enterLogin, "field 'enterLogin'");
    target.enterLogin = finder.castView(view, R.id.merchant_me_enterLogin, "field 'enterLogin'");
    view = finder.findRequiredView(source, R.id.merchant_me_pass_word_management, "field 'passWordManagement'");
    target.passWordManagement = finder.castView(view, R.id.merchant_me_pass_word_management, "field 'passWordManagement'");
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MerchantMeFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws rather than doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared so the unbinder no longer holds the fragment.
      target = null;
    }

    protected void unbind(T target) {
      target.enterLogin = null;
      target.passWordManagement = null;
    }
  }
}
