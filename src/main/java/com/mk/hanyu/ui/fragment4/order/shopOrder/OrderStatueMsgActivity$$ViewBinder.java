/*
 * Looks up the back button, tab strip and view pager of an OrderStatueMsgActivity in the given
 * source, stores them in the activity's fields, and sends back-button clicks to the activity's
 * onClick. bind returns an InnerUnbinder that keeps the clicked view, so a later unbind can detach
 * the listener and null the three fields. unbind may run only once.
 */
package com.mk.hanyu.ui.fragment4.order.shopOrder;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;
import com.mk.hanyu.view.PagerSlidingTabStrip;

public class OrderStatueMsgActivity$$ViewBinder<T extends com.mk.hanyu.ui.fragment4.order.shopOrder.OrderStatueMsgActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing, naming the field and method in the message, so
    // a layout without the back button fails here instead of later.
    view = finder.findRequiredView(source, R.id.bt_order_status_back, "field 'mBtOrderStatusBack' and method 'onClick'");
    target.mBtOrderStatusBack = finder.castView(view, R.id.bt_order_status_back, "field 'mBtOrderStatusBack'");
    // The view is kept so unbind can remove the click listener, which holds the target.
    unbinder.view2131689997 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tabs_order_status, "field 'mTabsOrderStatus'");
    target.mTabsOrderStatus = finder.castView(view, R.id.tabs_order_status, "field 'mTabsOrderStatus'");
    view = finder.findRequiredView(source, R.id.viewpager_order_status, "field 'mViewpagerOrderStatus'");
    target.mViewpagerOrderStatus = finder.castView(view, R.id.viewpager_order_status, "field 'mViewpagerOrderStatus'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.mk.hanyu.ui.fragment4.order.shopOrder.OrderStatueMsgActivity> implements Unbinder {
    private T target;

    View view2131689997;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared after the first call, so a second unbind throws instead of quietly doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Removing the listener drops the anonymous class's hold on the target after unbind.
      view2131689997.setOnClickListener(null);
      target.mBtOrderStatusBack = null;
      target.mTabsOrderStatus = null;
      target.mViewpagerOrderStatus = null;
    }
  }
}
