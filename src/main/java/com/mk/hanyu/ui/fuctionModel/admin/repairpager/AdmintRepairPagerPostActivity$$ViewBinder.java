/*
 * Looks up the back button, list and refresh layout of an AdmintRepairPagerPostActivity and stores
 * them in its fields. Taps on the back button are routed to onViewClicked. The returned unbinder
 * keeps the back view so that unbind can detach its listener and null the three fields. A second
 * unbind throws.
 */
package com.mk.hanyu.ui.fuctionModel.admin.repairpager;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mk.hanyu.main.R;

public class AdmintRepairPagerPostActivity$$ViewBinder<T extends AdmintRepairPagerPostActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_pager_post_back, "field 'mTvPagerPostBack' and method 'onViewClicked'");
    target.mTvPagerPostBack = finder.castView(view, R.id.tv_pager_post_back, "field 'mTvPagerPostBack'");
    // Kept in the unbinder so that unbind can still reach this view and remove its listener after
    // the target's field has been cleared.
    unbinder.tvPagerPostBackView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.recycler_pager_post, "field 'mRecyclerPagerPost'");
    target.mRecyclerPagerPost = finder.castView(view, R.id.recycler_pager_post, "field 'mRecyclerPagerPost'");
    view = finder.findRequiredView(source, R.id.pager_post_bga_refresg_layout, "field 'mPagerPostBgaRefresgLayout'");
    target.mPagerPostBgaRefresgLayout = finder.castView(view, R.id.pager_post_bga_refresg_layout, "field 'mPagerPostBgaRefresgLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AdmintRepairPagerPostActivity> implements Unbinder {
    private T target;

    View tvPagerPostBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target also serves as the bound flag: it is nulled after clearing, so a repeated call
      // throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The listener is detached first because the anonymous listener captures target and would
      // otherwise keep a reference to the activity.
      tvPagerPostBackView.setOnClickListener(null);
      target.mTvPagerPostBack = null;
      target.mRecyclerPagerPost = null;
      target.mPagerPostBgaRefresgLayout = null;
    }
  }
}
