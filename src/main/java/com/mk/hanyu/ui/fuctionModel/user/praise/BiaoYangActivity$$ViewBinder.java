/*
 * Binds the activity's four view fields with Butter Knife and later clears them. bind looks up
 * each view by id in source, casts it to the field's type and stores it on the target. It then
 * returns an InnerUnbinder holding that target, and calling unbind on it sets all four fields back
 * to null.
 */
package com.mk.hanyu.ui.fuctionModel.user.praise;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class BiaoYangActivity$$ViewBinder<T extends BiaoYangActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup but is returned only if every view is found,
    // because findRequiredView throws when an id is missing from source.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.bt_biaoyang_back, "field 'bt_biaoyang_back'");
    target.bt_biaoyang_back = finder.castView(view, R.id.bt_biaoyang_back, "field 'bt_biaoyang_back'");
    view = finder.findRequiredView(source, R.id.bt_praise_1, "field 'bt_praise_1'");
    target.bt_praise_1 = finder.castView(view, R.id.bt_praise_1, "field 'bt_praise_1'");
    view = finder.findRequiredView(source, R.id.bt_praise_2, "field 'bt_praise_2'");
    target.bt_praise_2 = finder.castView(view, R.id.bt_praise_2, "field 'bt_praise_2'");
    view = finder.findRequiredView(source, R.id.frame_praise, "field 'mFramePraise'");
    target.mFramePraise = finder.castView(view, R.id.frame_praise, "field 'mFramePraise'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends BiaoYangActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, so each unbinder clears its bindings
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.bt_biaoyang_back = null;
      target.bt_praise_1 = null;
      target.bt_praise_2 = null;
      target.mFramePraise = null;
    }
  }
}
