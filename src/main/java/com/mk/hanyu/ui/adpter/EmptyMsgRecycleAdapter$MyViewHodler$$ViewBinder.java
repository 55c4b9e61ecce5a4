/*
 * Fills the five text-view fields of an EmptyMsgRecycleAdapter row holder from the source by
 * resource id, casting each to its field type. It returns an unbinder that later nulls those same
 * fields. Unbinding works once: the unbinder forgets its holder after the first call, and a repeat
 * throws. The quoted field names appear only in the error raised when a required id is missing.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class EmptyMsgRecycleAdapter$MyViewHodler$$ViewBinder<T extends EmptyMsgRecycleAdapter.MyViewHodler> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first, so it can be returned as soon as the fifth field is assigned.
    EmptyMsgRecycleAdapter$MyViewHodler$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.empty_item_room, "field 'emptyItemRoom'");
    target.emptyItemRoom = finder.castView(view, R.id.empty_item_room, "field 'emptyItemRoom'");
    view = finder.findRequiredView(source, R.id.empty_item_status, "field 'emptyItemStatus'");
    target.emptyItemStatus = finder.castView(view, R.id.empty_item_status, "field 'emptyItemStatus'");
    view = finder.findRequiredView(source, R.id.empty_item_allday, "field 'emptyItemAllday'");
    target.emptyItemAllday = finder.castView(view, R.id.empty_item_allday, "field 'emptyItemAllday'");
    view = finder.findRequiredView(source, R.id.empty_item_btime, "field 'emptyItemBtime'");
    target.emptyItemBtime = finder.castView(view, R.id.empty_item_btime, "field 'emptyItemBtime'");
    view = finder.findRequiredView(source, R.id.empty_item_etime, "field 'emptyItemEtime'");
    target.emptyItemEtime = finder.castView(view, R.id.empty_item_etime, "field 'emptyItemEtime'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.mk.hanyu.ui.adpter.EmptyMsgRecycleAdapter.MyViewHodler> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Refuses a second unbind, since the target is cleared right after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Protected so a subclass binder can clear extra fields before or after these five.
     */
    protected void unbind(T target) {
      target.emptyItemRoom = null;
      target.emptyItemStatus = null;
      target.emptyItemAllday = null;
      target.emptyItemBtime = null;
      target.emptyItemEtime = null;
    }
  }
}
