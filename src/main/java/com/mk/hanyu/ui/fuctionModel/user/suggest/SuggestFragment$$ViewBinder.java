/*
 * Binds SuggestFragment's address and name labels, the content input and the submit button by ID,
 * and returns an unbinder that nulls them once.
 */
package com.mk.hanyu.ui.fuctionModel.user.suggest;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class SuggestFragment$$ViewBinder<T extends SuggestFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created before any lookup, so the returned object refers to this target.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_jianyi_address, "field 'tv_jianyi_address'");
    target.tv_jianyi_address = finder.castView(view, R.id.tv_jianyi_address, "field 'tv_jianyi_address'");
    view = finder.findRequiredView(source, R.id.tv_jianyi_name, "field 'tv_jianyi_name'");
    target.tv_jianyi_name = finder.castView(view, R.id.tv_jianyi_name, "field 'tv_jianyi_name'");
    // The field is declared as EditText, so the view at et_jianyi_content must be an EditText or
    // binding fails with an error naming the field.
    view = finder.findRequiredView(source, R.id.et_jianyi_content, "field 'et_jianyi_content'");
    target.et_jianyi_content = finder.castView(view, R.id.et_jianyi_content, "field 'et_jianyi_content'");
    view = finder.findRequiredView(source, R.id.btn_jianyi_ensure, "field 'btn_jianyi_ensure'");
    target.btn_jianyi_ensure = finder.castView(view, R.id.btn_jianyi_ensure, "field 'btn_jianyi_ensure'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SuggestFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // One-shot: unbinding twice throws, because target was cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the four fields that bind sets; keep both lists in step when adding a view.
     */
    protected void unbind(T target) {
      target.tv_jianyi_address = null;
      target.tv_jianyi_name = null;
      target.et_jianyi_content = null;
      target.btn_jianyi_ensure = null;
    }
  }
}
