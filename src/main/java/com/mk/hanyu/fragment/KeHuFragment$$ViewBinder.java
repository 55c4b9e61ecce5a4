/*
 * Connects KeHuFragment's four view fields to views found in the source by id, and hooks a
 * debounced click on the search text view that calls onViewClicked. bind returns an unbinder that
 * later nulls those fields and removes that listener, and the unbinder can be used only once.
 */
package com.mk.hanyu.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mk.hanyu.main.R;

public class KeHuFragment$$ViewBinder<T extends KeHuFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A required lookup fails at bind time when the id is absent instead of leaving the field
    // null, and the quoted text names what needed it.
    view = finder.findRequiredView(source, R.id.kehuNameEt, "field 'kehuNameEt'");
    target.kehuNameEt = finder.castView(view, R.id.kehuNameEt, "field 'kehuNameEt'");
    view = finder.findRequiredView(source, R.id.kehusousuoTv, "field 'kehusousuoTv' and method 'onViewClicked'");
    target.kehusousuoTv = finder.castView(view, R.id.kehusousuoTv, "field 'kehusousuoTv'");
    // The view is kept on the unbinder so its listener can still be removed after the fragment's
    // field has been cleared.
    unbinder.kehusousuoTvView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks, so one tap starts at most
    // one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.kehuRv, "field 'kehuRv'");
    target.kehuRv = finder.castView(view, R.id.kehuRv, "field 'kehuRv'");
    view = finder.findRequiredView(source, R.id.kehuRefresh, "field 'kehurefresh'");
    target.kehurefresh = finder.castView(view, R.id.kehuRefresh, "field 'kehurefresh'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends KeHuFragment> implements Unbinder {
    private T target;

    View kehusousuoTvView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of running on a
      // stale fragment.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.kehuNameEt = null;
      // Removing the listener stops the view from keeping a reference to the fragment.
      kehusousuoTvView.setOnClickListener(null);
      target.kehusousuoTv = null;
      target.kehuRv = null;
      target.kehurefresh = null;
    }
  }
}
