/*
 * Binds the five registration-form views to the matching fields of a FragmentRegistThree, and
 * later clears them. bind looks up each required view in the given source, casts it to the field's
 * type and stores it on the target. It then returns an InnerUnbinder that holds that target.
 * Calling unbind on it nulls the same five fields, and it can be called only once, because a
 * second call finds its target already cleared.
 */
package com.mk.hanyu.ui.fuctionModel.regist.registUser;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class FragmentRegistThree$$ViewBinder<T extends FragmentRegistThree> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first and returned only after all five fields are set; it keeps the
    // target reference so that unbind can reach those fields.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Each id must be present in source; findRequiredView reports a missing one using the quoted
    // field description, instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.register_nameEtId, "field 'register_nameEtId'");
    target.register_nameEtId = finder.castView(view, R.id.register_nameEtId, "field 'register_nameEtId'");
    view = finder.findRequiredView(source, R.id.register_userNameEtId, "field 'register_userNameEtId'");
    target.register_userNameEtId = finder.castView(view, R.id.register_userNameEtId, "field 'register_userNameEtId'");
    view = finder.findRequiredView(source, R.id.register_pwEtId, "field 'register_pwEtId'");
    target.register_pwEtId = finder.castView(view, R.id.register_pwEtId, "field 'register_pwEtId'");
    view = finder.findRequiredView(source, R.id.register_rePWEtId, "field 'register_rePWEtId'");
    target.register_rePWEtId = finder.castView(view, R.id.register_rePWEtId, "field 'register_rePWEtId'");
    view = finder.findRequiredView(source, R.id.btn_regist, "field 'btn_regist'");
    target.btn_regist = finder.castView(view, R.id.btn_regist, "field 'btn_regist'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends FragmentRegistThree> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Dropping target after the first call makes unbind one-shot, so a repeated call throws
      // instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.register_nameEtId = null;
      target.register_userNameEtId = null;
      target.register_pwEtId = null;
      target.register_rePWEtId = null;
      target.btn_regist = null;
    }
  }
}
