/*
 * Wires the ShowIntentionClientActivity layout into its target: it looks up the RecyclerView field
 * and three clickable views, and sends each click to the one onViewClicked(View) handler through
 * debouncing listeners. bind returns an InnerUnbinder that keeps the three clicked views, so
 * unbind can later detach their listeners and clear the field.
 */
package com.mk.hanyu.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class ShowIntentionClientActivity$$ViewBinder<T extends ShowIntentionClientActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each click view can be stored on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.show_intention_rv, "field 'showIntentionRv'");
    target.showIntentionRv = (RecyclerView) finder.castView(view, R.id.show_intention_rv, "field 'showIntentionRv'");
    // The back, new and create views are all required; findRequiredView fails the bind if an id is
    // missing from the layout.
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    unbinder.backView = view;
    // The clicked view is passed on so that onViewClicked can tell the three buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.show_intention_new, "method 'onViewClicked'");
    unbinder.showIntentionNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.show_intention_create, "method 'onViewClicked'");
    unbinder.showIntentionCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ShowIntentionClientActivity> implements Unbinder {
    private T target;

    View backView;

    View showIntentionNewView;

    View showIntentionCreateView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is nulled after the first unbind, a second call on the same unbinder
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.showIntentionRv = null;

      backView.setOnClickListener(null);
      showIntentionNewView.setOnClickListener(null);
      showIntentionCreateView.setOnClickListener(null);
    }
  }
}
