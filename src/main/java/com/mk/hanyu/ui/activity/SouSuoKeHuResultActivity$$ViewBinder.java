/*
 * Binds SouSuoKeHuResultActivity's back button, result RecyclerView and BGARefreshLayout fields
 * from the layout. Back clicks go through a debouncing listener to the no-argument onViewClicked.
 * The returned InnerUnbinder keeps the back view so unbind can remove its listener and null all
 * three fields, and it rejects a second unbind.
 */
package com.mk.hanyu.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mk.hanyu.main.R;

public class SouSuoKeHuResultActivity$$ViewBinder<T extends SouSuoKeHuResultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.bt_fg4_dingdan_back, "field 'btFg4DingdanBack' and method 'onViewClicked'");
    // The same view is both the bound Button field and the click source, so it is also kept as
    // backView for unbinding.
    target.btFg4DingdanBack = (Button) finder.castView(view, R.id.bt_fg4_dingdan_back, "field 'btFg4DingdanBack'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view argument because it serves only this one click binding.
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.sousuokehuResultRv, "field 'sousuokehuResultRv'");
    target.sousuokehuResultRv = (RecyclerView) finder.castView(view, R.id.sousuokehuResultRv, "field 'sousuokehuResultRv'");
    view = finder.findRequiredView(source, R.id.sousuokehuResultRefresh, "field 'refreshLayout'");
    target.refreshLayout = (BGARefreshLayout) finder.castView(view, R.id.sousuokehuResultRefresh, "field 'refreshLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SouSuoKeHuResultActivity> implements Unbinder {
    private T target;

    View backView;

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
      // The listener is removed through the kept backView before the target's fields are nulled.
      backView.setOnClickListener(null);
      target.btFg4DingdanBack = null;
      target.sousuokehuResultRv = null;
      target.refreshLayout = null;
    }
  }
}
