/*
 * Looks up the five views RegistActivity needs by resource id and stores each in its matching
 * field, then returns an unbinder that later clears those fields. It attaches no click listeners;
 * RegistActivity registers its own in initial, so clicks there bypass the debouncing the other
 * binders use.
 */
package com.mk.hanyu.ui.fuctionModel.regist;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class RegistActivity$$ViewBinder<T extends RegistActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Each lookup is required, so a layout without one of these ids stops binding at that view;
    // the quoted field name is the description passed along with that lookup.
    view = finder.findRequiredView(source, R.id.bt_regist_back, "field 'bt_regist_back'");
    target.bt_regist_back = finder.castView(view, R.id.bt_regist_back, "field 'bt_regist_back'");
    view = finder.findRequiredView(source, R.id.btn_one, "field 'btn_one'");
    target.btn_one = finder.castView(view, R.id.btn_one, "field 'btn_one'");
    view = finder.findRequiredView(source, R.id.btn_two, "field 'btn_two'");
    target.btn_two = finder.castView(view, R.id.btn_two, "field 'btn_two'");
    view = finder.findRequiredView(source, R.id.btn_three, "field 'btn_three'");
    target.btn_three = finder.castView(view, R.id.btn_three, "field 'btn_three'");
    view = finder.findRequiredView(source, R.id.fragment_content_regist, "field 'mFragmentContentRegist'");
    target.mFragmentContentRegist = finder.castView(view, R.id.fragment_content_regist, "field 'mFragmentContentRegist'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RegistActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws here instead of clearing
      // an activity twice.
      if ( target == null ) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only fields are cleared; nothing else references the views, so no listener removal is
     * needed.
     */
    protected void unbind(T target) {
      target.bt_regist_back = null;
      target.btn_one = null;
      target.btn_two = null;
      target.btn_three = null;
      target.mFragmentContentRegist = null;
    }
  }
}
