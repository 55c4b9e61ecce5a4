/*
 * Wires the eight TextView fields of ContractsAdapter.ViewHolder to views in one row layout, and
 * later clears them. bind looks up each view by resource id in the source object through the
 * Finder, casts it to TextView and stores it in the holder. It then returns an InnerUnbinder that
 * keeps the holder. Calling unbind on that object nulls the same eight fields and drops the holder
 * reference, so only the first unbind does work and any later one throws.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class ContractsAdapter$ViewHolder$$ViewBinder<T extends ContractsAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * Returns the unbinder that bind hands back; being protected, it is the point where a subclass
   * can substitute its own InnerUnbinder subclass.
   */
  protected ContractsAdapter$ViewHolder$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new ContractsAdapter$ViewHolder$$ViewBinder.InnerUnbinder(target);
  }

  /**
   * Each field is resolved in two steps: findRequiredView fails when the id is absent from the
   * source, and castView fails when the found view is not a TextView. The quoted field name is
   * passed along for the error message. The unbinder is created first but is only returned once
   * all eight lookups succeed.
   */
  public Unbinder bind(Finder finder, T target, Object source) {
    ContractsAdapter$ViewHolder$$ViewBinder.InnerUnbinder unbinder = this.createUnbinder(target);
    View view = (View)finder.findRequiredView(source, R.id.tv_contracts_item_num, "field \'tvContractsItemNum\'");
    target.tvContractsItemNum = (TextView)finder.castView(view, R.id.tv_contracts_item_num, "field \'tvContractsItemNum\'");
    view = (View)finder.findRequiredView(source, R.id.tv_contracts_item_name, "field \'tvContractsItemName\'");
    target.tvContractsItemName = (TextView)finder.castView(view, R.id.tv_contracts_item_name, "field \'tvContractsItemName\'");
    view = (View)finder.findRequiredView(source, R.id.tv_contracts_item_size, "field \'tvContractsItemSize\'");
    target.tvContractsItemSize = (TextView)finder.castView(view, R.id.tv_contracts_item_size, "field \'tvContractsItemSize\'");
    view = (View)finder.findRequiredView(source, R.id.tv_contracts_item_total_money, "field \'tvContractsItemTotalMoney\'");
    target.tvContractsItemTotalMoney = (TextView)finder.castView(view, R.id.tv_contracts_item_total_money, "field \'tvContractsItemTotalMoney\'");
    view = (View)finder.findRequiredView(source, R.id.tv_contracts_item_money_month, "field \'tvContractsItemMoneyMonth\'");
    target.tvContractsItemMoneyMonth = (TextView)finder.castView(view, R.id.tv_contracts_item_money_month, "field \'tvContractsItemMoneyMonth\'");
    view = (View)finder.findRequiredView(source, R.id.tv_contracts_item_money_day, "field \'tvContractsItemMoneyDay\'");
    target.tvContractsItemMoneyDay = (TextView)finder.castView(view, R.id.tv_contracts_item_money_day, "field \'tvContractsItemMoneyDay\'");
    view = (View)finder.findRequiredView(source, R.id.tv_contracts_item_startime, "field \'tvContractsItemStartime\'");
    target.tvContractsItemStartime = (TextView)finder.castView(view, R.id.tv_contracts_item_startime, "field \'tvContractsItemStartime\'");
    view = (View)finder.findRequiredView(source, R.id.tv_contracts_item_endtime, "field \'tvContractsItemEndtime\'");
    target.tvContractsItemEndtime = (TextView)finder.castView(view, R.id.tv_contracts_item_endtime, "field \'tvContractsItemEndtime\'");
    return unbinder;
  }

  protected static class InnerUnbinder<T extends ContractsAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Single use: the first call clears the holder fields and forgets the holder, and every later
     * call finds target null and throws IllegalStateException.
     */
    public final void unbind() {
      if(this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        this.unbind(this.target);
        this.target = null;
      }
    }

    /**
     * Nulls exactly the fields that bind assigned, so the holder stops referencing the row's
     * views.
     */
    protected void unbind(T target) {
      target.tvContractsItemNum = null;
      target.tvContractsItemName = null;
      target.tvContractsItemSize = null;
      target.tvContractsItemTotalMoney = null;
      target.tvContractsItemMoneyMonth = null;
      target.tvContractsItemMoneyDay = null;
      target.tvContractsItemStartime = null;
      target.tvContractsItemEndtime = null;
    }
  }
}
