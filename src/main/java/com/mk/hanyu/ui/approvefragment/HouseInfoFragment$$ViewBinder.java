/*
 * Binds the house info fragment's RecyclerView field to the view with id house_info_fragmentRv. It
 * returns an Unbinder that nulls that field when unbound, and unbinding a second time throws.
 */
package com.mk.hanyu.ui.approvefragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class HouseInfoFragment$$ViewBinder<T extends HouseInfoFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // If the searched view lacks this id, findRequiredView throws with a message naming
    // houseInfoRv, so the id in the layout and the annotation must match.
    view = finder.findRequiredView(source, R.id.house_info_fragmentRv, "field 'houseInfoRv'");
    target.houseInfoRv = finder.castView(view, R.id.house_info_fragmentRv, "field 'houseInfoRv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HouseInfoFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // After the first unbind the target reference is null, so a repeat call fails here with
      // IllegalStateException instead of clearing the field again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.houseInfoRv = null;
    }
  }
}
