/*
 * Wires RentMessageActivity's annotated view fields and click handlers to views found in source by
 * resource id, and returns an unbinder that undoes the wiring. bind looks up each required view
 * and casts it to the field's type. For the two clickable views it also keeps the view in the
 * unbinder and installs a debouncing listener that forwards to one of the target's onClick
 * overloads. The unbinder later detaches those listeners, nulls every bound field, and can be used
 * only once.
 */
package com.mk.hanyu.ui.fuctionModel.user.rent;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class RentMessageActivity$$ViewBinder<T extends RentMessageActivity> implements ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from source, so every id listed here must exist in
   * the inflated layout; the quoted description names the field and method for that failure
   * message.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_rent_msg_back, "field 'tvRentMsgBack' and method 'onClick'");
    target.tvRentMsgBack = finder.castView(view, R.id.tv_rent_msg_back, "field 'tvRentMsgBack'");
    unbinder.viewRentMsgBack = view;
    // This handler passes the clicked view through, so the target's onClick(View) can branch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rent_viewpager, "field 'rentViewpager'");
    target.rentViewpager = finder.castView(view, R.id.rent_viewpager, "field 'rentViewpager'");
    view = finder.findRequiredView(source, R.id.rg_rent_msg, "field 'rgRentMsg'");
    target.rgRentMsg = finder.castView(view, R.id.rg_rent_msg, "field 'rgRentMsg'");
    view = finder.findRequiredView(source, R.id.tv_rent_msg_status, "field 'tvRentMsgStatus'");
    target.tvRentMsgStatus = finder.castView(view, R.id.tv_rent_msg_status, "field 'tvRentMsgStatus'");
    view = finder.findRequiredView(source, R.id.tv_rent_msg_space, "field 'tvRentMsgSpace'");
    target.tvRentMsgSpace = finder.castView(view, R.id.tv_rent_msg_space, "field 'tvRentMsgSpace'");
    view = finder.findRequiredView(source, R.id.tv_rent_msg_turn, "field 'tvRentMsgTurn'");
    target.tvRentMsgTurn = finder.castView(view, R.id.tv_rent_msg_turn, "field 'tvRentMsgTurn'");
    view = finder.findRequiredView(source, R.id.tv_rent_msg_layout, "field 'tvRentMsgLayout'");
    target.tvRentMsgLayout = finder.castView(view, R.id.tv_rent_msg_layout, "field 'tvRentMsgLayout'");
    view = finder.findRequiredView(source, R.id.tv_rent_msg_address, "field 'tvRentMsgAddress'");
    target.tvRentMsgAddress = finder.castView(view, R.id.tv_rent_msg_address, "field 'tvRentMsgAddress'");
    view = finder.findRequiredView(source, R.id.activity_rent_message, "field 'activityRentMessage'");
    target.activityRentMessage = finder.castView(view, R.id.activity_rent_message, "field 'activityRentMessage'");
    // The view is kept in the unbinder before its listener is set, so unbind can later detach that
    // listener.
    view = finder.findRequiredView(source, R.id.relativeLayout_rent, "field 'relativeLayoutRent' and method 'onClick'");
    target.relativeLayoutRent = finder.castView(view, R.id.relativeLayout_rent, "field 'relativeLayoutRent'");
    unbinder.viewRelativeLayoutRent = view;
    // The layout view calls the no-argument onClick overload instead of the View overload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_rent_msg_complain, "field 'tvRentMsgComplain'");
    target.tvRentMsgComplain = finder.castView(view, R.id.tv_rent_msg_complain, "field 'tvRentMsgComplain'");
    view = finder.findRequiredView(source, R.id.tv_rent_msg_time, "field 'tvRentMsgTime'");
    target.tvRentMsgTime = finder.castView(view, R.id.tv_rent_msg_time, "field 'tvRentMsgTime'");
    view = finder.findRequiredView(source, R.id.tv_rent_msg_xiaoqu, "field 'tvRentMsgXiaoqu'");
    target.tvRentMsgXiaoqu = finder.castView(view, R.id.tv_rent_msg_xiaoqu, "field 'tvRentMsgXiaoqu'");
    return unbinder;
  }

  /**
   * Subclasses can override this to supply their own unbinder; bind stores views on whatever this
   * returns.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbinding, plus the two views whose click listeners must be detached.
   */
  protected static class InnerUnbinder<T extends RentMessageActivity> implements Unbinder {
    private T target;

    /**
     * Both are set only in bind, and unbind(T) dereferences them, so unbinding must follow a
     * complete bind.
     */
    View viewRentMsgBack;
    View viewRelativeLayoutRent;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * target is nulled after the first call, so a second call throws instead of clearing the
     * fields twice.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are detached as well as fields nulled, because each anonymous listener captures
     * target and would otherwise keep it reachable from its view.
     */
    protected void unbind(T target) {
      viewRentMsgBack.setOnClickListener(null);
      target.tvRentMsgBack = null;
      target.rentViewpager = null;
      target.rgRentMsg = null;
      target.tvRentMsgStatus = null;
      target.tvRentMsgSpace = null;
      target.tvRentMsgTurn = null;
      target.tvRentMsgLayout = null;
      target.tvRentMsgAddress = null;
      target.activityRentMessage = null;
      viewRelativeLayoutRent.setOnClickListener(null);
      target.relativeLayoutRent = null;
      target.tvRentMsgComplain = null;
      target.tvRentMsgTime = null;
      target.tvRentMsgXiaoqu = null;
    }
  }
}
