/*
 * Binds each view field of a PatorCleanAdapter.ViewHodler to the view with the matching id in a
 * row, and returns an unbinder that later nulls those fields. bind requires each id to exist under
 * source and casts the view to the field's type. The string names the field in any failure. The
 * unbinder keeps the holder until its single allowed unbind call.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

/**
 * The type bound lets this binder serve ViewHodler and its subclasses.
 */
public class PatorCleanAdapter$ViewHodler$$ViewBinder<T extends PatorCleanAdapter.ViewHodler> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id or a view of the wrong type stops binding with an error naming the field.
    view = finder.findRequiredView(source, R.id.tv_pator_item_address, "field 'mTvPatorItemAddress'");
    target.mTvPatorItemAddress = finder.castView(view, R.id.tv_pator_item_address, "field 'mTvPatorItemAddress'");
    view = finder.findRequiredView(source, R.id.tv_pator_item_struts, "field 'mTvPatorItemStruts'");
    target.mTvPatorItemStruts = finder.castView(view, R.id.tv_pator_item_struts, "field 'mTvPatorItemStruts'");
    view = finder.findRequiredView(source, R.id.tv_pator_person_time, "field 'mTvPatorPersonTime'");
    target.mTvPatorPersonTime = finder.castView(view, R.id.tv_pator_person_time, "field 'mTvPatorPersonTime'");
    // youxiaoqi and baojie are LinearLayouts that the adapter hides or shows per row.
    view = finder.findRequiredView(source, R.id.youxiaoqi, "field 'youxiaoqi'");
    target.youxiaoqi = finder.castView(view, R.id.youxiaoqi, "field 'youxiaoqi'");
    view = finder.findRequiredView(source, R.id.tv_pator_begin_time, "field 'mTvPatorBeginTime'");
    target.mTvPatorBeginTime = finder.castView(view, R.id.tv_pator_begin_time, "field 'mTvPatorBeginTime'");
    view = finder.findRequiredView(source, R.id.tv_pator_end_time, "field 'mTvPatorEndTime'");
    target.mTvPatorEndTime = finder.castView(view, R.id.tv_pator_end_time, "field 'mTvPatorEndTime'");
    view = finder.findRequiredView(source, R.id.baojie, "field 'baojie'");
    target.baojie = finder.castView(view, R.id.baojie, "field 'baojie'");
    // These last two TextViews take the cleaners and the task location in the adapter.
    view = finder.findRequiredView(source, R.id.tv_pator_baojieren, "field 'mTvPatorBaojieren'");
    target.mTvPatorBaojieren = finder.castView(view, R.id.tv_pator_baojieren, "field 'mTvPatorBaojieren'");
    view = finder.findRequiredView(source, R.id.tv_pator_quyu, "field 'mTvPatorQuYu'");
    target.mTvPatorQuYu = finder.castView(view, R.id.tv_pator_quyu, "field 'mTvPatorQuYu'");
    // The returned unbinder is the only way to clear these nine fields later.
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass can supply an unbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PatorCleanAdapter.ViewHodler> implements Unbinder {
    /**
     * Null after unbind, which marks the bindings as cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the nine fields that bind assigned.
     */
    protected void unbind(T target) {
      target.mTvPatorItemAddress = null;
      target.mTvPatorItemStruts = null;
      target.mTvPatorPersonTime = null;
      target.youxiaoqi = null;
      target.mTvPatorBeginTime = null;
      target.mTvPatorEndTime = null;
      target.baojie = null;
      target.mTvPatorBaojieren = null;
      target.mTvPatorQuYu = null;
    }
  }
}
