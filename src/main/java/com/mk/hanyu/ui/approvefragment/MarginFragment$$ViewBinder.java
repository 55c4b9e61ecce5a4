/*
 * Binds MarginFragment's marginFragmentRv field to the view with id margin_fragmentRv. It returns
 * an Unbinder whose unbind clears that field exactly once.
 */
package com.mk.hanyu.ui.approvefragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class MarginFragment$$ViewBinder<T extends MarginFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception naming field marginFragmentRv when the id is absent, so
    // the layout and the field annotation must stay in step.
    view = finder.findRequiredView(source, R.id.margin_fragmentRv, "field 'marginFragmentRv'");
    target.marginFragmentRv = finder.castView(view, R.id.margin_fragmentRv, "field 'marginFragmentRv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MarginFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // unbind is single use: it clears the field, forgets the target, and throws
      // IllegalStateException if called again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.marginFragmentRv = null;
    }
  }
}
