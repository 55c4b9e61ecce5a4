/*
 * Binds the back text and the three tab buttons of a GongGaoActivity, plus the fragment container,
 * to its fields by resource id. It returns an unbinder that sets those fields to null. bind finds
 * each view with findRequiredView and casts it to the field's type. The InnerUnbinder from
 * createUnbinder allows only one unbind, and a second call throws.
 */
package com.mk.hanyu.ui.fuctionModel.user.gonggao;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class GongGaoActivity$$ViewBinder<T extends GongGaoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    GongGaoActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field name goes with each lookup and cast so that a failure can report which
    // field was being bound.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'textView_back'");
    target.textView_back = finder.castView(view, R.id.tv_back, "field 'textView_back'");
    view = finder.findRequiredView(source, R.id.bt_wuye, "field 'button_wuye'");
    target.button_wuye = finder.castView(view, R.id.bt_wuye, "field 'button_wuye'");
    view = finder.findRequiredView(source, R.id.bt_zhengfu, "field 'button_zhengfu'");
    target.button_zhengfu = finder.castView(view, R.id.bt_zhengfu, "field 'button_zhengfu'");
    view = finder.findRequiredView(source, R.id.bt_all, "field 'button_all'");
    target.button_all = finder.castView(view, R.id.bt_all, "field 'button_all'");
    view = finder.findRequiredView(source, R.id.fg1_content_gonggao, "field 'mFg1ContentGonggao'");
    target.mFg1ContentGonggao = finder.castView(view, R.id.fg1_content_gonggao, "field 'mFg1ContentGonggao'");
    return unbinder;
  }

  protected GongGaoActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new GongGaoActivity$$ViewBinder.InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends GongGaoActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already cleared, so a repeated unbind fails rather
      // than doing nothing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same five fields that bind set.
     */
    protected void unbind(T target) {
      target.textView_back = null;
      target.button_wuye = null;
      target.button_zhengfu = null;
      target.button_all = null;
      target.mFg1ContentGonggao = null;
    }
  }
}
