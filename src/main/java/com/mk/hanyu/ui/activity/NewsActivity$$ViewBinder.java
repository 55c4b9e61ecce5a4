/*
 * Butter Knife binder for NewsActivity. bind finds the message RecyclerView and the back view in
 * the given source, stores the list in the activity's field, and sends back clicks through a
 * debouncing listener to onViewClicked. The returned InnerUnbinder keeps the back view so that
 * unbind can clear the field and remove the listener.
 */
package com.mk.hanyu.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class NewsActivity$$ViewBinder<T extends NewsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails, using the quoted description, when the id is not in the inflated
    // layout.
    view = finder.findRequiredView(source, R.id.news_msgRv, "field 'newsMsgRv'");
    target.newsMsgRv = finder.castView(view, R.id.news_msgRv, "field 'newsMsgRv'");
    view = finder.findRequiredView(source, R.id.tv_payMsgComAct_back, "method 'onViewClicked'");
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

  protected static class InnerUnbinder<T extends NewsActivity> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind sets target to null after the first call, so a second call throws instead of
      // clearing fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.newsMsgRv = null;

      backView.setOnClickListener(null);
    }
  }
}
