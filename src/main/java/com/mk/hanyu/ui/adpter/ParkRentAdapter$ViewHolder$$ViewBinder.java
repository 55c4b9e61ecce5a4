/*
 * Connects the five views of a parking-rental list row to the row holder and clears them on
 * request. bind looks up each ID in the source and casts the view to the field's type: a
 * RoundImageView for the picture and TextViews for the rest. It returns an unbinder holding the
 * holder. unbind nulls the five fields and then its own reference, so only the first call
 * succeeds.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;
import com.mk.hanyu.view.RoundImageView;

public class ParkRentAdapter$ViewHolder$$ViewBinder<T extends com.mk.hanyu.ui.adpter.ParkRentAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // A missing ID, or a view of another type, throws here and names the field given in quotes.
    view = finder.findRequiredView(source, R.id.iv_park_rent_item, "field 'ivParkRentItem'");
    target.ivParkRentItem = finder.castView(view, R.id.iv_park_rent_item, "field 'ivParkRentItem'");
    view = finder.findRequiredView(source, R.id.tv_park_rent_item_name, "field 'tvParkRentItemName'");
    target.tvParkRentItemName = finder.castView(view, R.id.tv_park_rent_item_name, "field 'tvParkRentItemName'");
    view = finder.findRequiredView(source, R.id.tv_park_rent_item_type, "field 'tvParkRentItemType'");
    target.tvParkRentItemType = finder.castView(view, R.id.tv_park_rent_item_type, "field 'tvParkRentItemType'");
    view = finder.findRequiredView(source, R.id.tv_park_rent_item_number, "field 'tvParkRentItemNumber'");
    target.tvParkRentItemNumber = finder.castView(view, R.id.tv_park_rent_item_number, "field 'tvParkRentItemNumber'");
    view = finder.findRequiredView(source, R.id.tv_park_rent_item_size, "field 'tvParkRentItemSize'");
    target.tvParkRentItemSize = finder.castView(view, R.id.tv_park_rent_item_size, "field 'tvParkRentItemSize'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.mk.hanyu.ui.adpter.ParkRentAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clears the fields once. After target is nulled, a second call throws.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivParkRentItem = null;
      target.tvParkRentItemName = null;
      target.tvParkRentItemType = null;
      target.tvParkRentItemNumber = null;
      target.tvParkRentItemSize = null;
    }
  }
}
