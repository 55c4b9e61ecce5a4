/*
 * Looks up the pager and the dot strip in the given source by their resource ids, casts them and
 * assigns them to the fragment's fields. It returns an unbinder that sets those same two fields
 * back to null.
 */
package com.mk.hanyu.ui.fragment1;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

// Generated code from Butter Knife. Do not modify!
public class FragmentOneFg1$$ViewBinder<T extends FragmentOneFg1> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.main_fuction_viewpager, "field 'mMainFuctionViewpager'");
    target.mMainFuctionViewpager = finder.castView(view, R.id.main_fuction_viewpager, "field 'mMainFuctionViewpager'");
    view = finder.findRequiredView(source, R.id.main_fuction_ll_dot, "field 'mMainFuctionLlDot'");
    target.mMainFuctionLlDot = finder.castView(view, R.id.main_fuction_ll_dot, "field 'mMainFuctionLlDot'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FragmentOneFg1> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The unbinder drops its target after the first unbind, so a second call fails here instead
      // of clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mMainFuctionViewpager = null;
      target.mMainFuctionLlDot = null;
    }
  }
}
