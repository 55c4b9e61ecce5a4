/*
 * Binds the eight text views of the call-detail dialog layout into an EStateCallMsgFragment
 * ViewHolder. The ViewHolder constructor triggers this through ButterKnife.bind. Each view is
 * looked up by id as a required view and cast to TextView. The returned unbinder nulls all eight
 * fields once and throws if it is used again.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class EStateCallMsgFragment$ViewHolder$$ViewBinder<T extends com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments.EStateCallMsgFragment.ViewHolder> implements ViewBinder<T> {
  /**
   * The source is the inflated dialog layout. A missing id stops binding at that view, and the
   * description string names the field in the resulting error.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> inner = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_es_call_click_bh, "field 'tvEsCallClickBh'");
    target.tvEsCallClickBh = finder.castView(view, R.id.tv_es_call_click_bh, "field 'tvEsCallClickBh'");
    view = finder.findRequiredView(source, R.id.tv_es_call_click_time, "field 'tvEsCallClickTime'");
    target.tvEsCallClickTime = finder.castView(view, R.id.tv_es_call_click_time, "field 'tvEsCallClickTime'");
    view = finder.findRequiredView(source, R.id.tv_es_call_click_room, "field 'tvEsCallClickRoom'");
    target.tvEsCallClickRoom = finder.castView(view, R.id.tv_es_call_click_room, "field 'tvEsCallClickRoom'");
    view = finder.findRequiredView(source, R.id.tv_es_call_click_ldr, "field 'tvEsCallClickLdr'");
    target.tvEsCallClickLdr = finder.castView(view, R.id.tv_es_call_click_ldr, "field 'tvEsCallClickLdr'");
    view = finder.findRequiredView(source, R.id.tv_es_call_click_lxfs, "field 'tvEsCallClickLxfs'");
    target.tvEsCallClickLxfs = finder.castView(view, R.id.tv_es_call_click_lxfs, "field 'tvEsCallClickLxfs'");
    view = finder.findRequiredView(source, R.id.tv_es_call_click_nr, "field 'tvEsCallClickNr'");
    target.tvEsCallClickNr = finder.castView(view, R.id.tv_es_call_click_nr, "field 'tvEsCallClickNr'");
    view = finder.findRequiredView(source, R.id.tv_es_call_click_wcqk, "field 'tvEsCallClickWcqk'");
    target.tvEsCallClickWcqk = finder.castView(view, R.id.tv_es_call_click_wcqk, "field 'tvEsCallClickWcqk'");
    view = finder.findRequiredView(source, R.id.tv_es_call_click_jtr, "field 'tvEsCallClickJtr'");
    target.tvEsCallClickJtr = finder.castView(view, R.id.tv_es_call_click_jtr, "field 'tvEsCallClickJtr'");
    return inner;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * No listeners are bound, so the unbinder needs only the target whose fields it clears.
   */
  protected static class InnerUnbinder<T extends com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments.EStateCallMsgFragment.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Bindings can be cleared once only. The target is nulled after the first call, so every
      // later call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Sets each of the eight fields that bind assigned back to null, so the holder releases its
     * views.
     */
    protected void unbind(T target) {
      target.tvEsCallClickBh = null;
      target.tvEsCallClickTime = null;
      target.tvEsCallClickRoom = null;
      target.tvEsCallClickLdr = null;
      target.tvEsCallClickLxfs = null;
      target.tvEsCallClickNr = null;
      target.tvEsCallClickWcqk = null;
      target.tvEsCallClickJtr = null;
    }
  }
}
