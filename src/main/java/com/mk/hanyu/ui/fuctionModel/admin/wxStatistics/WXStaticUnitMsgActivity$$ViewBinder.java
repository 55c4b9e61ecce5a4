/*
 * Binds the repair-detail screen's back button, tab strip and ViewPager from the source onto the
 * activity. Debounced clicks on the back button go to the activity's onClick. The returned
 * InnerUnbinder holds the back button so unbind can drop its listener before nulling the three
 * fields. It refuses a second unbind by throwing once its target has been cleared.
 */
package com.mk.hanyu.ui.fuctionModel.admin.wxStatistics;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;
import com.mk.hanyu.view.PagerSlidingTabStrip;

public class WXStaticUnitMsgActivity$$ViewBinder<T extends WXStaticUnitMsgActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.bt_wx_static_unit_msg_back, "field 'mBtWxStaticUnitMsgBack' and method 'onClick'");
    target.mBtWxStaticUnitMsgBack = finder.castView(view, R.id.bt_wx_static_unit_msg_back, "field 'mBtWxStaticUnitMsgBack'");
    // Stored so the listener can be detached from this same view during unbind.
    unbinder.view2131690360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.pagertitle_wx_static_unit_msg, "field 'mPagertitleWxStaticUnitMsg'");
    target.mPagertitleWxStaticUnitMsg = finder.castView(view, R.id.pagertitle_wx_static_unit_msg, "field 'mPagertitleWxStaticUnitMsg'");
    view = finder.findRequiredView(source, R.id.viewPager_wx_static_unit_msg, "field 'mViewPagerWxStaticUnitMsg'");
    target.mViewPagerWxStaticUnitMsg = finder.castView(view, R.id.viewPager_wx_static_unit_msg, "field 'mViewPagerWxStaticUnitMsg'");
    return unbinder;
  }

  /**
   * Protected, so a subclass can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends WXStaticUnitMsgActivity> implements Unbinder {
    private T target;

    View view2131690360;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The anonymous listener captures target, so detaching it lets the button stop holding on to
      // the cleared activity.
      view2131690360.setOnClickListener(null);
      target.mBtWxStaticUnitMsgBack = null;
      target.mPagertitleWxStaticUnitMsg = null;
      target.mViewPagerWxStaticUnitMsg = null;
    }
  }
}
