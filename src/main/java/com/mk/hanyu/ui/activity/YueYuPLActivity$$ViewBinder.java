/*
 * Connects YueYuPLActivity's four view fields to the views with matching ids when bind runs, and
 * clears them again through the returned Unbinder. bind looks up each view as required and casts
 * it to the field's type.
 */
package com.mk.hanyu.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class YueYuPLActivity$$ViewBinder<T extends YueYuPLActivity> implements ViewBinder<T> {

  /**
   * Each view is required: findRequiredView fails with an error naming the field if the layout
   * lacks the id, so the layout and these four fields must stay in step.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_yuyue_pl_back, "field 'tv_yuyue_pl_back'");
    target.tv_yuyue_pl_back = finder.castView(view, R.id.tv_yuyue_pl_back, "field 'tv_yuyue_pl_back'");
    view = finder.findRequiredView(source, R.id.yuyue_suggest, "field 'yuyue_suggest'");
    target.yuyue_suggest = finder.castView(view, R.id.yuyue_suggest, "field 'yuyue_suggest'");
    view = finder.findRequiredView(source, R.id.yuyue_count, "field 'yuyue_count'");
    target.yuyue_count = finder.castView(view, R.id.yuyue_count, "field 'yuyue_count'");
    view = finder.findRequiredView(source, R.id.bt_yuyue_pl_up, "field 'mBtYuyuePlUp'");
    target.mBtYuyuePlUp = finder.castView(view, R.id.bt_yuyue_pl_up, "field 'mBtYuyuePlUp'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends YueYuPLActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Setting target to null after the first unbind makes any later call throw, so each Unbinder
      // works once only.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only field references are cleared here; this binder attaches no listeners, so there are none
     * to remove.
     */
    protected void unbind(T target) {
      target.tv_yuyue_pl_back = null;
      target.yuyue_suggest = null;
      target.yuyue_count = null;
      target.mBtYuyuePlUp = null;
    }
  }
}
