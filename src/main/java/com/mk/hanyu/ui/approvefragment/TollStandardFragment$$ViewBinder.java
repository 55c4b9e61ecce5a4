/*
 * Looks up the view with id toll_standard_fragmentRv in the given source, casts it and stores it
 * in the fragment's tollStandardRv field. It then returns an unbinder that later sets that field
 * back to null. The unbinder may be used only once: after the first unbind, its target is null and
 * any further call throws.
 */
package com.mk.hanyu.ui.approvefragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class TollStandardFragment$$ViewBinder<T extends com.mk.hanyu.ui.approvefragment.TollStandardFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toll_standard_fragmentRv, "field 'tollStandardRv'");
    target.tollStandardRv = finder.castView(view, R.id.toll_standard_fragmentRv, "field 'tollStandardRv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.mk.hanyu.ui.approvefragment.TollStandardFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the target records that the bindings are released, which makes any later unbind
      // call fail at the check above.
      target = null;
    }

    protected void unbind(T target) {
      target.tollStandardRv = null;
    }
  }
}
