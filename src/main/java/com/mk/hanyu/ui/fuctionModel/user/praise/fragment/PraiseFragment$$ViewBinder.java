/*
 * Binds PraiseFragment's address and name text views, content field and submit button with Butter
 * Knife, and clears them later. bind finds each view by id in source, casts it and stores it on
 * the target. It then returns an InnerUnbinder for that target, whose unbind sets the four fields
 * to null.
 */
package com.mk.hanyu.ui.fuctionModel.user.praise.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class PraiseFragment$$ViewBinder<T extends PraiseFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // If any id is missing, findRequiredView throws before the unbinder is returned, and the
    // fields bound before it stay assigned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_biaoyang_address, "field 'tv_biaoyang_address'");
    target.tv_biaoyang_address = finder.castView(view, R.id.tv_biaoyang_address, "field 'tv_biaoyang_address'");
    view = finder.findRequiredView(source, R.id.tv_biaoyang_name, "field 'tv_biaoyang_name'");
    target.tv_biaoyang_name = finder.castView(view, R.id.tv_biaoyang_name, "field 'tv_biaoyang_name'");
    view = finder.findRequiredView(source, R.id.et_biaoyang_content, "field 'et_biaoyang_content'");
    target.et_biaoyang_content = finder.castView(view, R.id.et_biaoyang_content, "field 'et_biaoyang_content'");
    view = finder.findRequiredView(source, R.id.btn_biaoyang_ensure, "field 'btn_biaoyang_ensure'");
    target.btn_biaoyang_ensure = finder.castView(view, R.id.btn_biaoyang_ensure, "field 'btn_biaoyang_ensure'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PraiseFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing works once per unbinder; calling unbind again throws because target has been set
      // to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tv_biaoyang_address = null;
      target.tv_biaoyang_name = null;
      target.et_biaoyang_content = null;
      target.btn_biaoyang_ensure = null;
    }
  }
}
