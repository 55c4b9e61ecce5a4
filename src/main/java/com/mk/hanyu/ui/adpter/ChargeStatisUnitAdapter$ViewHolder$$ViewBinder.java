/*
 * Wires the eleven views of a ChargeStatisUnitAdapter.ViewHolder by resource id through
 * ButterKnife's Finder, and later clears them. bind does one findRequiredView and castView for
 * each field in turn, covering the ten text views and then the row's LinearLayout, and returns an
 * InnerUnbinder that holds the holder. That unbinder can be used once: its unbind nulls all eleven
 * fields and then forgets the holder, and a second call throws IllegalStateException. The holder's
 * constructor triggers all of this through ButterKnife.bind when the adapter creates it.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class ChargeStatisUnitAdapter$ViewHolder$$ViewBinder<T extends ChargeStatisUnitAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, so it exists even though it is returned only
    // after every field is set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup fails if the inflated charge_item_unit_msg_layout has no view with that id, and
    // the quoted description names the field in the error. castView then converts the View to the
    // field's declared type, TextView or LinearLayout.
    view = finder.findRequiredView(source, R.id.tv_charge_unit_item_fno, "field 'mTvChargeUnitItemFno'");
    target.mTvChargeUnitItemFno = finder.castView(view, R.id.tv_charge_unit_item_fno, "field 'mTvChargeUnitItemFno'");
    view = finder.findRequiredView(source, R.id.tv_charge_unit_item_money, "field 'mTvChargeUnitItemMoney'");
    target.mTvChargeUnitItemMoney = finder.castView(view, R.id.tv_charge_unit_item_money, "field 'mTvChargeUnitItemMoney'");
    view = finder.findRequiredView(source, R.id.tv_charge_unit_item_manner, "field 'mTvChargeUnitItemManner'");
    target.mTvChargeUnitItemManner = finder.castView(view, R.id.tv_charge_unit_item_manner, "field 'mTvChargeUnitItemManner'");
    view = finder.findRequiredView(source, R.id.tv_charge_unit_item_incoice, "field 'mTvChargeUnitItemIncoice'");
    target.mTvChargeUnitItemIncoice = finder.castView(view, R.id.tv_charge_unit_item_incoice, "field 'mTvChargeUnitItemIncoice'");
    view = finder.findRequiredView(source, R.id.tv_charge_unit_item_fdate, "field 'mTvChargeUnitItemFdate'");
    target.mTvChargeUnitItemFdate = finder.castView(view, R.id.tv_charge_unit_item_fdate, "field 'mTvChargeUnitItemFdate'");
    view = finder.findRequiredView(source, R.id.tv_charge_unit_item_edate, "field 'mTvChargeUnitItemEdate'");
    target.mTvChargeUnitItemEdate = finder.castView(view, R.id.tv_charge_unit_item_edate, "field 'mTvChargeUnitItemEdate'");
    view = finder.findRequiredView(source, R.id.tv_charge_unit_item_jdate, "field 'mTvChargeUnitItemJdate'");
    target.mTvChargeUnitItemJdate = finder.castView(view, R.id.tv_charge_unit_item_jdate, "field 'mTvChargeUnitItemJdate'");
    view = finder.findRequiredView(source, R.id.tv_charge_unit_item_sname, "field 'mTvChargeUnitItemSname'");
    target.mTvChargeUnitItemSname = finder.castView(view, R.id.tv_charge_unit_item_sname, "field 'mTvChargeUnitItemSname'");
    view = finder.findRequiredView(source, R.id.tv_charge_unit_item_def2, "field 'mTvChargeUnitItemDef2'");
    target.mTvChargeUnitItemDef2 = finder.castView(view, R.id.tv_charge_unit_item_def2, "field 'mTvChargeUnitItemDef2'");
    view = finder.findRequiredView(source, R.id.tv_charge_unit_item_address, "field 'mTvChargeUnitItemAddress'");
    target.mTvChargeUnitItemAddress = finder.castView(view, R.id.tv_charge_unit_item_address, "field 'mTvChargeUnitItemAddress'");
    // This field receives the position tag in onBindViewHolder, so binding it is needed for the
    // click path.
    view = finder.findRequiredView(source, R.id.charge_item_unit_msg_layout, "field 'mChargeItemUnitMsgLayout'");
    target.mChargeItemUnitMsgLayout = finder.castView(view, R.id.charge_item_unit_msg_layout, "field 'mChargeItemUnitMsgLayout'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own InnerUnbinder for the same holder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the bound holder only until unbind runs, so its fields can be cleared later.
   */
  protected static class InnerUnbinder<T extends ChargeStatisUnitAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already cleared this holder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Nulls the same eleven fields that bind assigned, in the same order, so the holder no longer
     * references the row's views.
     */
    protected void unbind(T target) {
      target.mTvChargeUnitItemFno = null;
      target.mTvChargeUnitItemMoney = null;
      target.mTvChargeUnitItemManner = null;
      target.mTvChargeUnitItemIncoice = null;
      target.mTvChargeUnitItemFdate = null;
      target.mTvChargeUnitItemEdate = null;
      target.mTvChargeUnitItemJdate = null;
      target.mTvChargeUnitItemSname = null;
      target.mTvChargeUnitItemDef2 = null;
      target.mTvChargeUnitItemAddress = null;
      target.mChargeItemUnitMsgLayout = null;
    }
  }
}
