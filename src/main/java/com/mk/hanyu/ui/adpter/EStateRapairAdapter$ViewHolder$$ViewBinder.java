/*
 * Fills the six text-view fields of an EStateRapairAdapter row holder and hands back an unbinder
 * that clears them again. Each field is found in the source by its resource id, cast to its
 * declared type and stored on the holder. The returned unbinder keeps the holder and nulls the
 * same six fields when it is unbound. That can happen once, so the order is bind first, then at
 * most one unbind.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class EStateRapairAdapter$ViewHolder$$ViewBinder<T extends EStateRapairAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is built before any lookup and only captures the holder, so it is ready to
    // return once all fields are set.
    EStateRapairAdapter$ViewHolder$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the source; the quoted field name is only
    // used to make that error message readable.
    view = finder.findRequiredView(source, R.id.tv_es_repair_content, "field 'tvEsRepairContent'");
    target.tvEsRepairContent = finder.castView(view, R.id.tv_es_repair_content, "field 'tvEsRepairContent'");
    view = finder.findRequiredView(source, R.id.tv_es_repair_state, "field 'tvEsRepairState'");
    target.tvEsRepairState = finder.castView(view, R.id.tv_es_repair_state, "field 'tvEsRepairState'");
    view = finder.findRequiredView(source, R.id.tv_es_repair_num, "field 'tvEsRepairNum'");
    target.tvEsRepairNum = finder.castView(view, R.id.tv_es_repair_num, "field 'tvEsRepairNum'");
    view = finder.findRequiredView(source, R.id.tv_es_repair_address, "field 'tvEsRepairAddress'");
    target.tvEsRepairAddress = finder.castView(view, R.id.tv_es_repair_address, "field 'tvEsRepairAddress'");
    view = finder.findRequiredView(source, R.id.tv_es_repair_time, "field 'tvEsRepairTime'");
    target.tvEsRepairTime = finder.castView(view, R.id.tv_es_repair_time, "field 'tvEsRepairTime'");
    view = finder.findRequiredView(source, R.id.tv_es_repair_main, "field 'tvEsRepairMain'");
    target.tvEsRepairMain = finder.castView(view, R.id.tv_es_repair_main, "field 'tvEsRepairMain'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.mk.hanyu.ui.adpter.EStateRapairAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A cleared target marks a finished unbind, so a second call fails loudly instead of
      // silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Kept separate and protected so a subclass binder can clear extra fields and then call this
     * one.
     */
    protected void unbind(T target) {
      target.tvEsRepairContent = null;
      target.tvEsRepairState = null;
      target.tvEsRepairNum = null;
      target.tvEsRepairAddress = null;
      target.tvEsRepairTime = null;
      target.tvEsRepairMain = null;
    }
  }
}
