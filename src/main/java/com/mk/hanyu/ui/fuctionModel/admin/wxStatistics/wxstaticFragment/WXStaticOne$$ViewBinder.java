/*
 * Connects each view field of a WXStaticOne fragment to the view with the matching resource id
 * inside `source`, and returns an unbinder that later sets the same fields back to null. `bind`
 * must run after the views exist. The returned unbinder works once: a second `unbind` finds its
 * target already cleared and throws. Each lookup goes through the `Finder`, which finds the view
 * by id and casts it to the field's declared type. The quoted description strings name the field,
 * so a failure message points at the field that could not be bound.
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
 * The type bound accepts WXStaticOne or any subclass, so one binder serves a whole class hierarchy
 * whose fields it can reach.
 */
public class WXStaticOne$$ViewBinder<T extends WXStaticOne> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so it holds the target from the start; it is
    // returned only after every field has been set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // This lookup is required, so a layout without this id makes binding fail instead of leaving
    // the field null.
    view = finder.findRequiredView(source, R.id.tv_wx_static_one_no, "field 'mTvWxStaticOneNo'");
    // `castView` converts the found view to the field's type, here TextView; a view of another
    // type fails with the field name in the message.
    target.mTvWxStaticOneNo = finder.castView(view, R.id.tv_wx_static_one_no, "field 'mTvWxStaticOneNo'");
    view = finder.findRequiredView(source, R.id.tv_wx_static_one_time, "field 'mTvWxStaticOneTime'");
    target.mTvWxStaticOneTime = finder.castView(view, R.id.tv_wx_static_one_time, "field 'mTvWxStaticOneTime'");
    view = finder.findRequiredView(source, R.id.tv_wx_static_one_type, "field 'mTvWxStaticOneType'");
    target.mTvWxStaticOneType = finder.castView(view, R.id.tv_wx_static_one_type, "field 'mTvWxStaticOneType'");
    view = finder.findRequiredView(source, R.id.tv_wx_static_one_address, "field 'mTvWxStaticOneAddress'");
    target.mTvWxStaticOneAddress = finder.castView(view, R.id.tv_wx_static_one_address, "field 'mTvWxStaticOneAddress'");
    view = finder.findRequiredView(source, R.id.tv_wx_static_one_custom, "field 'mTvWxStaticOneCustom'");
    target.mTvWxStaticOneCustom = finder.castView(view, R.id.tv_wx_static_one_custom, "field 'mTvWxStaticOneCustom'");
    view = finder.findRequiredView(source, R.id.tv_wx_static_one_phone, "field 'mTvWxStaticOnePhone'");
    target.mTvWxStaticOnePhone = finder.castView(view, R.id.tv_wx_static_one_phone, "field 'mTvWxStaticOnePhone'");
    view = finder.findRequiredView(source, R.id.tv_wx_static_one_area, "field 'mTvWxStaticOneArea'");
    target.mTvWxStaticOneArea = finder.castView(view, R.id.tv_wx_static_one_area, "field 'mTvWxStaticOneArea'");
    view = finder.findRequiredView(source, R.id.tv_wx_static_one_content, "field 'mTvWxStaticOneContent'");
    target.mTvWxStaticOneContent = finder.castView(view, R.id.tv_wx_static_one_content, "field 'mTvWxStaticOneContent'");
    view = finder.findRequiredView(source, R.id.tv_wx_static_one_isSee, "field 'mTvWxStaticOneIsSee'");
    target.mTvWxStaticOneIsSee = finder.castView(view, R.id.tv_wx_static_one_isSee, "field 'mTvWxStaticOneIsSee'");
    view = finder.findRequiredView(source, R.id.tv_wx_static_one_status, "field 'mTvWxStaticOneStatus'");
    target.mTvWxStaticOneStatus = finder.castView(view, R.id.tv_wx_static_one_status, "field 'mTvWxStaticOneStatus'");
    view = finder.findRequiredView(source, R.id.tv_wx_static_one_Jname, "field 'mTvWxStaticOneJname'");
    target.mTvWxStaticOneJname = finder.castView(view, R.id.tv_wx_static_one_Jname, "field 'mTvWxStaticOneJname'");
    view = finder.findRequiredView(source, R.id.tv_wx_static_one_spend_time, "field 'mTvWxStaticOneSpendTime'");
    target.mTvWxStaticOneSpendTime = finder.castView(view, R.id.tv_wx_static_one_spend_time, "field 'mTvWxStaticOneSpendTime'");
    view = finder.findRequiredView(source, R.id.tv_wx_static_one_custom_yq, "field 'mTvWxStaticOneCustomYq'");
    target.mTvWxStaticOneCustomYq = finder.castView(view, R.id.tv_wx_static_one_custom_yq, "field 'mTvWxStaticOneCustomYq'");
    view = finder.findRequiredView(source, R.id.tv_wx_static_one_time_earily, "field 'mTvWxStaticOneTimeEarily'");
    target.mTvWxStaticOneTimeEarily = finder.castView(view, R.id.tv_wx_static_one_time_earily, "field 'mTvWxStaticOneTimeEarily'");
    // The three picture slots are ImageViews, and the fragment fills them in order when it shows a
    // record.
    view = finder.findRequiredView(source, R.id.iv_baixiu1_pic1, "field 'ivBaixiu1Pic1'");
    target.ivBaixiu1Pic1 = finder.castView(view, R.id.iv_baixiu1_pic1, "field 'ivBaixiu1Pic1'");
    view = finder.findRequiredView(source, R.id.iv_baixiu1_pic2, "field 'ivBaixiu1Pic2'");
    target.ivBaixiu1Pic2 = finder.castView(view, R.id.iv_baixiu1_pic2, "field 'ivBaixiu1Pic2'");
    view = finder.findRequiredView(source, R.id.iv_baixiu1_pic3, "field 'ivBaixiu1Pic3'");
    target.ivBaixiu1Pic3 = finder.castView(view, R.id.iv_baixiu1_pic3, "field 'ivBaixiu1Pic3'");
    // The picture row is a LinearLayout that the fragment makes visible when there are picture
    // addresses.
    view = finder.findRequiredView(source, R.id.ll_fg_baoxiumsg1_pic, "field 'llFgBaoxiumsg1Pic'");
    target.llFgBaoxiumsg1Pic = finder.castView(view, R.id.ll_fg_baoxiumsg1_pic, "field 'llFgBaoxiumsg1Pic'");
    // The fragment keeps this unbinder and must call it when its view is destroyed.
    return unbinder;
  }

  /**
   * A protected factory, so a subclass binder can return an unbinder subclass that also clears its
   * own extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends WXStaticOne> implements Unbinder {
    /**
     * A null target means the bindings are already cleared; the fragment stays reachable from here
     * only until then.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Stops a second unbind, which would otherwise try to write to a target that is no longer
      // held.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after the fields are nulled keeps the unbinder from holding the
      // fragment alive.
      target = null;
    }

    /**
     * This list must match the fields set in `bind`; a field added there without a null here keeps
     * its view after unbind.
     */
    protected void unbind(T target) {
      target.mTvWxStaticOneNo = null;
      target.mTvWxStaticOneTime = null;
      target.mTvWxStaticOneType = null;
      target.mTvWxStaticOneAddress = null;
      target.mTvWxStaticOneCustom = null;
      target.mTvWxStaticOnePhone = null;
      target.mTvWxStaticOneArea = null;
      target.mTvWxStaticOneContent = null;
      target.mTvWxStaticOneIsSee = null;
      target.mTvWxStaticOneStatus = null;
      target.mTvWxStaticOneJname = null;
      target.mTvWxStaticOneSpendTime = null;
      target.mTvWxStaticOneCustomYq = null;
      target.mTvWxStaticOneTimeEarily = null;
      target.ivBaixiu1Pic1 = null;
      target.ivBaixiu1Pic2 = null;
      target.ivBaixiu1Pic3 = null;
      target.llFgBaoxiumsg1Pic = null;
    }
  }
}
