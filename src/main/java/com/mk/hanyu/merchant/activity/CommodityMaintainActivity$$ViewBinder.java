/*
 * Connects CommodityMaintainActivity to its layout. bind finds five required views by id and
 * writes them into the activity's back button, dropdown button, commodity list, mask and dropdown
 * column fields. No listeners are attached here, so the unbinder only has to null those fields
 * again. A missing id makes findRequiredView fail with the quoted field name in its message.
 */
package com.mk.hanyu.merchant.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

// Generated code from Butter Knife. Do not modify!
public class CommodityMaintainActivity$$ViewBinder<T extends CommodityMaintainActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.commodity_maintainDb, "field 'commodity_maintainDb'");
    target.commodity_maintainDb = finder.castView(view, R.id.commodity_maintainDb, "field 'commodity_maintainDb'");
    view = finder.findRequiredView(source, R.id.commodity_maintain_Rv, "field 'commodity_maintain_Rv'");
    target.commodity_maintain_Rv = finder.castView(view, R.id.commodity_maintain_Rv, "field 'commodity_maintain_Rv'");
    view = finder.findRequiredView(source, R.id.mask, "field 'mask'");
    // The mask field is declared as a plain View, so the found view is assigned without castView.
    target.mask = view;
    view = finder.findRequiredView(source, R.id.commodity_maintainView, "field 'commodity_maintainView'");
    target.commodity_maintainView = finder.castView(view, R.id.commodity_maintainView, "field 'commodity_maintainView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CommodityMaintainActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works once; target is nulled afterwards, so a repeat call throws instead of
      // touching a cleared activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears each bound field so the activity no longer holds the views after unbinding.
     */
    protected void unbind(T target) {
      target.back = null;
      target.commodity_maintainDb = null;
      target.commodity_maintain_Rv = null;
      target.mask = null;
      target.commodity_maintainView = null;
    }
  }
}
