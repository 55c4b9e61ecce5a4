/*
 * Looks up the back text view and the fragment frame of an AdminPayActivity in source and stores
 * them in the target's fields. No listener is attached here; the activity registers its own click
 * handler. The returned InnerUnbinder nulls both fields once and rejects any later unbind call.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pay;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class AdminPayActivity$$ViewBinder<T extends AdminPayActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_admin_pay_back, "field 'tv_admin_pay_back'");
    target.tv_admin_pay_back = finder.castView(view, R.id.tv_admin_pay_back, "field 'tv_admin_pay_back'");
    view = finder.findRequiredView(source, R.id.framelayout_admin_pay, "field 'mFramelayoutAdminPay'");
    target.mFramelayoutAdminPay = finder.castView(view, R.id.framelayout_admin_pay, "field 'mFramelayoutAdminPay'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AdminPayActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is set to null after the first unbind, so a repeated call reaches this throw
      // instead of clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tv_admin_pay_back = null;
      target.mFramelayoutAdminPay = null;
    }
  }
}
