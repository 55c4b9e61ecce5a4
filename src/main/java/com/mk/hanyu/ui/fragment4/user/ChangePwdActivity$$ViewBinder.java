/*
 * Generated ButterKnife binder for the five views of ChangePwdActivity. bind finds each required
 * id in the source, casts it to the field's type and stores it on the activity. The returned
 * InnerUnbinder later nulls the same five fields; unbind works once per bind, and a second call
 * throws.
 */
package com.mk.hanyu.ui.fragment4.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class ChangePwdActivity$$ViewBinder<T extends ChangePwdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup fails right away if the id is missing from the source, so no field is left
    // half-bound.
    view = finder.findRequiredView(source, R.id.tv_changepwd_back, "field 'tv_changepwd_back'");
    target.tv_changepwd_back = finder.castView(view, R.id.tv_changepwd_back, "field 'tv_changepwd_back'");
    view = finder.findRequiredView(source, R.id.et_changePwd_old, "field 'et_changePwd_old'");
    target.et_changePwd_old = finder.castView(view, R.id.et_changePwd_old, "field 'et_changePwd_old'");
    view = finder.findRequiredView(source, R.id.et_changePwd_new1, "field 'et_changePwd_new1'");
    target.et_changePwd_new1 = finder.castView(view, R.id.et_changePwd_new1, "field 'et_changePwd_new1'");
    view = finder.findRequiredView(source, R.id.et_changePwd_new2, "field 'et_changePwd_new2'");
    target.et_changePwd_new2 = finder.castView(view, R.id.et_changePwd_new2, "field 'et_changePwd_new2'");
    view = finder.findRequiredView(source, R.id.bt_changePwd_tijiao, "field 'bt_changePwd_tijiao'");
    target.bt_changePwd_tijiao = finder.castView(view, R.id.bt_changePwd_tijiao, "field 'bt_changePwd_tijiao'");
    return unbinder;
  }

  /**
   * Protected hook, so a subclass binder can supply an unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ChangePwdActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Mirrors the assignments in bind, one field for each.
     */
    protected void unbind(T target) {
      target.tv_changepwd_back = null;
      target.et_changePwd_old = null;
      target.et_changePwd_new1 = null;
      target.et_changePwd_new2 = null;
      target.bt_changePwd_tijiao = null;
    }
  }
}
