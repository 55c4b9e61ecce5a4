/*
 * Binds the two TextViews of a comment row into a CircleChargeAdapter.ViewHolder and clears them
 * again. bind finds each view by id inside source, casts it to the field's type, stores it on
 * target, and returns an unbinder holding target. unbind nulls both fields and then target, so
 * calling it twice throws IllegalStateException.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

@SuppressWarnings("unchecked")
public class CircleChargeAdapter$ViewHolder$$ViewBinder<T extends CircleChargeAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    CircleChargeAdapter$ViewHolder$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.circle_charge_names, "field 'mCircleChargeNames'");
    target.mCircleChargeNames = finder.castView(view, R.id.circle_charge_names, "field 'mCircleChargeNames'");
    view = finder.findRequiredView(source, R.id.circle_charge_content, "field 'mCircleChargeContent'");
    target.mCircleChargeContent = finder.castView(view, R.id.circle_charge_content, "field 'mCircleChargeContent'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CircleChargeAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the two fields bind set; any field added to bind needs a matching line here.
     */
    protected void unbind(T target) {
      target.mCircleChargeNames = null;
      target.mCircleChargeContent = null;
    }
  }
}
