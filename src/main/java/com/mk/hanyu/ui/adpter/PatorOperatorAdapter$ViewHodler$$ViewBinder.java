/*
 * Binds the five views of a patrol operator row to PatorOperatorAdapter.ViewHodler and returns an
 * Unbinder for them. bind resolves each id in the source, casts the view to the field's type and
 * stores it on the holder. The returned InnerUnbinder keeps that holder so that unbind can null
 * the same five fields exactly once.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class PatorOperatorAdapter$ViewHodler$$ViewBinder<T extends PatorOperatorAdapter.ViewHodler> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_pator_item_address, "field 'mTvPatorItemAddress'");
    target.mTvPatorItemAddress = finder.castView(view, R.id.tv_pator_item_address, "field 'mTvPatorItemAddress'");
    view = finder.findRequiredView(source, R.id.tv_pator_item_struts, "field 'mTvPatorItemStruts'");
    target.mTvPatorItemStruts = finder.castView(view, R.id.tv_pator_item_struts, "field 'mTvPatorItemStruts'");
    view = finder.findRequiredView(source, R.id.tv_pator_person_time, "field 'mTvPatorPersonTime'");
    target.mTvPatorPersonTime = finder.castView(view, R.id.tv_pator_person_time, "field 'mTvPatorPersonTime'");
    // The begin and end time views are resolved like the first three. A row layout lacking either
    // id makes binding fail, even though the other fields were already set.
    view = finder.findRequiredView(source, R.id.tv_pator_begin_time, "field 'mTvPatorBeginTime'");
    target.mTvPatorBeginTime = finder.castView(view, R.id.tv_pator_begin_time, "field 'mTvPatorBeginTime'");
    view = finder.findRequiredView(source, R.id.tv_pator_end_time, "field 'mTvPatorEndTime'");
    target.mTvPatorEndTime = finder.castView(view, R.id.tv_pator_end_time, "field 'mTvPatorEndTime'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends PatorOperatorAdapter.ViewHodler> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is cleared after the first unbind, so calling unbind again throws instead of
      // repeating the work.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields that bind assigned; a subclass can override this to clear more.
     */
    protected void unbind(T target) {
      target.mTvPatorItemAddress = null;
      target.mTvPatorItemStruts = null;
      target.mTvPatorPersonTime = null;
      target.mTvPatorBeginTime = null;
      target.mTvPatorEndTime = null;
    }
  }
}
