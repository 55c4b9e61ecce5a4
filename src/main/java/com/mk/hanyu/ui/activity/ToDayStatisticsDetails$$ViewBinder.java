/*
 * Binds the RecyclerView field and the back button of a ToDayStatisticsDetails target from a view
 * source, and returns an unbinder that later clears them. bind looks up each required view and
 * either casts it into the target field or wires a debounced click to onViewClicked. It stores the
 * back view on the unbinder so that unbind can remove that listener.
 */
package com.mk.hanyu.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class ToDayStatisticsDetails$$ViewBinder<T extends ToDayStatisticsDetails>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before the lookups so bind can record backView on it for later
    // listener removal.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.statistics_detail_rv, "field 'detailRv'");
    target.detailRv = finder.castView(view, R.id.statistics_detail_rv, "field 'detailRv'");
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

  protected static class InnerUnbinder<T extends ToDayStatisticsDetails> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind may run only once; a second call throws because target was set to null after the
      // first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.detailRv = null;

      backView.setOnClickListener(null);
    }
  }
}
