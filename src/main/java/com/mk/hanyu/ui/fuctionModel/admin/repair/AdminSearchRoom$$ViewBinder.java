/*
 * Connects the AdminSearchRoom activity's six spinners and two buttons to their views. bind finds
 * each required view by id in the source, casts it and stores it in the matching target field. It
 * then returns an unbinder that sets those same fields back to null. Unbinding works once; a
 * second call throws.
 */
package com.mk.hanyu.ui.fuctionModel.admin.repair;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class AdminSearchRoom$$ViewBinder<T extends AdminSearchRoom> implements ViewBinder<T> {
  /**
   * Each findRequiredView and castView pair fails with the quoted field description if the id is
   * not found or the view is of another type. Fields are filled in this order: spinners 1 to 6,
   * then the next button, then the back button.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.spinner_admin_pay_1, "field 'spinner_admin_pay_1'");
    target.spinner_admin_pay_1 = (Spinner) finder.castView(view, R.id.spinner_admin_pay_1, "field 'spinner_admin_pay_1'");
    view = finder.findRequiredView(source, R.id.spinner_admin_pay_2, "field 'spinner_admin_pay_2'");
    target.spinner_admin_pay_2 = (Spinner) finder.castView(view, R.id.spinner_admin_pay_2, "field 'spinner_admin_pay_2'");
    view = finder.findRequiredView(source, R.id.spinner_admin_pay_3, "field 'spinner_admin_pay_3'");
    target.spinner_admin_pay_3 = (Spinner) finder.castView(view, R.id.spinner_admin_pay_3, "field 'spinner_admin_pay_3'");
    view = finder.findRequiredView(source, R.id.spinner_admin_pay_4, "field 'spinner_admin_pay_4'");
    target.spinner_admin_pay_4 = (Spinner) finder.castView(view, R.id.spinner_admin_pay_4, "field 'spinner_admin_pay_4'");
    view = finder.findRequiredView(source, R.id.spinner_admin_pay_5, "field 'spinner_admin_pay_5'");
    target.spinner_admin_pay_5 = (Spinner) finder.castView(view, R.id.spinner_admin_pay_5, "field 'spinner_admin_pay_5'");
    view = finder.findRequiredView(source, R.id.spinner_admin_pay_6, "field 'spinner_admin_pay_6'");
    target.spinner_admin_pay_6 = (Spinner) finder.castView(view, R.id.spinner_admin_pay_6, "field 'spinner_admin_pay_6'");
    view = finder.findRequiredView(source, R.id.btn_admin_pay_next, "field 'btn_admin_pay_next'");
    target.btn_admin_pay_next = (Button) finder.castView(view, R.id.btn_admin_pay_next, "field 'btn_admin_pay_next'");
    view = finder.findRequiredView(source, R.id.bx_type_title_backBtnId1, "field 'mBxTypeTitleBackBtnId1'");
    target.mBxTypeTitleBackBtnId1 = (Button) finder.castView(view, R.id.bx_type_title_backBtnId1, "field 'mBxTypeTitleBackBtnId1'");
    return unbinder;
  }

  /**
   * Overridable hook so a subclass binder can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the target until unbind; a null target also marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends AdminSearchRoom> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call throws
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the eight fields that bind assigned; a subclass can override it to clear
     * more.
     */
    protected void unbind(T target) {
      target.spinner_admin_pay_1 = null;
      target.spinner_admin_pay_2 = null;
      target.spinner_admin_pay_3 = null;
      target.spinner_admin_pay_4 = null;
      target.spinner_admin_pay_5 = null;
      target.spinner_admin_pay_6 = null;
      target.btn_admin_pay_next = null;
      target.mBxTypeTitleBackBtnId1 = null;
    }
  }
}
