/*
 * Wires the six views of a ChargeStatisMsgAdapter.ViewHolder by resource id through ButterKnife's
 * Finder, and later undoes that wiring. bind looks up each view with findRequiredView, casts it
 * into the matching holder field, and returns an InnerUnbinder that keeps a reference to the
 * holder. Calling unbind on that object nulls the six fields and then drops the holder, so a
 * second unbind throws IllegalStateException instead of clearing again.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class ChargeStatisMsgAdapter$ViewHolder$$ViewBinder<T extends ChargeStatisMsgAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the row layout lacks this id, and the quoted field description is
    // used in that error. castView then turns the found View into the field's declared type.
    view = finder.findRequiredView(source, R.id.charge_item_build, "field 'mChargeItemBuild'");
    target.mChargeItemBuild = finder.castView(view, R.id.charge_item_build, "field 'mChargeItemBuild'");
    view = finder.findRequiredView(source, R.id.charge_item_sr, "field 'mChargeItemSr'");
    target.mChargeItemSr = finder.castView(view, R.id.charge_item_sr, "field 'mChargeItemSr'");
    view = finder.findRequiredView(source, R.id.charge_item_zc, "field 'mChargeItemZc'");
    target.mChargeItemZc = finder.castView(view, R.id.charge_item_zc, "field 'mChargeItemZc'");
    view = finder.findRequiredView(source, R.id.charge_item_hj, "field 'mChargeItemHj'");
    target.mChargeItemHj = finder.castView(view, R.id.charge_item_hj, "field 'mChargeItemHj'");
    view = finder.findRequiredView(source, R.id.charge_pie, "field 'mChargePie'");
    target.mChargePie = finder.castView(view, R.id.charge_pie, "field 'mChargePie'");
    view = finder.findRequiredView(source, R.id.tv_charge_rate, "field 'mTvChargeRate'");
    target.mTvChargeRate = finder.castView(view, R.id.tv_charge_rate, "field 'mTvChargeRate'");
    return unbinder;
  }

  /**
   * Kept separate and protected so a subclass can return its own InnerUnbinder for the same
   * target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ChargeStatisMsgAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran once on this object.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Clears exactly the fields that bind set, so the holder no longer references the row's views.
     */
    protected void unbind(T target) {
      target.mChargeItemBuild = null;
      target.mChargeItemSr = null;
      target.mChargeItemZc = null;
      target.mChargeItemHj = null;
      target.mChargePie = null;
      target.mTvChargeRate = null;
    }
  }
}
