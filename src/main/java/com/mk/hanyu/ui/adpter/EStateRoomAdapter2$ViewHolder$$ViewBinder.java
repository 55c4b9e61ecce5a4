/*
 * Fills an EStateRoomAdapter2 holder with its label text view and its nested grid RecyclerView,
 * each found by resource id and cast to the field's type. It returns an unbinder that later nulls
 * both fields, once.
 */
package com.mk.hanyu.ui.adpter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class EStateRoomAdapter2$ViewHolder$$ViewBinder<T extends EStateRoomAdapter2.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    EStateRoomAdapter2$ViewHolder$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_esi_room2, "field 'tvEsiRoom2'");
    target.tvEsiRoom2 = finder.castView(view, R.id.tv_esi_room2, "field 'tvEsiRoom2'");
    view = finder.findRequiredView(source, R.id.recyclerView_esi_room2, "field 'recyclerViewEsiRoom2'");
    // The id must resolve to a RecyclerView, because the cast follows the target field's declared
    // type.
    target.recyclerViewEsiRoom2 = finder.castView(view, R.id.recyclerView_esi_room2, "field 'recyclerViewEsiRoom2'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.mk.hanyu.ui.adpter.EStateRoomAdapter2.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvEsiRoom2 = null;
      target.recyclerViewEsiRoom2 = null;
    }
  }
}
