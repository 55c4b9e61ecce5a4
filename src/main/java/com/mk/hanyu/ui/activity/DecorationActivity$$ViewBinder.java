/*
 * Connects DecorationActivity's annotated fields to views in its layout and routes taps on the
 * back and add buttons to onViewClicked. bind looks up each view by id, casts it into the field,
 * and returns an InnerUnbinder that keeps the two clickable views so their listeners can later be
 * removed. The unbinder is used after bind and only once; it detaches both listeners and nulls all
 * four fields.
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

public class DecorationActivity$$ViewBinder<T extends DecorationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted text names the
    // field and method in that error.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    unbinder.backView = view;
    // The debouncing listener filters out rapid repeat taps, so a quick double tap cannot open two
    // add screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_decoration, "field 'addDecoration' and method 'onViewClicked'");
    target.addDecoration = finder.castView(view, R.id.add_decoration, "field 'addDecoration'");
    // The view is kept here because unbind must remove its listener after the field itself has
    // been nulled.
    unbinder.addDecorationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.decoration_rv, "field 'decorationRv'");
    target.decorationRv = finder.castView(view, R.id.decoration_rv, "field 'decorationRv'");
    view = finder.findRequiredView(source, R.id.decoration_refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.decoration_refresh, "field 'refresh'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends DecorationActivity> implements Unbinder {
    private T target;

    View backView;

    View addDecorationView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here, because the first call cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Listeners are removed through the saved views rather than through the fields, which are
      // nulled right after.
      backView.setOnClickListener(null);
      target.back = null;
      addDecorationView.setOnClickListener(null);
      target.addDecoration = null;
      target.decorationRv = null;
      target.refresh = null;
    }
  }
}
