/*
 * Binds the back button, tab strip and ViewPager fields of WeiXiuMessageActivity to views by id. A
 * missing view or wrong type makes the finder fail with the quoted field name. The returned
 * unbinder nulls the three fields once and throws if it is called again.
 */
package com.mk.hanyu.ui.fuctionModel.operator.repair;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;
import com.mk.hanyu.view.PagerSlidingTabStrip;

public class WeiXiuMessageActivity$$ViewBinder<T extends WeiXiuMessageActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.bt_weixiu_back, "field 'bt_weixiu_back'");
    target.bt_weixiu_back = (Button) finder.castView(view, R.id.bt_weixiu_back, "field 'bt_weixiu_back'");
    view = finder.findRequiredView(source, R.id.pagertitle_weixiu, "field 'pagertitle_weixiu'");
    target.pagertitle_weixiu = (PagerSlidingTabStrip) finder.castView(view, R.id.pagertitle_weixiu, "field 'pagertitle_weixiu'");
    view = finder.findRequiredView(source, R.id.viewPager_weixiu, "field 'pager'");
    target.pager = (ViewPager) finder.castView(view, R.id.viewPager_weixiu, "field 'pager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends WeiXiuMessageActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Dropping the target after clearing is what lets a repeat call be caught by the null check.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.bt_weixiu_back = null;
      target.pagertitle_weixiu = null;
      target.pager = null;
    }
  }
}
