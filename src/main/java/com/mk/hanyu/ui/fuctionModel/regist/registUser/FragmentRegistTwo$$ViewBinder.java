/*
 * Binds the phone input and the next button of the registration screen to the matching fields of a
 * FragmentRegistTwo. bind finds each required view in the source, casts it and stores it on the
 * target, then returns an InnerUnbinder. That unbinder's single allowed unbind call nulls both
 * fields.
 */
package com.mk.hanyu.ui.fuctionModel.regist.registUser;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class FragmentRegistTwo$$ViewBinder<T extends FragmentRegistTwo> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Both ids must exist in source; a missing one is reported with its quoted field description.
    view = finder.findRequiredView(source, R.id.et_telephone, "field 'et_telephone'");
    target.et_telephone = finder.castView(view, R.id.et_telephone, "field 'et_telephone'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next'");
    target.btn_next = finder.castView(view, R.id.btn_next, "field 'btn_next'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends FragmentRegistTwo> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after the first call means a second unbind throws instead of repeating the
      // work.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.et_telephone = null;
      target.btn_next = null;
    }
  }
}
