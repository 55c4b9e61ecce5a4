/*
 * Binds the four views ShopDetailActivity uses: the sliding tab strip, the view pager, the title
 * text and the back button. Each is found by id in the source and cast into the matching field of
 * the target. No click listeners are attached here, so the unbinder only has fields to clear.
 * InnerUnbinder holds the target until unbind, which nulls all four fields and then drops the
 * target; a second unbind throws IllegalStateException.
 */
package com.mk.hanyu.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.mk.hanyu.main.R;

public class ShopDetailActivity$$ViewBinder<T extends com.mk.hanyu.ui.activity.ShopDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ShopDetailActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with this description when the layout lacks the id.
    view = finder.findRequiredView(source, R.id.shop_detailTab, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.shop_detailTab, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.shop_detail_vp, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.shop_detail_vp, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.shop_detail_title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.shop_detail_title, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    return unbinder;
  }

  protected ShopDetailActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new ShopDetailActivity$$ViewBinder.InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.mk.hanyu.ui.activity.ShopDetailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target field doubles as the already-cleared flag.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Clearing these fields removes the activity's references to its views once unbinding is
      // done.
      target.tabLayout = null;
      target.viewPager = null;
      target.titleTv = null;
      target.back = null;
    }
  }
}
