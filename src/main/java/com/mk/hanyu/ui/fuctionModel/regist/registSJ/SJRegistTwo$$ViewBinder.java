/*
 * Binds the four views of SJRegistTwo with ButterKnife. bind looks up each required view by its id
 * in source, casts it to the field's type and stores it on target, then returns an InnerUnbinder
 * that holds that same target. Calling unbind on it sets those four fields back to null.
 */
package com.mk.hanyu.ui.fuctionModel.regist.registSJ;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class SJRegistTwo$$ViewBinder<T extends com.mk.hanyu.ui.fuctionModel.regist.registSJ.SJRegistTwo> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description if the layout lacks this id, so a
    // missing view stops binding at this point.
    view = finder.findRequiredView(source, R.id.et_regist_sj_uname, "field 'mEtRegistSjUname'");
    target.mEtRegistSjUname = finder.castView(view, R.id.et_regist_sj_uname, "field 'mEtRegistSjUname'");
    view = finder.findRequiredView(source, R.id.et_regist_sj_password, "field 'mEtRegistSjPassword'");
    target.mEtRegistSjPassword = finder.castView(view, R.id.et_regist_sj_password, "field 'mEtRegistSjPassword'");
    view = finder.findRequiredView(source, R.id.et_regist_sj_pwd, "field 'mEtRegistSjPwd'");
    target.mEtRegistSjPwd = finder.castView(view, R.id.et_regist_sj_pwd, "field 'mEtRegistSjPwd'");
    view = finder.findRequiredView(source, R.id.et_regist_sj_submit, "field 'mEtRegistSjSubmit'");
    target.mEtRegistSjSubmit = finder.castView(view, R.id.et_regist_sj_submit, "field 'mEtRegistSjSubmit'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.mk.hanyu.ui.fuctionModel.regist.registSJ.SJRegistTwo> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of clearing the
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the four fields that bind assigned, so the fragment no longer points at its
     * views.
     */
    protected void unbind(T target) {
      target.mEtRegistSjUname = null;
      target.mEtRegistSjPassword = null;
      target.mEtRegistSjPwd = null;
      target.mEtRegistSjSubmit = null;
    }
  }
}
