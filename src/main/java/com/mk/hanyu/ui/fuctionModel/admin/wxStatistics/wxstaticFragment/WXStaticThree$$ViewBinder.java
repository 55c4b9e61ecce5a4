/*
 * Fills the fifteen view fields of a WXStaticThree from a layout and empties them again. bind
 * looks up each id in source through the Finder, casts the found view to the field's type and
 * assigns it to the target. It then returns an InnerUnbinder that keeps the target, and that
 * unbinder's unbind sets the same fifteen fields back to null. Calls go in the order bind, then
 * one unbind per returned unbinder; a second unbind on the same unbinder throws.
 */
package com.mk.hanyu.ui.fuctionModel.admin.wxStatistics.wxstaticFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

/**
 * T may be WXStaticThree or a subclass. The binder writes the target's fields directly, which
 * works because they are package-private and this class is in the same package.
 */
public class WXStaticThree$$ViewBinder<T extends WXStaticThree> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup but is returned only if all fifteen lookups succeed.
    // A failed lookup throws and leaves the fields assigned before it set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView does not hand back null for a missing id: ButterKnife throws with a message
    // built from the quoted field description. castView does the same when the view is not of the
    // field's type.
    view = finder.findRequiredView(source, R.id.tv_wx_static_three_endTime, "field 'mTvWxStaticThreeEndTime'");
    target.mTvWxStaticThreeEndTime = finder.castView(view, R.id.tv_wx_static_three_endTime, "field 'mTvWxStaticThreeEndTime'");
    view = finder.findRequiredView(source, R.id.tv_wx_static_three_money_type, "field 'mTvWxStaticThreeMoneyType'");
    target.mTvWxStaticThreeMoneyType = finder.castView(view, R.id.tv_wx_static_three_money_type, "field 'mTvWxStaticThreeMoneyType'");
    view = finder.findRequiredView(source, R.id.tv_wx_static_three_no, "field 'mTvWxStaticThreeNo'");
    target.mTvWxStaticThreeNo = finder.castView(view, R.id.tv_wx_static_three_no, "field 'mTvWxStaticThreeNo'");
    view = finder.findRequiredView(source, R.id.tv_wx_static_three_count, "field 'mTvWxStaticThreeCount'");
    target.mTvWxStaticThreeCount = finder.castView(view, R.id.tv_wx_static_three_count, "field 'mTvWxStaticThreeCount'");
    view = finder.findRequiredView(source, R.id.tv_wx_static_three_time_Money, "field 'mTvWxStaticThreeTimeMoney'");
    target.mTvWxStaticThreeTimeMoney = finder.castView(view, R.id.tv_wx_static_three_time_Money, "field 'mTvWxStaticThreeTimeMoney'");
    view = finder.findRequiredView(source, R.id.tv_wx_static_three_cl, "field 'mTvWxStaticThreeCl'");
    target.mTvWxStaticThreeCl = finder.castView(view, R.id.tv_wx_static_three_cl, "field 'mTvWxStaticThreeCl'");
    view = finder.findRequiredView(source, R.id.tv_wx_static_three_spend_cl, "field 'mTvWxStaticThreeSpendCl'");
    target.mTvWxStaticThreeSpendCl = finder.castView(view, R.id.tv_wx_static_three_spend_cl, "field 'mTvWxStaticThreeSpendCl'");
    view = finder.findRequiredView(source, R.id.tv_wx_static_three_myd, "field 'mTvWxStaticThreeMyd'");
    target.mTvWxStaticThreeMyd = finder.castView(view, R.id.tv_wx_static_three_myd, "field 'mTvWxStaticThreeMyd'");
    view = finder.findRequiredView(source, R.id.tv_wx_static_three_time, "field 'mTvWxStaticThreeTime'");
    target.mTvWxStaticThreeTime = finder.castView(view, R.id.tv_wx_static_three_time, "field 'mTvWxStaticThreeTime'");
    view = finder.findRequiredView(source, R.id.tv_wx_static_three_msg, "field 'mTvWxStaticThreeMsg'");
    target.mTvWxStaticThreeMsg = finder.castView(view, R.id.tv_wx_static_three_msg, "field 'mTvWxStaticThreeMsg'");
    view = finder.findRequiredView(source, R.id.tv_wx_static_three_remark, "field 'mTvWxStaticThreeRemark'");
    target.mTvWxStaticThreeRemark = finder.castView(view, R.id.tv_wx_static_three_remark, "field 'mTvWxStaticThreeRemark'");
    // The three picture ImageViews are bound in the order 1, 2, 3, and WXStaticThree indexes them
    // in that order when it shows pictures.
    view = finder.findRequiredView(source, R.id.iv_baixiu1_pic1, "field 'ivBaixiu1Pic1'");
    target.ivBaixiu1Pic1 = finder.castView(view, R.id.iv_baixiu1_pic1, "field 'ivBaixiu1Pic1'");
    view = finder.findRequiredView(source, R.id.iv_baixiu1_pic2, "field 'ivBaixiu1Pic2'");
    target.ivBaixiu1Pic2 = finder.castView(view, R.id.iv_baixiu1_pic2, "field 'ivBaixiu1Pic2'");
    view = finder.findRequiredView(source, R.id.iv_baixiu1_pic3, "field 'ivBaixiu1Pic3'");
    target.ivBaixiu1Pic3 = finder.castView(view, R.id.iv_baixiu1_pic3, "field 'ivBaixiu1Pic3'");
    view = finder.findRequiredView(source, R.id.ll_fg_baoxiumsg1_pic, "field 'llFgBaoxiumsg1Pic'");
    target.llFgBaoxiumsg1Pic = finder.castView(view, R.id.ll_fg_baoxiumsg1_pic, "field 'llFgBaoxiumsg1Pic'");
    return unbinder;
  }

  /**
   * A subclass binder can override this to return its own InnerUnbinder that also clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends WXStaticThree> implements Unbinder {
    /**
     * Non-null until the first unbind; null afterwards marks the bindings as cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Without this check a second unbind would pass a null target to unbind(T).
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropped after the fields are cleared, so the unbinder no longer refers to the fragment.
      target = null;
    }

    /**
     * Nulls exactly the fifteen fields that bind set, so the fragment keeps no reference to views
     * of a destroyed layout.
     */
    protected void unbind(T target) {
      target.mTvWxStaticThreeEndTime = null;
      target.mTvWxStaticThreeMoneyType = null;
      target.mTvWxStaticThreeNo = null;
      target.mTvWxStaticThreeCount = null;
      target.mTvWxStaticThreeTimeMoney = null;
      target.mTvWxStaticThreeCl = null;
      target.mTvWxStaticThreeSpendCl = null;
      target.mTvWxStaticThreeMyd = null;
      target.mTvWxStaticThreeTime = null;
      target.mTvWxStaticThreeMsg = null;
      target.mTvWxStaticThreeRemark = null;
      target.ivBaixiu1Pic1 = null;
      target.ivBaixiu1Pic2 = null;
      target.ivBaixiu1Pic3 = null;
      target.llFgBaoxiumsg1Pic = null;
    }
  }
}
