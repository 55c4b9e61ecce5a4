/*
 * Butter Knife binder for NewsDetailActivity. bind finds the three detail TextViews for sender
 * name, time and content and assigns them to the activity's fields. It also connects the back view
 * to onViewClicked through a debouncing listener, which drops clicks that come in too quickly one
 * after another. The returned InnerUnbinder keeps the back view so that unbind can later null the
 * three fields and remove the click listener.
 */
package com.mk.hanyu.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class NewsDetailActivity$$ViewBinder<T extends NewsDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.newsDetailName, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.newsDetailName, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.newsDetailTime, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.newsDetailTime, "field 'timeTv'");
    view = finder.findRequiredView(source, R.id.newsDetailContent, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.newsDetailContent, "field 'contentTv'");
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends NewsDetailActivity> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared after the first unbind, so calling it twice throws IllegalStateException
      // instead of acting on fields that are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.nameTv = null;
      target.timeTv = null;
      target.contentTv = null;

      // The back view is kept on the unbinder because the activity has no field for it, and its
      // listener can only be removed through this reference.
      backView.setOnClickListener(null);
    }
  }
}
