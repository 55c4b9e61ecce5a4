/*
 * Binds the fragment's list view and refresh layout from the given source into its two fields, and
 * returns an unbinder that nulls those fields again. bind looks each view up by id, casts it to
 * the field's type and stores it on the target; the unbinder can run once, because its first call
 * clears its reference to the target and a second call then throws.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mk.hanyu.main.R;

public class EStateComplainMsgFragment$$ViewBinder<T extends EStateComplainMsgFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.finish_partor_listview, "field 'mFinishPartorListview'");
    target.mFinishPartorListview = finder.castView(view, R.id.finish_partor_listview, "field 'mFinishPartorListview'");
    view = finder.findRequiredView(source, R.id.finish_partor_bga_refresg_layout, "field 'mFinishPartorBgaRefresgLayout'");
    target.mFinishPartorBgaRefresgLayout = finder.castView(view, R.id.finish_partor_bga_refresg_layout, "field 'mFinishPartorBgaRefresgLayout'");
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can return its own unbinder that also clears the subclass's
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends EStateComplainMsgFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mFinishPartorListview = null;
      target.mFinishPartorBgaRefresgLayout = null;
    }
  }
}
