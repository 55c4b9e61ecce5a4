/*
 * Binds the views of a SearchRoom fragment for the ButterKnife library and later releases them.
 * bind looks up each of the six spinners and the Next button by resource id in the given source,
 * casts it and stores it in the matching target field, then returns an InnerUnbinder holding that
 * target. Calling unbind on the returned object nulls the same seven fields, so the fragment stops
 * referencing views that belong to a destroyed layout.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pay;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class SearchRoom$$ViewBinder<T extends SearchRoom> implements ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from the source, so all seven ids must exist in
   * the inflated layout; the quoted text only names the field in that failure message.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.spinner_admin_pay_1, "field 'spinner_admin_pay_1'");
    target.spinner_admin_pay_1 = finder.castView(view, R.id.spinner_admin_pay_1, "field 'spinner_admin_pay_1'");
    view = finder.findRequiredView(source, R.id.spinner_admin_pay_2, "field 'spinner_admin_pay_2'");
    target.spinner_admin_pay_2 = finder.castView(view, R.id.spinner_admin_pay_2, "field 'spinner_admin_pay_2'");
    view = finder.findRequiredView(source, R.id.spinner_admin_pay_3, "field 'spinner_admin_pay_3'");
    target.spinner_admin_pay_3 = finder.castView(view, R.id.spinner_admin_pay_3, "field 'spinner_admin_pay_3'");
    view = finder.findRequiredView(source, R.id.spinner_admin_pay_4, "field 'spinner_admin_pay_4'");
    target.spinner_admin_pay_4 = finder.castView(view, R.id.spinner_admin_pay_4, "field 'spinner_admin_pay_4'");
    view = finder.findRequiredView(source, R.id.spinner_admin_pay_5, "field 'spinner_admin_pay_5'");
    target.spinner_admin_pay_5 = finder.castView(view, R.id.spinner_admin_pay_5, "field 'spinner_admin_pay_5'");
    view = finder.findRequiredView(source, R.id.spinner_admin_pay_6, "field 'spinner_admin_pay_6'");
    target.spinner_admin_pay_6 = finder.castView(view, R.id.spinner_admin_pay_6, "field 'spinner_admin_pay_6'");
    view = finder.findRequiredView(source, R.id.btn_admin_pay_next, "field 'btn_admin_pay_next'");
    target.btn_admin_pay_next = finder.castView(view, R.id.btn_admin_pay_next, "field 'btn_admin_pay_next'");
    return unbinder;
  }

  /**
   * Subclasses can override this to supply their own unbinder; the default wraps the target so it
   * can later clear the bound fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SearchRoom> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Works once only: the first call clears the fields and drops the target, so a second call
     * finds target null and throws.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the seven fields that bind assigned, leaving the rest of the fragment's state
     * alone.
     */
    protected void unbind(T target) {
      target.spinner_admin_pay_1 = null;
      target.spinner_admin_pay_2 = null;
      target.spinner_admin_pay_3 = null;
      target.spinner_admin_pay_4 = null;
      target.spinner_admin_pay_5 = null;
      target.spinner_admin_pay_6 = null;
      target.btn_admin_pay_next = null;
    }
  }
}
