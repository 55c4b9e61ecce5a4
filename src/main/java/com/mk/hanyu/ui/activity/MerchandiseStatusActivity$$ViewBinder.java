/*
 * Binds the tab layout, view pager and back button of MerchandiseStatusActivity. Each is looked up
 * as a required view and cast into the activity's field. No listeners are attached here, so the
 * unbinder only nulls those three fields.
 */
package com.mk.hanyu.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.mk.hanyu.main.R;

public class MerchandiseStatusActivity$$ViewBinder<T extends MerchandiseStatusActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder keeps only the target, because no view needs a listener removed.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.merchandise_Tab, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.merchandise_Tab, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.merchandise_vp, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.merchandise_vp, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MerchandiseStatusActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind the target is null, so a repeated call throws
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tabLayout = null;
      target.viewPager = null;
      target.back = null;
    }
  }
}
