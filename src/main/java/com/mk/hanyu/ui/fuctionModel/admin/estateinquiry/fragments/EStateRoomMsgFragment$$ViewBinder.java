/*
 * Binds the eleven room-detail TextViews of EStateRoomMsgFragment to their layout views by id, and
 * clears them again on unbind. bind looks up each id in source through the Finder, casts the view
 * it finds to the field's type and stores it on the target. The InnerUnbinder that bind returns
 * keeps the target and later nulls the same eleven fields. bind must run before the fragment
 * touches any of these fields, and unbind may run only once for each bind.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class EStateRoomMsgFragment$$ViewBinder<T extends com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments.EStateRoomMsgFragment> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, so the one returned at the end refers to this
    // target; createUnbinder is the hook a subclass can override.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // A missing id makes findRequiredView throw instead of leaving the field null, and the quoted
    // text names the field in that error.
    view = finder.findRequiredView(source, R.id.tv_es_room_build, "field 'tvEsRoomBuild'");
    // castView gives the plain View the field's declared type, here TextView.
    target.tvEsRoomBuild = finder.castView(view, R.id.tv_es_room_build, "field 'tvEsRoomBuild'");
    view = finder.findRequiredView(source, R.id.tv_es_room_unit, "field 'tvEsRoomUnit'");
    target.tvEsRoomUnit = finder.castView(view, R.id.tv_es_room_unit, "field 'tvEsRoomUnit'");
    view = finder.findRequiredView(source, R.id.tv_es_room_floor, "field 'tvEsRoomFloor'");
    target.tvEsRoomFloor = finder.castView(view, R.id.tv_es_room_floor, "field 'tvEsRoomFloor'");
    view = finder.findRequiredView(source, R.id.tv_es_room_room, "field 'tvEsRoomRoom'");
    target.tvEsRoomRoom = finder.castView(view, R.id.tv_es_room_room, "field 'tvEsRoomRoom'");
    view = finder.findRequiredView(source, R.id.tv_es_room_type, "field 'tvEsRoomType'");
    target.tvEsRoomType = finder.castView(view, R.id.tv_es_room_type, "field 'tvEsRoomType'");
    view = finder.findRequiredView(source, R.id.tv_es_room_xz, "field 'tvEsRoomXz'");
    target.tvEsRoomXz = finder.castView(view, R.id.tv_es_room_xz, "field 'tvEsRoomXz'");
    view = finder.findRequiredView(source, R.id.tv_es_room_yt, "field 'tvEsRoomYt'");
    target.tvEsRoomYt = finder.castView(view, R.id.tv_es_room_yt, "field 'tvEsRoomYt'");
    view = finder.findRequiredView(source, R.id.tv_es_room_state, "field 'tvEsRoomState'");
    target.tvEsRoomState = finder.castView(view, R.id.tv_es_room_state, "field 'tvEsRoomState'");
    view = finder.findRequiredView(source, R.id.tv_es_room_turn, "field 'tvEsRoomTurn'");
    target.tvEsRoomTurn = finder.castView(view, R.id.tv_es_room_turn, "field 'tvEsRoomTurn'");
    view = finder.findRequiredView(source, R.id.tv_es_room_build_size, "field 'tvEsRoomBuildSize'");
    target.tvEsRoomBuildSize = finder.castView(view, R.id.tv_es_room_build_size, "field 'tvEsRoomBuildSize'");
    view = finder.findRequiredView(source, R.id.tv_es_room_size, "field 'tvEsRoomSize'");
    target.tvEsRoomSize = finder.castView(view, R.id.tv_es_room_size, "field 'tvEsRoomSize'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends EStateRoomMsgFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target already null and throws, so each bind pairs with exactly
      // one unbind.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      // Dropping the reference marks these bindings as cleared and stops the unbinder from holding
      // the fragment.
      target = null;
    }

    /**
     * Nulls every field that bind set, so the fragment holds no view references once its view is
     * gone.
     */
    protected void unbind(T target) {
      target.tvEsRoomBuild = null;
      target.tvEsRoomUnit = null;
      target.tvEsRoomFloor = null;
      target.tvEsRoomRoom = null;
      target.tvEsRoomType = null;
      target.tvEsRoomXz = null;
      target.tvEsRoomYt = null;
      target.tvEsRoomState = null;
      target.tvEsRoomTurn = null;
      target.tvEsRoomBuildSize = null;
      target.tvEsRoomSize = null;
    }
  }
}
