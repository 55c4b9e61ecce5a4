/*
 * Binds ShopMessageActivity's views through ButterKnife. bind looks up each required view in
 * source by resource id and casts it into the matching field of the target. For the four clickable
 * views it also installs a debouncing listener that forwards to target.onClick and keeps the view
 * in an InnerUnbinder, which bind returns. Calling unbind on that object once clears those
 * listeners and nulls every bound field; a second call throws. The activity's fields are only
 * usable after bind has run.
 */
package com.mk.hanyu.ui.fragment1.hotshop;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;
import com.mk.hanyu.view.DragLayout;

public class ShopMessageActivity$$ViewBinder<T extends ShopMessageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored in it as soon as it is
    // bound, letting unbind detach listeners later without looking views up again.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A required lookup fails when the id is absent from source; the description string names the
    // field and method for that error.
    view = finder.findRequiredView(source, R.id.tv_shop_back, "field 'tvShopBack' and method 'onClick'");
    target.tvShopBack = finder.castView(view, R.id.tv_shop_back, "field 'tvShopBack'");
    unbinder.view2131690210 = view;
    // The debouncing listener drops rapid repeat clicks before doClick forwards the event to the
    // activity's single onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two frames and the drag layout have no click method, so only their fields are set and
    // nothing is kept in the unbinder for them.
    view = finder.findRequiredView(source, R.id.frame_shop_first, "field 'frameShopFirst'");
    target.frameShopFirst = finder.castView(view, R.id.frame_shop_first, "field 'frameShopFirst'");
    view = finder.findRequiredView(source, R.id.frame_shop_second, "field 'frameShopSecond'");
    target.frameShopSecond = finder.castView(view, R.id.frame_shop_second, "field 'frameShopSecond'");
    view = finder.findRequiredView(source, R.id.drag_layout, "field 'dragLayout'");
    target.dragLayout = finder.castView(view, R.id.drag_layout, "field 'dragLayout'");
    view = finder.findRequiredView(source, R.id.tv_shop_to_car1, "field 'mTvShopToCar1' and method 'onClick'");
    target.mTvShopToCar1 = finder.castView(view, R.id.tv_shop_to_car1, "field 'mTvShopToCar1'");
    unbinder.view2131690211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shop_to_car, "field 'mTvShopToCar' and method 'onClick'");
    target.mTvShopToCar = finder.castView(view, R.id.tv_shop_to_car, "field 'mTvShopToCar'");
    unbinder.view2131690217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shop_to_pay, "field 'mTvShopToPay' and method 'onClick'");
    target.mTvShopToPay = finder.castView(view, R.id.tv_shop_to_pay, "field 'mTvShopToPay'");
    unbinder.view2131690218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * The object returned here is the one bind fills with views and hands back to the caller.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind runs, plus the four clickable views whose listeners must be
   * removed.
   */
  protected static class InnerUnbinder<T extends ShopMessageActivity> implements Unbinder {
    private T target;

    View view2131690210;

    View view2131690211;

    View view2131690217;

    View view2131690218;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeated call throws instead of clearing
      // fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the stored views rather than the target's fields, which are
     * being nulled in the same pass.
     */
    protected void unbind(T target) {
      view2131690210.setOnClickListener(null);
      target.tvShopBack = null;
      target.frameShopFirst = null;
      target.frameShopSecond = null;
      target.dragLayout = null;
      view2131690211.setOnClickListener(null);
      target.mTvShopToCar1 = null;
      view2131690217.setOnClickListener(null);
      target.mTvShopToCar = null;
      view2131690218.setOnClickListener(null);
      target.mTvShopToPay = null;
    }
  }
}
