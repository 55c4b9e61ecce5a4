/*
 * Looks up the activity's four views in the source through the Finder and stores them in its
 * fields. Clicks on the back and add views go to the activity's onClick through debouncing
 * listeners. bind returns an InnerUnbinder that keeps those two clickable views so that unbind can
 * detach their listeners and null every bound field. Unbinding works once; a second call throws
 * IllegalStateException.
 */
package com.mk.hanyu.ui.fuctionModel.user.pass;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mk.hanyu.main.R;

public class ProvisionalPassActivity$$ViewBinder<T extends ProvisionalPassActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded in it as
    // soon as it is found.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The description string names the field and method that need this view, so a missing view can
    // be reported with them.
    view = finder.findRequiredView(source, R.id.tv_ProvisionalPass_back, "field 'mTvProvisionalPassBack' and method 'onClick'");
    target.mTvProvisionalPassBack = finder.castView(view, R.id.tv_ProvisionalPass_back, "field 'mTvProvisionalPassBack'");
    // Kept so that unbind can remove this listener later.
    unbinder.view2131690160 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ProvisionalPass_add, "field 'mTvProvisionalPassAdd' and method 'onClick'");
    target.mTvProvisionalPassAdd = finder.castView(view, R.id.tv_ProvisionalPass_add, "field 'mTvProvisionalPassAdd'");
    unbinder.view2131690161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views get no listener, so the unbinder keeps no reference to them.
    view = finder.findRequiredView(source, R.id.recycler_ProvisionalPass, "field 'mRecyclerProvisionalPass'");
    target.mRecyclerProvisionalPass = finder.castView(view, R.id.recycler_ProvisionalPass, "field 'mRecyclerProvisionalPass'");
    view = finder.findRequiredView(source, R.id.ProvisionalPass_bga_refresg_layout, "field 'mProvisionalPassBgaRefresgLayout'");
    target.mProvisionalPassBgaRefresgLayout = finder.castView(view, R.id.ProvisionalPass_bga_refresg_layout, "field 'mProvisionalPassBgaRefresgLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ProvisionalPassActivity> implements Unbinder {
    private T target;

    View view2131690160;

    View view2131690161;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target marks this unbinder as spent for the guard above.
      target = null;
    }

    protected void unbind(T target) {
      // Removing the listeners drops the anonymous listeners, which capture the activity, from the
      // views.
      view2131690160.setOnClickListener(null);
      target.mTvProvisionalPassBack = null;
      view2131690161.setOnClickListener(null);
      target.mTvProvisionalPassAdd = null;
      target.mRecyclerProvisionalPass = null;
      target.mProvisionalPassBgaRefresgLayout = null;
    }
  }
}
