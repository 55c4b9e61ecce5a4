/*
 * Binds the seven views of HotShopAndStoreFragment and clears them again, in Butter Knife's usual
 * way. bind looks up each view by resource id in source, casts it to the field's type and assigns
 * it to target. It then returns an InnerUnbinder that holds the target until unbind sets those
 * same fields back to null.
 */
package com.mk.hanyu.ui.fragment1;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class HotShopAndStoreFragment$$ViewBinder<T extends HotShopAndStoreFragment> implements ViewBinder<T> {
  /**
   * Each findRequiredView fails with the quoted field description if the id is absent, so every
   * view here must exist in the inflated layout.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_fg_hot_shop, "field 'mTvFgHotShop'");
    target.mTvFgHotShop = finder.castView(view, R.id.tv_fg_hot_shop, "field 'mTvFgHotShop'");
    view = finder.findRequiredView(source, R.id.fg_one_fg1_hotshop_loading, "field 'mFgOneFg1HotshopLoading'");
    target.mFgOneFg1HotshopLoading = finder.castView(view, R.id.fg_one_fg1_hotshop_loading, "field 'mFgOneFg1HotshopLoading'");
    view = finder.findRequiredView(source, R.id.recycle_gv_hotShop, "field 'mRecycleGvHotShop'");
    target.mRecycleGvHotShop = finder.castView(view, R.id.recycle_gv_hotShop, "field 'mRecycleGvHotShop'");
    view = finder.findRequiredView(source, R.id.tv_fg_store_around, "field 'mTvFgStoreAround'");
    target.mTvFgStoreAround = finder.castView(view, R.id.tv_fg_store_around, "field 'mTvFgStoreAround'");
    view = finder.findRequiredView(source, R.id.fg_one_fg1_loading, "field 'mFgOneFg1Loading'");
    target.mFgOneFg1Loading = finder.castView(view, R.id.fg_one_fg1_loading, "field 'mFgOneFg1Loading'");
    view = finder.findRequiredView(source, R.id.fg_ine_fg1_listview, "field 'mFgIneFg1Listview'");
    target.mFgIneFg1Listview = finder.castView(view, R.id.fg_ine_fg1_listview, "field 'mFgIneFg1Listview'");
    view = finder.findRequiredView(source, R.id.merchant_more, "field 'more'");
    target.more = finder.castView(view, R.id.merchant_more, "field 'more'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HotShopAndStoreFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // An unbinder works only once, because target is nulled after the first call and a second
      // call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the fields bind assigned, so the fragment holds no views after unbinding.
     */
    protected void unbind(T target) {
      target.mTvFgHotShop = null;
      target.mFgOneFg1HotshopLoading = null;
      target.mRecycleGvHotShop = null;
      target.mTvFgStoreAround = null;
      target.mFgOneFg1Loading = null;
      target.mFgIneFg1Listview = null;
      target.more = null;
    }
  }
}
