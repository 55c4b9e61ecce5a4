/*
 * Connects the four view fields of MerchantCommodityActivity (list, back button, select-all box
 * and submit button) to views in the layout, and later clears them. bind looks up each view by its
 * id, casts it to the field's type, stores it on the target and returns an InnerUnbinder that
 * holds the target. Calling unbind on that object nulls all four fields.
 */
package com.mk.hanyu.merchant.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class MerchantCommodityActivity$$ViewBinder<T extends com.mk.hanyu.merchant.activity.MerchantCommodityActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made through the protected createUnbinder before any lookup, so a subclass
    // can supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.merchant_commodityRv, "field 'recyclerView'");
    // castView gives the found view the field's declared type, here RecyclerView; the description
    // string names the field in any error.
    target.recyclerView = finder.castView(view, R.id.merchant_commodityRv, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.merchant_commodity_all_choose, "field 'allChoose'");
    target.allChoose = finder.castView(view, R.id.merchant_commodity_all_choose, "field 'allChoose'");
    view = finder.findRequiredView(source, R.id.merchant_commodity_commit, "field 'commitBrn'");
    target.commitBrn = finder.castView(view, R.id.merchant_commodity_commit, "field 'commitBrn'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.mk.hanyu.merchant.activity.MerchantCommodityActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Each unbinder works once: the target is cleared after the first call, so a second call
      // throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.recyclerView = null;
      target.back = null;
      target.allChoose = null;
      target.commitBrn = null;
    }
  }
}
