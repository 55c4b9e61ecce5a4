/*
 * Binds three views of a FragmentOne to its package-visible fields and undoes that binding later.
 * bind creates the unbinder first, then looks up each view by id in source, casts it, and assigns
 * it to the target. The returned InnerUnbinder keeps the target until unbind() sets the same three
 * fields to null. A second unbind() call throws, because the cleared target reference marks the
 * bindings as gone.
 */
package com.mk.hanyu.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class FragmentOne$$ViewBinder<T extends com.mk.hanyu.ui.fragment.FragmentOne> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent, and the description string names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.fg1_main_framlayout, "field 'mFg1MainFramlayout'");
    target.mFg1MainFramlayout = finder.castView(view, R.id.fg1_main_framlayout, "field 'mFg1MainFramlayout'");
    view = finder.findRequiredView(source, R.id.tv_user_location, "field 'tv_user_location'");
    target.tv_user_location = finder.castView(view, R.id.tv_user_location, "field 'tv_user_location'");
    view = finder.findRequiredView(source, R.id.tv_user_name_or_build, "field 'tv_user_name_or_build'");
    target.tv_user_name_or_build = finder.castView(view, R.id.tv_user_name_or_build, "field 'tv_user_name_or_build'");
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can return an unbinder that also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.mk.hanyu.ui.fragment.FragmentOne> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target is the only marker that unbind() has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mFg1MainFramlayout = null;
      target.tv_user_location = null;
      target.tv_user_name_or_build = null;
    }
  }
}
