/*
 * Connects the six view fields of MerchantPassWordManagementActivity to views in the layout and
 * later clears them. These are the back button, a TextInputLayout and an EditText for both the old
 * and the new password, and the confirm button. bind looks up each view by its id, casts it to the
 * field's type, stores it on the target and returns an InnerUnbinder that holds the target.
 * Calling unbind on that object nulls every field.
 */
package com.mk.hanyu.merchant.activity;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class MerchantPassWordManagementActivity$$ViewBinder<T extends com.mk.hanyu.merchant.activity.MerchantPassWordManagementActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder comes from the protected createUnbinder before any lookup, so a subclass can
    // supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.merchant_pass_word_management_oldTl, "field 'oldTl'");
    target.oldTl = finder.castView(view, R.id.merchant_pass_word_management_oldTl, "field 'oldTl'");
    view = finder.findRequiredView(source, R.id.merchant_pass_word_management_newTl, "field 'newTl'");
    target.newTl = finder.castView(view, R.id.merchant_pass_word_management_newTl, "field 'newTl'");
    // The EditText inside each TextInputLayout gets its own field, so the activity can read text
    // from one and show errors on the other.
    view = finder.findRequiredView(source, R.id.merchant_pass_word_management_old, "field 'oldEt'");
    target.oldEt = finder.castView(view, R.id.merchant_pass_word_management_old, "field 'oldEt'");
    view = finder.findRequiredView(source, R.id.merchant_pass_word_management_new, "field 'newEt'");
    target.newEt = finder.castView(view, R.id.merchant_pass_word_management_new, "field 'newEt'");
    view = finder.findRequiredView(source, R.id.merchant_pass_word_management_sure, "field 'sure'");
    target.sure = finder.castView(view, R.id.merchant_pass_word_management_sure, "field 'sure'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.mk.hanyu.merchant.activity.MerchantPassWordManagementActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Each unbinder works once: the target is cleared after the first call, so a second call
      // throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.back = null;
      target.oldTl = null;
      target.newTl = null;
      target.oldEt = null;
      target.newEt = null;
      target.sure = null;
    }
  }
}
