/*
 * Looks up five views of an AdminBaoXiuActivity by resource id and stores them in its fields, then
 * returns an unbinder that later sets those fields back to null. bind must finish before the
 * activity uses the fields. The returned unbinder can be used once, because a second unbind call
 * throws.
 */
package com.mk.hanyu.ui.fuctionModel.admin.repair;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class AdminBaoXiuActivity$$ViewBinder<T extends AdminBaoXiuActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that it already holds the target it will clear.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so a
    // layout missing any of these ids stops binding at that lookup.
    view = finder.findRequiredView(source, R.id.tv_baoxiu_back, "field 'tv_baoxiu_back'");
    target.tv_baoxiu_back = finder.castView(view, R.id.tv_baoxiu_back, "field 'tv_baoxiu_back'");
    view = finder.findRequiredView(source, R.id.linearLayout1, "field 'mLinearLayout1'");
    target.mLinearLayout1 = finder.castView(view, R.id.linearLayout1, "field 'mLinearLayout1'");
    view = finder.findRequiredView(source, R.id.tv_baoxiu1, "field 'tv_baoxiu1'");
    target.tv_baoxiu1 = finder.castView(view, R.id.tv_baoxiu1, "field 'tv_baoxiu1'");
    view = finder.findRequiredView(source, R.id.tv_baoxiu2, "field 'tv_baoxiu2'");
    target.tv_baoxiu2 = finder.castView(view, R.id.tv_baoxiu2, "field 'tv_baoxiu2'");
    view = finder.findRequiredView(source, R.id.tv_baoxiu, "field 'tv_baoxiu'");
    target.tv_baoxiu = finder.castView(view, R.id.tv_baoxiu, "field 'tv_baoxiu'");
    return unbinder;
  }

  /**
   * A subclass can override this to return an unbinder that clears further fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AdminBaoXiuActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target also serves as the still-bound flag: it is nulled after clearing, so a repeated
      // unbind lands here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tv_baoxiu_back = null;
      target.mLinearLayout1 = null;
      target.tv_baoxiu1 = null;
      target.tv_baoxiu2 = null;
      target.tv_baoxiu = null;
    }
  }
}
