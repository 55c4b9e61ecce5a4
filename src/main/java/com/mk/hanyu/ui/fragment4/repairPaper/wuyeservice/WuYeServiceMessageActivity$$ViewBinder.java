/*
 * Looks up the activity's back button, tab strip and pager by resource id, casts each and stores
 * it in the activity's fields, then returns an unbinder that later nulls those same three fields.
 * bind has to run before unbind, and the unbinder keeps the activity referenced until unbind
 * clears it.
 */
package com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;
import com.mk.hanyu.view.PagerSlidingTabStrip;

public class WuYeServiceMessageActivity$$ViewBinder<T extends WuYeServiceMessageActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.bt_baoxiu_back, "field 'bt_baoxiu_back'");
    target.bt_baoxiu_back = finder.castView(view, R.id.bt_baoxiu_back, "field 'bt_baoxiu_back'");
    view = finder.findRequiredView(source, R.id.pagertitle, "field 'pagerSlidingTabStrip'");
    target.pagerSlidingTabStrip = finder.castView(view, R.id.pagertitle, "field 'pagerSlidingTabStrip'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'pager'");
    target.pager = finder.castView(view, R.id.viewPager, "field 'pager'");
    return unbinder;
  }

  /**
   * bind calls this before any view lookup, so the unbinder already holds the target if a required
   * lookup then fails.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends WuYeServiceMessageActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulling the target after the first call makes any second call fail the null check and throw,
     * rather than touching an activity whose fields are already cleared.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.bt_baoxiu_back = null;
      target.pagerSlidingTabStrip = null;
      target.pager = null;
    }
  }
}
