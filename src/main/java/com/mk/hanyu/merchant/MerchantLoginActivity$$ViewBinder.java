/*
 * Butter Knife binder that assigns the merchant login screen's views to the activity's fields and
 * routes the login button's clicks to MyClick. bind looks up each required view by id, casts it to
 * the field's type and keeps the button view in an InnerUnbinder. That unbinder later clears every
 * field and the click listener, and it can run only once.
 */
package com.mk.hanyu.merchant;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class MerchantLoginActivity$$ViewBinder<T extends com.mk.hanyu.merchant.MerchantLoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent from source, and the description string names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.merchant_loginNameTl, "field 'nameTl'");
    target.nameTl = finder.castView(view, R.id.merchant_loginNameTl, "field 'nameTl'");
    view = finder.findRequiredView(source, R.id.merchant_loginPassWordTl, "field 'passWordTl'");
    target.passWordTl = finder.castView(view, R.id.merchant_loginPassWordTl, "field 'passWordTl'");
    view = finder.findRequiredView(source, R.id.merchant_loginRentBtn, "field 'loginRentBtn' and method 'MyClick'");
    target.loginRentBtn = finder.castView(view, R.id.merchant_loginRentBtn, "field 'loginRentBtn'");
    // The button view is kept so that unbind can detach its listener.
    unbinder.loginRentBtnView = view;
    // Each debounced click is forwarded to target.MyClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.MyClick();
      }
    });
    view = finder.findRequiredView(source, R.id.merchant_registered, "field 'registeredBtn'");
    target.registeredBtn = finder.castView(view, R.id.merchant_registered, "field 'registeredBtn'");
    view = finder.findRequiredView(source, R.id.merchant_loginNameEt, "field 'nameEt'");
    target.nameEt = finder.castView(view, R.id.merchant_loginNameEt, "field 'nameEt'");
    view = finder.findRequiredView(source, R.id.merchant_loginPasswordEt, "field 'passwordEt'");
    target.passwordEt = finder.castView(view, R.id.merchant_loginPasswordEt, "field 'passwordEt'");
    view = finder.findRequiredView(source, R.id.merchant_loginRememberPassword, "field 'rememberCb'");
    target.rememberCb = finder.castView(view, R.id.merchant_loginRememberPassword, "field 'rememberCb'");
    view = finder.findRequiredView(source, R.id.merchant_forgetPassword, "field 'forgetPassword'");
    target.forgetPassword = finder.castView(view, R.id.merchant_forgetPassword, "field 'forgetPassword'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.mk.hanyu.merchant.MerchantLoginActivity> implements Unbinder {
    private T target;

    View loginRentBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.nameTl = null;
      target.passWordTl = null;
      // The listener is removed before the field is cleared; this relies on bind having set
      // loginRentBtnView.
      loginRentBtnView.setOnClickListener(null);
      target.loginRentBtn = null;
      target.registeredBtn = null;
      target.nameEt = null;
      target.passwordEt = null;
      target.rememberCb = null;
      target.forgetPassword = null;
    }
  }
}
