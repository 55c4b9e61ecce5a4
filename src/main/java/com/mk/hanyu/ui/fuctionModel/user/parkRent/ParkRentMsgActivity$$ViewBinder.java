/*
 * Wires ParkRentMsgActivity's view fields to the views in its layout and later undoes that wiring.
 * bind looks up each required view by id in source, casts it to the field's type and stores it on
 * the target. The back view also gets a click listener that calls target.onClick(). The returned
 * InnerUnbinder keeps that back view so unbind can detach its listener and then null each bound
 * field. bind has to run before the activity uses these fields, and unbind may be called only once
 * per bind.
 */
package com.mk.hanyu.ui.fuctionModel.user.parkRent;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class ParkRentMsgActivity$$ViewBinder<T extends ParkRentMsgActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the back view can be recorded on it as soon as that view is
    // bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted description names the field and method that need this id; findRequiredView uses
    // it in the error it raises when the id is absent from source.
    view = finder.findRequiredView(source, R.id.tv_park_rent_msg_back, "field 'tvParkRentMsgBack' and method 'onClick'");
    target.tvParkRentMsgBack = finder.castView(view, R.id.tv_park_rent_msg_back, "field 'tvParkRentMsgBack'");
    // Only this view is kept, because it is the only one given a listener that unbind has to
    // remove.
    unbinder.view2131690005 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks. doClick passes no arguments,
    // matching the activity's no-argument onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.park_rent_viewpager, "field 'parkRentViewpager'");
    target.parkRentViewpager = finder.castView(view, R.id.park_rent_viewpager, "field 'parkRentViewpager'");
    view = finder.findRequiredView(source, R.id.rg_park_rent_msg, "field 'rgParkRentMsg'");
    target.rgParkRentMsg = finder.castView(view, R.id.rg_park_rent_msg, "field 'rgParkRentMsg'");
    view = finder.findRequiredView(source, R.id.relativeLayout_park_rent, "field 'relativeLayoutParkRent'");
    target.relativeLayoutParkRent = finder.castView(view, R.id.relativeLayout_park_rent, "field 'relativeLayoutParkRent'");
    view = finder.findRequiredView(source, R.id.tv_park_rent_msg_project, "field 'tvParkRentMsgProject'");
    target.tvParkRentMsgProject = finder.castView(view, R.id.tv_park_rent_msg_project, "field 'tvParkRentMsgProject'");
    view = finder.findRequiredView(source, R.id.tv_park_rent_msg_name, "field 'tvParkRentMsgName'");
    target.tvParkRentMsgName = finder.castView(view, R.id.tv_park_rent_msg_name, "field 'tvParkRentMsgName'");
    view = finder.findRequiredView(source, R.id.tv_park_rent_msg_type, "field 'tvParkRentMsgType'");
    target.tvParkRentMsgType = finder.castView(view, R.id.tv_park_rent_msg_type, "field 'tvParkRentMsgType'");
    view = finder.findRequiredView(source, R.id.tv_park_rent_msg_num, "field 'tvParkRentMsgNum'");
    target.tvParkRentMsgNum = finder.castView(view, R.id.tv_park_rent_msg_num, "field 'tvParkRentMsgNum'");
    view = finder.findRequiredView(source, R.id.tv_park_rent_msg_size, "field 'tvParkRentMsgSize'");
    target.tvParkRentMsgSize = finder.castView(view, R.id.tv_park_rent_msg_size, "field 'tvParkRentMsgSize'");
    view = finder.findRequiredView(source, R.id.tv_park_rent_msg_date, "field 'tvParkRentMsgDate'");
    target.tvParkRentMsgDate = finder.castView(view, R.id.tv_park_rent_msg_date, "field 'tvParkRentMsgDate'");
    view = finder.findRequiredView(source, R.id.tv_park_rent_msg_phone, "field 'tvParkRentMsgPhone'");
    target.tvParkRentMsgPhone = finder.castView(view, R.id.tv_park_rent_msg_phone, "field 'tvParkRentMsgPhone'");
    view = finder.findRequiredView(source, R.id.tv_park_rent_msg_remark, "field 'tvParkRentMsgRemark'");
    target.tvParkRentMsgRemark = finder.castView(view, R.id.tv_park_rent_msg_remark, "field 'tvParkRentMsgRemark'");
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass of this binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ParkRentMsgActivity> implements Unbinder {
    private T target;

    View view2131690005;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind after the bindings are cleared fails here instead of hitting null fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // target is nulled last so that any later call trips the check above.
      target = null;
    }

    protected void unbind(T target) {
      // The listener is detached first so the back view no longer calls into the activity once its
      // fields are gone.
      view2131690005.setOnClickListener(null);
      target.tvParkRentMsgBack = null;
      target.parkRentViewpager = null;
      target.rgParkRentMsg = null;
      target.relativeLayoutParkRent = null;
      target.tvParkRentMsgProject = null;
      target.tvParkRentMsgName = null;
      target.tvParkRentMsgType = null;
      target.tvParkRentMsgNum = null;
      target.tvParkRentMsgSize = null;
      target.tvParkRentMsgDate = null;
      target.tvParkRentMsgPhone = null;
      target.tvParkRentMsgRemark = null;
    }
  }
}
