/*
 * Binds the money TextView, the RecyclerView and the back button of a ToDayStatisticsDocument
 * target, and returns an unbinder that reverses this. Each view is looked up as required, so a
 * missing id fails during bind rather than later. The back view is kept on the unbinder so unbind
 * can detach its debounced click listener, which calls onViewClicked.
 */
package com.mk.hanyu.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class ToDayStatisticsDocument$$ViewBinder<T extends ToDayStatisticsDocument>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before the lookups so the back view can be recorded on it.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.activity_to_day_statistics_document_money, "field 'documentMoney'");
    target.documentMoney = finder.castView(view, R.id.activity_to_day_statistics_document_money, "field 'documentMoney'");
    view = finder.findRequiredView(source, R.id.activity_to_day_statistics_document_rv, "field 'documentRv'");
    target.documentRv = finder.castView(view, R.id.activity_to_day_statistics_document_rv, "field 'documentRv'");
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

  protected static class InnerUnbinder<T extends ToDayStatisticsDocument> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind; target is nulled after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears both view fields on the activity and removes the click listener, so the back view no
     * longer refers to the activity.
     */
    protected void unbind(T target) {
      target.documentMoney = null;
      target.documentRv = null;

      backView.setOnClickListener(null);
    }
  }
}
