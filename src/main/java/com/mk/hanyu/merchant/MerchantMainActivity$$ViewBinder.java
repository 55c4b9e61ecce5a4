/*
 * Butter Knife binder for the merchant main screen. bind finds each of seven required views by id,
 * casts it and stores it in the matching field of MerchantMainActivity. The returned InnerUnbinder
 * sets those seven fields back to null. No listeners are attached here, so unbinding only clears
 * references.
 */
package com.mk.hanyu.merchant;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class MerchantMainActivity$$ViewBinder<T extends com.mk.hanyu.merchant.MerchantMainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.merchant_homeTv, "field 'homeTv'");
    target.homeTv = finder.castView(view, R.id.merchant_homeTv, "field 'homeTv'");
    view = finder.findRequiredView(source, R.id.merchant_userTv, "field 'userTv'");
    target.userTv = finder.castView(view, R.id.merchant_userTv, "field 'userTv'");
    view = finder.findRequiredView(source, R.id.merchant_mainTv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.merchant_mainTv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.merchant_homeLl, "field 'homeLl'");
    target.homeLl = finder.castView(view, R.id.merchant_homeLl, "field 'homeLl'");
    view = finder.findRequiredView(source, R.id.merchant_userLl, "field 'userLl'");
    target.userLl = finder.castView(view, R.id.merchant_userLl, "field 'userLl'");
    view = finder.findRequiredView(source, R.id.merchant_homeImg, "field 'homeImg'");
    target.homeImg = finder.castView(view, R.id.merchant_homeImg, "field 'homeImg'");
    view = finder.findRequiredView(source, R.id.merchant_userImg, "field 'userImg'");
    target.userImg = finder.castView(view, R.id.merchant_userImg, "field 'userImg'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.mk.hanyu.merchant.MerchantMainActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind a second time throws, because target is nulled after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.homeTv = null;
      target.userTv = null;
      target.titleTv = null;
      target.homeLl = null;
      target.userLl = null;
      target.homeImg = null;
      target.userImg = null;
    }
  }
}
