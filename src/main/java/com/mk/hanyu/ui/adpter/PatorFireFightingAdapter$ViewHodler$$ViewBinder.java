/*
 * Binds the four views of a fire-fighting patrol row to PatorFireFightingAdapter.ViewHodler and
 * returns an Unbinder that clears them later. bind looks up each view by id in the source and
 * stores it on the holder. InnerUnbinder keeps the holder until unbind nulls the same fields.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class PatorFireFightingAdapter$ViewHodler$$ViewBinder<T extends PatorFireFightingAdapter.ViewHodler> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Each field is filled in two steps. findRequiredView fails when the id is absent from the
    // source, and castView converts the view to the field's type. The quoted text names the field
    // in any error.
    view = finder.findRequiredView(source, R.id.tv_pator_item_address, "field 'mTvPatorItemAddress'");
    target.mTvPatorItemAddress = finder.castView(view, R.id.tv_pator_item_address, "field 'mTvPatorItemAddress'");
    view = finder.findRequiredView(source, R.id.tv_pator_item_struts, "field 'mTvPatorItemStruts'");
    target.mTvPatorItemStruts = finder.castView(view, R.id.tv_pator_item_struts, "field 'mTvPatorItemStruts'");
    view = finder.findRequiredView(source, R.id.tv_pator_person_time, "field 'mTvPatorPersonTime'");
    target.mTvPatorPersonTime = finder.castView(view, R.id.tv_pator_person_time, "field 'mTvPatorPersonTime'");
    view = finder.findRequiredView(source, R.id.youxiaoqi, "field 'youxiaoqi'");
    target.youxiaoqi = finder.castView(view, R.id.youxiaoqi, "field 'youxiaoqi'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends PatorFireFightingAdapter.ViewHodler> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws rather than doing nothing, because the first call drops the target
      // reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the four fields that bind set, so the holder no longer holds on to the row's
     * views.
     */
    protected void unbind(T target) {
      target.mTvPatorItemAddress = null;
      target.mTvPatorItemStruts = null;
      target.mTvPatorPersonTime = null;
      target.youxiaoqi = null;
    }
  }
}
