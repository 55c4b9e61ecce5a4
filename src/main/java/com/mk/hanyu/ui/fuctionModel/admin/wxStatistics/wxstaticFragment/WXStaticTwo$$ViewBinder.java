/*
 * Fills the five TextView fields of a WXStaticTwo from a layout and empties them again. bind finds
 * each id in source through the Finder, casts the view to TextView and assigns it, then returns an
 * InnerUnbinder holding the target. That unbinder's unbind nulls the same five fields and can run
 * only once.
 */
package com.mk.hanyu.ui.fuctionModel.admin.wxStatistics.wxstaticFragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class WXStaticTwo$$ViewBinder<T extends WXStaticTwo> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Made first but returned only if all five lookups succeed; a missing id or a wrong view type
    // throws from findRequiredView or castView.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_wx_static_two_time, "field 'mTvWxStaticTwoTime'");
    target.mTvWxStaticTwoTime = finder.castView(view, R.id.tv_wx_static_two_time, "field 'mTvWxStaticTwoTime'");
    view = finder.findRequiredView(source, R.id.tv_wx_static_two_who, "field 'mTvWxStaticTwoWho'");
    target.mTvWxStaticTwoWho = finder.castView(view, R.id.tv_wx_static_two_who, "field 'mTvWxStaticTwoWho'");
    view = finder.findRequiredView(source, R.id.tv_wx_static_two_num, "field 'mTvWxStaticTwoNum'");
    target.mTvWxStaticTwoNum = finder.castView(view, R.id.tv_wx_static_two_num, "field 'mTvWxStaticTwoNum'");
    view = finder.findRequiredView(source, R.id.tv_wx_static_two_jd_man, "field 'mTvWxStaticTwoJdMan'");
    target.mTvWxStaticTwoJdMan = finder.castView(view, R.id.tv_wx_static_two_jd_man, "field 'mTvWxStaticTwoJdMan'");
    view = finder.findRequiredView(source, R.id.tv_wx_static_two_remark, "field 'mTvWxStaticTwoRemark'");
    target.mTvWxStaticTwoRemark = finder.castView(view, R.id.tv_wx_static_two_remark, "field 'mTvWxStaticTwoRemark'");
    // The caller keeps this so it can clear the fields when the view is destroyed.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * The target is reached through its package-private fields, which is why this class is in the
   * fragment's package.
   */
  protected static class InnerUnbinder<T extends WXStaticTwo> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is null after the first unbind, so a repeated call throws instead of quietly
      // clearing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the same fields that bind set, so the fragment keeps no reference to views of a
     * destroyed layout.
     */
    protected void unbind(T target) {
      target.mTvWxStaticTwoTime = null;
      target.mTvWxStaticTwoWho = null;
      target.mTvWxStaticTwoNum = null;
      target.mTvWxStaticTwoJdMan = null;
      target.mTvWxStaticTwoRemark = null;
    }
  }
}
