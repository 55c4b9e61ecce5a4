/*
 * Wires the eight TextView fields of ContractsPayMsgAdapter.ViewHolder to views in one row layout,
 * and later clears them. bind finds each view by resource id in the source through the Finder,
 * casts it to TextView and assigns it to the holder. It returns an InnerUnbinder that keeps the
 * holder. That unbinder's unbind nulls the same eight fields once and then forgets the holder.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class ContractsPayMsgAdapter$ViewHolder$$ViewBinder<T extends ContractsPayMsgAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * Factory for the unbinder that bind returns; a subclass can override it to supply its own
   * InnerUnbinder subclass.
   */
  protected ContractsPayMsgAdapter$ViewHolder$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new ContractsPayMsgAdapter$ViewHolder$$ViewBinder.InnerUnbinder(target);
  }

  /**
   * Lookups run in field order, each as findRequiredView followed by castView. The first id that
   * is missing, or that is not a TextView, stops binding with an error naming the quoted field.
   * The remaining fields stay unassigned, and no unbinder is returned.
   */
  public Unbinder bind(Finder finder, T target, Object source) {
    ContractsPayMsgAdapter$ViewHolder$$ViewBinder.InnerUnbinder unbinder = this.createUnbinder(target);
    View view;
    view = (View)finder.findRequiredView(source, R.id.tv_contract_item_type, "field \'tvContractItemType\'");
    target.tvContractItemType = (TextView)finder.castView(view, R.id.tv_contract_item_type, "field \'tvContractItemType\'");
    view = (View)finder.findRequiredView(source, R.id.tv_contract_item_status, "field \'tvContractItemStatus\'");
    target.tvContractItemStatus = (TextView)finder.castView(view, R.id.tv_contract_item_status, "field \'tvContractItemStatus\'");
    view = (View)finder.findRequiredView(source, R.id.tv_contract_item_num, "field \'tvContractItemNum\'");
    target.tvContractItemNum = (TextView)finder.castView(view, R.id.tv_contract_item_num, "field \'tvContractItemNum\'");
    view = (View)finder.findRequiredView(source, R.id.tv_contract_item_name, "field \'tvContractItemName\'");
    target.tvContractItemName = (TextView)finder.castView(view, R.id.tv_contract_item_name, "field \'tvContractItemName\'");
    view = (View)finder.findRequiredView(source, R.id.tv_contract_item_btime, "field \'tvContractItemBtime\'");
    target.tvContractItemBtime = (TextView)finder.castView(view, R.id.tv_contract_item_btime, "field \'tvContractItemBtime\'");
    view = (View)finder.findRequiredView(source, R.id.tv_contract_item_etime, "field \'tvContractItemEtime\'");
    target.tvContractItemEtime = (TextView)finder.castView(view, R.id.tv_contract_item_etime, "field \'tvContractItemEtime\'");
    view = (View)finder.findRequiredView(source, R.id.tv_contract_item_should_paytime, "field \'tvContractItemShouldPaytime\'");
    target.tvContractItemShouldPaytime = (TextView)finder.castView(view, R.id.tv_contract_item_should_paytime, "field \'tvContractItemShouldPaytime\'");
    view = (View)finder.findRequiredView(source, R.id.tv_contract_item_paytime, "field \'tvContractItemPaytime\'");
    target.tvContractItemPaytime = (TextView)finder.castView(view, R.id.tv_contract_item_paytime, "field \'tvContractItemPaytime\'");
    return unbinder;
  }

  protected static class InnerUnbinder<T extends ContractsPayMsgAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Guards against a double unbind: after the first call, target is null and any further call
     * throws IllegalStateException.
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
     * Clears every field assigned in bind, so the holder no longer references the row's views.
     */
    protected void unbind(T target) {
      target.tvContractItemType = null;
      target.tvContractItemStatus = null;
      target.tvContractItemNum = null;
      target.tvContractItemName = null;
      target.tvContractItemBtime = null;
      target.tvContractItemEtime = null;
      target.tvContractItemShouldPaytime = null;
      target.tvContractItemPaytime = null;
    }
  }
}
