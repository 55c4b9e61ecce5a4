/*
 * Binds eight views of a PayActivity layout into its fields with Butter Knife, and returns an
 * unbinder that later sets those same fields back to null. bind must run once the source holds the
 * inflated layout, because every lookup is required. The unbinder keeps the target only until its
 * first unbind call, so a second call fails.
 */
package com.mk.hanyu.ui.fuctionModel.user.pay;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class PayActivity$$ViewBinder<T extends PayActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from the source, and the quoted field name is
    // used in that error message.
    view = finder.findRequiredView(source, R.id.bt_payAct_back, "field 'bt_payAct_back'");
    // castView converts the found view to the field's declared type, so a layout element of the
    // wrong class fails here at bind time.
    target.bt_payAct_back = finder.castView(view, R.id.bt_payAct_back, "field 'bt_payAct_back'");
    view = finder.findRequiredView(source, R.id.bx_type_title_tvId, "field 'mBxTypeTitleTvId'");
    target.mBxTypeTitleTvId = finder.castView(view, R.id.bx_type_title_tvId, "field 'mBxTypeTitleTvId'");
    view = finder.findRequiredView(source, R.id.bx_type_title_RelId, "field 'mBxTypeTitleRelId'");
    target.mBxTypeTitleRelId = finder.castView(view, R.id.bx_type_title_RelId, "field 'mBxTypeTitleRelId'");
    view = finder.findRequiredView(source, R.id.bt_payAct_two, "field 'bt_payAct_two'");
    target.bt_payAct_two = finder.castView(view, R.id.bt_payAct_two, "field 'bt_payAct_two'");
    view = finder.findRequiredView(source, R.id.bt_payAct_one, "field 'bt_payAct_one'");
    target.bt_payAct_one = finder.castView(view, R.id.bt_payAct_one, "field 'bt_payAct_one'");
    view = finder.findRequiredView(source, R.id.bt_payAct_three, "field 'bt_payAct_three'");
    target.bt_payAct_three = finder.castView(view, R.id.bt_payAct_three, "field 'bt_payAct_three'");
    view = finder.findRequiredView(source, R.id.bt_payAct_four, "field 'bt_payAct_four'");
    target.bt_payAct_four = finder.castView(view, R.id.bt_payAct_four, "field 'bt_payAct_four'");
    view = finder.findRequiredView(source, R.id.fram_content_pay, "field 'mFramContentPay'");
    target.mFramContentPay = finder.castView(view, R.id.fram_content_pay, "field 'mFramContentPay'");
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can return its own InnerUnbinder that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PayActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Being final, this null guard always runs, whatever a subclass overrides in unbind(T).
     */
    @Override public final void unbind() {
      // target is set to null after the first unbind, so that is what a repeated call sees.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must clear exactly the fields that bind assigns, so a new binding above needs a matching
     * line here.
     */
    protected void unbind(T target) {
      target.bt_payAct_back = null;
      target.mBxTypeTitleTvId = null;
      target.mBxTypeTitleRelId = null;
      target.bt_payAct_two = null;
      target.bt_payAct_one = null;
      target.bt_payAct_three = null;
      target.bt_payAct_four = null;
      target.mFramContentPay = null;
    }
  }
}
