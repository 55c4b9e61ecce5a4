/*
 * Binds fourteen views from the shopping-cart layout into the activity's fields, then returns an
 * unbinder that sets those fields back to null. bind looks up each id through the Finder, casts
 * the view to the field's declared type and stores it on the target. InnerUnbinder keeps the
 * target only until unbind clears every field and drops its own reference, so each binding can be
 * cleared once.
 */
package com.mk.hanyu.ui.fragment4.shopcar;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mk.hanyu.main.R;

public class ShopCarActivity$$ViewBinder<T extends ShopCarActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup but is returned only after all fields are set.
    // findRequiredView fails instead of returning null when an id is missing from the layout, so
    // once bind returns, every bound field holds a view.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Reused as scratch for each lookup; each view is cast and stored before the next lookup
    // overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.tv_shop_car_back, "field 'mTvShopCarBack'");
    // The quoted field description is used only in the message when the lookup or cast fails. It
    // has no effect on which view is found.
    target.mTvShopCarBack = finder.castView(view, R.id.tv_shop_car_back, "field 'mTvShopCarBack'");
    view = finder.findRequiredView(source, R.id.shopcar_bga_refresg_layout, "field 'mShopcarBgaRefresgLayout'");
    target.mShopcarBgaRefresgLayout = finder.castView(view, R.id.shopcar_bga_refresg_layout, "field 'mShopcarBgaRefresgLayout'");
    view = finder.findRequiredView(source, R.id.tv_edit_all, "field 'mTvEditAll'");
    target.mTvEditAll = finder.castView(view, R.id.tv_edit_all, "field 'mTvEditAll'");
    view = finder.findRequiredView(source, R.id.recycler_shopcar, "field 'mRecyclerShopcar'");
    target.mRecyclerShopcar = finder.castView(view, R.id.recycler_shopcar, "field 'mRecyclerShopcar'");
    view = finder.findRequiredView(source, R.id.shopcar_cb_select_all, "field 'mShopcarCbSelectAll'");
    target.mShopcarCbSelectAll = finder.castView(view, R.id.shopcar_cb_select_all, "field 'mShopcarCbSelectAll'");
    view = finder.findRequiredView(source, R.id.shopcar_tv_totalPrice, "field 'mShopcarTvTotalPrice'");
    target.mShopcarTvTotalPrice = finder.castView(view, R.id.shopcar_tv_totalPrice, "field 'mShopcarTvTotalPrice'");
    view = finder.findRequiredView(source, R.id.shopcar_tv_totalCount_jiesuan, "field 'mShopcarTvTotalCountJiesuan'");
    target.mShopcarTvTotalCountJiesuan = finder.castView(view, R.id.shopcar_tv_totalCount_jiesuan, "field 'mShopcarTvTotalCountJiesuan'");
    view = finder.findRequiredView(source, R.id.shopcar_ll_normal_all_state, "field 'mShopcarLlNormalAllState'");
    target.mShopcarLlNormalAllState = finder.castView(view, R.id.shopcar_ll_normal_all_state, "field 'mShopcarLlNormalAllState'");
    view = finder.findRequiredView(source, R.id.shopcar_tv_delete_all, "field 'mShopcarTvDeleteAll'");
    target.mShopcarTvDeleteAll = finder.castView(view, R.id.shopcar_tv_delete_all, "field 'mShopcarTvDeleteAll'");
    view = finder.findRequiredView(source, R.id.shopcar_ll_editing_all_state, "field 'mShopcarLlEditingAllState'");
    target.mShopcarLlEditingAllState = finder.castView(view, R.id.shopcar_ll_editing_all_state, "field 'mShopcarLlEditingAllState'");
    view = finder.findRequiredView(source, R.id.shopcar_foot, "field 'mShopcarFoot'");
    target.mShopcarFoot = finder.castView(view, R.id.shopcar_foot, "field 'mShopcarFoot'");
    view = finder.findRequiredView(source, R.id.shopcar_is_empty, "field 'mShopcarIsEmpty'");
    target.mShopcarIsEmpty = finder.castView(view, R.id.shopcar_is_empty, "field 'mShopcarIsEmpty'");
    view = finder.findRequiredView(source, R.id.activity_shop_car, "field 'mActivityShopCar'");
    target.mActivityShopCar = finder.castView(view, R.id.activity_shop_car, "field 'mActivityShopCar'");
    view = finder.findRequiredView(source, R.id.bt_shopcar_goto_shop, "field 'mBtGotoShop'");
    target.mBtGotoShop = finder.castView(view, R.id.bt_shopcar_goto_shop, "field 'mBtGotoShop'");
    return unbinder;
  }

  /**
   * A protected hook, so a binder for a subclass of the activity can return its own InnerUnbinder
   * that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound activity so its view fields can be released later without the caller keeping a
   * reference.
   */
  protected static class InnerUnbinder<T extends ShopCarActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled at the end of the first unbind, so a second call throws instead of
      // clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must clear the same set of fields that bind assigns. A field added to bind but not here
     * would keep its view alive after unbinding.
     */
    protected void unbind(T target) {
      target.mTvShopCarBack = null;
      target.mShopcarBgaRefresgLayout = null;
      target.mTvEditAll = null;
      target.mRecyclerShopcar = null;
      target.mShopcarCbSelectAll = null;
      target.mShopcarTvTotalPrice = null;
      target.mShopcarTvTotalCountJiesuan = null;
      target.mShopcarLlNormalAllState = null;
      target.mShopcarTvDeleteAll = null;
      target.mShopcarLlEditingAllState = null;
      target.mShopcarFoot = null;
      target.mShopcarIsEmpty = null;
      target.mActivityShopCar = null;
      target.mBtGotoShop = null;
    }
  }
}
