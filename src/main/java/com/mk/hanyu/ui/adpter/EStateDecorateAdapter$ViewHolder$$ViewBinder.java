/*
 * Fills the eight TextView fields of an EStateDecorateAdapter.ViewHolder from a row view, and
 * clears them again on request. bind finds each view by resource id inside source, casts it to
 * TextView and assigns it to the matching field on target. It then returns an InnerUnbinder that
 * keeps the same target. The adapter's ViewHolder constructor reaches this bind through
 * ButterKnife.bind(this, view). InnerUnbinder.unbind nulls all eight fields and forgets the
 * target, so it can succeed only once per bind.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class EStateDecorateAdapter$ViewHolder$$ViewBinder<T extends EStateDecorateAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Every lookup is required, so a layout without one of these ids makes bind fail rather than
    // leaving a field null for the adapter's getView to hit when it sets text.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_es_decorate_state, "field 'tvEsDecorateState'");
    target.tvEsDecorateState = finder.castView(view, R.id.tv_es_decorate_state, "field 'tvEsDecorateState'");
    view = finder.findRequiredView(source, R.id.tv_es_decorate_money, "field 'tvEsDecorateMoney'");
    target.tvEsDecorateMoney = finder.castView(view, R.id.tv_es_decorate_money, "field 'tvEsDecorateMoney'");
    view = finder.findRequiredView(source, R.id.tv_es_decorate_room_num, "field 'tvEsDecorateRoomNum'");
    target.tvEsDecorateRoomNum = finder.castView(view, R.id.tv_es_decorate_room_num, "field 'tvEsDecorateRoomNum'");
    view = finder.findRequiredView(source, R.id.tv_es_decorate_name, "field 'tvEsDecorateName'");
    target.tvEsDecorateName = finder.castView(view, R.id.tv_es_decorate_name, "field 'tvEsDecorateName'");
    view = finder.findRequiredView(source, R.id.tv_es_decorate_size, "field 'tvEsDecorateSize'");
    target.tvEsDecorateSize = finder.castView(view, R.id.tv_es_decorate_size, "field 'tvEsDecorateSize'");
    view = finder.findRequiredView(source, R.id.tv_es_decorate_jbr, "field 'tvEsDecorateJbr'");
    target.tvEsDecorateJbr = finder.castView(view, R.id.tv_es_decorate_jbr, "field 'tvEsDecorateJbr'");
    view = finder.findRequiredView(source, R.id.tv_es_decorate_startTime, "field 'tvEsDecorateStartTime'");
    target.tvEsDecorateStartTime = finder.castView(view, R.id.tv_es_decorate_startTime, "field 'tvEsDecorateStartTime'");
    view = finder.findRequiredView(source, R.id.tv_es_decorate_endTime, "field 'tvEsDecorateEndTime'");
    target.tvEsDecorateEndTime = finder.castView(view, R.id.tv_es_decorate_endTime, "field 'tvEsDecorateEndTime'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target between bind and unbind. createUnbinder is protected so that a subclass can
   * supply its own unbinder.
   */
  protected static class InnerUnbinder<T extends EStateDecorateAdapter.ViewHolder> implements Unbinder {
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

    /**
     * Only the holder's fields are cleared; the views themselves are untouched and stay in the row
     * layout.
     */
    protected void unbind(T target) {
      target.tvEsDecorateState = null;
      target.tvEsDecorateMoney = null;
      target.tvEsDecorateRoomNum = null;
      target.tvEsDecorateName = null;
      target.tvEsDecorateSize = null;
      target.tvEsDecorateJbr = null;
      target.tvEsDecorateStartTime = null;
      target.tvEsDecorateEndTime = null;
    }
  }
}
