/*
 * Fills the five TextView fields of a WXStiaticFour from a layout and empties them again. bind
 * looks up each id in source through the Finder, casts the view to TextView and assigns it, then
 * returns an InnerUnbinder that holds the target. That unbinder's unbind nulls the same five
 * fields and may run only once.
 */
package com.mk.hanyu.ui.fuctionModel.admin.wxStatistics.wxstaticFragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class WXStiaticFour$$ViewBinder<T extends WXStiaticFour> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Made before the lookups but returned only if all five succeed; an exception from
    // findRequiredView or castView leaves the fields assigned so far set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field description becomes part of the exception message when the id is missing or
    // the view is not a TextView.
    view = finder.findRequiredView(source, R.id.tv_wx_static_four_man, "field 'mTvWxStaticFourMan'");
    target.mTvWxStaticFourMan = finder.castView(view, R.id.tv_wx_static_four_man, "field 'mTvWxStaticFourMan'");
    view = finder.findRequiredView(source, R.id.tv_wx_static_four_time, "field 'mTvWxStaticFourTime'");
    target.mTvWxStaticFourTime = finder.castView(view, R.id.tv_wx_static_four_time, "field 'mTvWxStaticFourTime'");
    view = finder.findRequiredView(source, R.id.tv_wx_static_four_type, "field 'mTvWxStaticFourType'");
    target.mTvWxStaticFourType = finder.castView(view, R.id.tv_wx_static_four_type, "field 'mTvWxStaticFourType'");
    view = finder.findRequiredView(source, R.id.tv_wx_static_four_remark, "field 'mTvWxStaticFourRemark'");
    target.mTvWxStaticFourRemark = finder.castView(view, R.id.tv_wx_static_four_remark, "field 'mTvWxStaticFourRemark'");
    view = finder.findRequiredView(source, R.id.tv_wx_static_four_myd, "field 'mTvWxStaticFourMyd'");
    target.mTvWxStaticFourMyd = finder.castView(view, R.id.tv_wx_static_four_myd, "field 'mTvWxStaticFourMyd'");
    // The caller keeps this so it can clear the fields when the view is destroyed.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends WXStiaticFour> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds the target already null and throws rather than touching the fragment
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the fields bind set, so the fragment keeps no reference to views of a
     * destroyed layout.
     */
    protected void unbind(T target) {
      target.mTvWxStaticFourMan = null;
      target.mTvWxStaticFourTime = null;
      target.mTvWxStaticFourType = null;
      target.mTvWxStaticFourRemark = null;
      target.mTvWxStaticFourMyd = null;
    }
  }
}
