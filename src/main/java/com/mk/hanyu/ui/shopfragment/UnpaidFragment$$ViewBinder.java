/*
 * Connects an UnpaidFragment to its layout through ButterKnife. bind looks up the required
 * unpaid_rv view in the source and casts it into the fragment's recyclerView field. It returns an
 * InnerUnbinder, which later sets that field back to null.
 */
package com.mk.hanyu.ui.shopfragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class UnpaidFragment$$ViewBinder<T extends UnpaidFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.unpaid_rv, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.unpaid_rv, "field 'recyclerView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends UnpaidFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here, because target is nulled after the first one clears the
      // field.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.recyclerView = null;
    }
  }
}
