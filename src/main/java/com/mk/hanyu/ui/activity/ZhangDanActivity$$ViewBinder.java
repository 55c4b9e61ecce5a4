/*
 * Connects ZhangDanActivity's six view fields to layout views by id and routes clicks on the back,
 * sure and xianjinsure buttons to onViewClicked. The three clickable views are kept in the
 * Unbinder so that unbind can remove their listeners as well as clear the fields. Each binding's
 * Unbinder works once only.
 */
package com.mk.hanyu.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class ZhangDanActivity$$ViewBinder<T extends ZhangDanActivity> implements ViewBinder<T> {

  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Every view is required; a missing id makes findRequiredView fail with a message naming both
    // the field and the click method.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The view is stored in the unbinder so unbind can later detach its listener without going
    // through the target's field.
    unbinder.backView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap does not start two payments or open two popups.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = finder.castView(view, R.id.sure, "field 'sure'");
    unbinder.sureView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.zhangdan_kehuName, "field 'dingdanKehuName'");
    target.dingdanKehuName = finder.castView(view, R.id.zhangdan_kehuName, "field 'dingdanKehuName'");
    view = finder.findRequiredView(source, R.id.zhangdan_jine, "field 'dingdanJine'");
    target.dingdanJine = finder.castView(view, R.id.zhangdan_jine, "field 'dingdanJine'");
    view = finder.findRequiredView(source, R.id.zhangdan_shoukuanren, "field 'dingdanShoukuanren'");
    target.dingdanShoukuanren = finder.castView(view, R.id.zhangdan_shoukuanren, "field 'dingdanShoukuanren'");
    view = finder.findRequiredView(source, R.id.xianjinsure, "field 'xianjinsure' and method 'onViewClicked'");
    target.xianjinsure = finder.castView(view, R.id.xianjinsure, "field 'xianjinsure'");
    unbinder.xianjinsureView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ZhangDanActivity> implements Unbinder {
    private T target;

    /**
     * References to the three clickable views, held so unbind can remove their listeners.
     */
    View backView;

    View sureView;

    View xianjinsureView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Clearing target marks the bindings as released, and a second unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are detached so that clicks after unbind cannot reach the released activity
     * through onViewClicked.
     */
    protected void unbind(T target) {
      backView.setOnClickListener(null);
      target.back = null;
      sureView.setOnClickListener(null);
      target.sure = null;
      target.dingdanKehuName = null;
      target.dingdanJine = null;
      target.dingdanShoukuanren = null;
      xianjinsureView.setOnClickListener(null);
      target.xianjinsure = null;
    }
  }
}
