/*
 * Wires the type-message screen's back button, recycler view and pull-to-refresh layout into the
 * activity's fields. Only the back button gets a debounced click listener, which calls onClick.
 * The returned unbinder keeps that button so unbind can remove its listener and clear all three
 * fields, and a second unbind throws.
 */
package com.mk.hanyu.ui.fuctionModel.admin.wxStatistics;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mk.hanyu.main.R;

public class WXTypeMsgActivity$$ViewBinder<T extends com.mk.hanyu.ui.fuctionModel.admin.wxStatistics.WXTypeMsgActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails at once if the layout has no such view, and the description names the
    // field and method that need it.
    view = finder.findRequiredView(source, R.id.bt_wxtype_msg_back, "field 'mBtWxtypeMsgBack' and method 'onClick'");
    target.mBtWxtypeMsgBack = finder.castView(view, R.id.bt_wxtype_msg_back, "field 'mBtWxtypeMsgBack'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // No listeners are attached to the recycler or the refresh layout here, because the activity
    // configures both itself.
    view = finder.findRequiredView(source, R.id.recycler_wxtype_msg, "field 'mRecyclerWxtypeMsg'");
    target.mRecyclerWxtypeMsg = finder.castView(view, R.id.recycler_wxtype_msg, "field 'mRecyclerWxtypeMsg'");
    view = finder.findRequiredView(source, R.id.wxtype_msg_bga_refresg_layout, "field 'mWxtypeMsgBgaRefresgLayout'");
    target.mWxtypeMsgBgaRefresgLayout = finder.castView(view, R.id.wxtype_msg_bga_refresg_layout, "field 'mWxtypeMsgBgaRefresgLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.mk.hanyu.ui.fuctionModel.admin.wxStatistics.WXTypeMsgActivity> implements Unbinder {
    private T target;

    /**
     * Only the back view is kept, because it is the only view given a listener.
     */
    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, which is what makes a repeat call fail.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      backView.setOnClickListener(null);
      target.mBtWxtypeMsgBack = null;
      target.mRecyclerWxtypeMsg = null;
      target.mWxtypeMsgBgaRefresgLayout = null;
    }
  }
}
