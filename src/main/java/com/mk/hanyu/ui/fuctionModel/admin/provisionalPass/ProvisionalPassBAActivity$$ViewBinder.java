/*
 * Binds the review activity's views by id: it looks up the back and add text views, the list and
 * the refresh layout, casts each into the target's field, and sends clicks on the two text views
 * through debouncing listeners to target.onClick. The returned unbinder keeps both clickable views
 * so unbind can remove their listeners and null every bound field.
 */
package com.mk.hanyu.ui.fuctionModel.admin.provisionalPass;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mk.hanyu.main.R;

public class ProvisionalPassBAActivity$$ViewBinder<T extends ProvisionalPassBAActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as soon as that
    // view is bound.
    ProvisionalPassBAActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_ProvisionalPass_back, "field 'mTvProvisionalPassBack' and method 'onClick'");
    target.mTvProvisionalPassBack = finder.castView(view, R.id.tv_ProvisionalPass_back, "field 'mTvProvisionalPassBack'");
    // Kept so unbind can clear this view's click listener after the target's field has been
    // nulled.
    unbinder.view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ProvisionalPass_add, "field 'mTvProvisionalPassAdd' and method 'onClick'");
    target.mTvProvisionalPassAdd = finder.castView(view, R.id.tv_ProvisionalPass_add, "field 'mTvProvisionalPassAdd'");
    unbinder.view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recycler_ProvisionalPass, "field 'mRecyclerProvisionalPass'");
    target.mRecyclerProvisionalPass = finder.castView(view, R.id.recycler_ProvisionalPass, "field 'mRecyclerProvisionalPass'");
    view = finder.findRequiredView(source, R.id.ProvisionalPass_bga_refresg_layout, "field 'mProvisionalPassBgaRefresgLayout'");
    target.mProvisionalPassBgaRefresgLayout = finder.castView(view, R.id.ProvisionalPass_bga_refresg_layout, "field 'mProvisionalPassBgaRefresgLayout'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ProvisionalPassBAActivity> implements Unbinder {
    private T target;

    View view1;

    View view2;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a second call fails here rather than
      // touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      view1.setOnClickListener(null);
      target.mTvProvisionalPassBack = null;
      view2.setOnClickListener(null);
      target.mTvProvisionalPassAdd = null;
      target.mRecyclerProvisionalPass = null;
      target.mProvisionalPassBgaRefresgLayout = null;
    }
  }
}
