/*
 * Generated ButterKnife binder that fills the six view fields of a PatrolActivity from its layout
 * and returns an unbinder that later sets them to null. bind looks up each view by id on the given
 * source through the Finder and casts it to the field's type. A missing id fails at that lookup,
 * and the quoted field name appears in the error message. The returned unbinder keeps the target
 * until unbind runs once.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pator;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class PatrolActivity$$ViewBinder<T extends PatrolActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup, so it holds the target from the start;
    // createUnbinder is the hook a subclass can override to supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_patrol_back, "field 'tv_patrol_back'");
    target.tv_patrol_back = finder.castView(view, R.id.tv_patrol_back, "field 'tv_patrol_back'");
    view = finder.findRequiredView(source, R.id.tv_patrol_scan, "field 'tv_patrol_scan'");
    target.tv_patrol_scan = finder.castView(view, R.id.tv_patrol_scan, "field 'tv_patrol_scan'");
    view = finder.findRequiredView(source, R.id.bt_pator_unfinish, "field 'bt_pator_unfinish'");
    target.bt_pator_unfinish = finder.castView(view, R.id.bt_pator_unfinish, "field 'bt_pator_unfinish'");
    view = finder.findRequiredView(source, R.id.bt_pator_finish, "field 'bt_pator_finish'");
    target.bt_pator_finish = finder.castView(view, R.id.bt_pator_finish, "field 'bt_pator_finish'");
    view = finder.findRequiredView(source, R.id.framelayout_pator, "field 'mFramelayoutPator'");
    target.mFramelayoutPator = finder.castView(view, R.id.framelayout_pator, "field 'mFramelayoutPator'");
    view = finder.findRequiredView(source, R.id.tv_pator_title, "field 'mTvPatorTitle'");
    target.mTvPatorTitle = finder.castView(view, R.id.tv_pator_title, "field 'mTvPatorTitle'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PatrolActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws, because target is set to null after the first; the protected unbind(T)
     * hook does the per-field clearing.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tv_patrol_back = null;
      target.tv_patrol_scan = null;
      target.bt_pator_unfinish = null;
      target.bt_pator_finish = null;
      target.mFramelayoutPator = null;
      target.mTvPatorTitle = null;
    }
  }
}
