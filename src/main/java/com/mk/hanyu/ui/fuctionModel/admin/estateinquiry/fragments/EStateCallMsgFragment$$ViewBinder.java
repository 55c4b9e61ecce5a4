/*
 * Binds the refresh layout and list view of an EStateCallMsgFragment from a view source into the
 * fragment's fields. Each view is found as a required view by id and cast to its field type. No
 * listeners are set here, so the unbinder only clears the two fields. Calling unbind a second time
 * throws.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mk.hanyu.main.R;

public class EStateCallMsgFragment$$ViewBinder<T extends com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments.EStateCallMsgFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> inner = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.finish_partor_listview, "field 'mFinishPartorListview'");
    target.mFinishPartorListview = finder.castView(view, R.id.finish_partor_listview, "field 'mFinishPartorListview'");
    view = finder.findRequiredView(source, R.id.finish_partor_bga_refresg_layout, "field 'mFinishPartorBgaRefresgLayout'");
    target.mFinishPartorBgaRefresgLayout = finder.castView(view, R.id.finish_partor_bga_refresg_layout, "field 'mFinishPartorBgaRefresgLayout'");
    return inner;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds only the target, because these bindings have no listeners to remove.
   */
  protected static class InnerUnbinder<T extends com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments.EStateCallMsgFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The target is cleared after the first unbind, so any later call ends here with an
      // exception.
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
