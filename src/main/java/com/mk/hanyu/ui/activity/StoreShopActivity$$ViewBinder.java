/*
 * Looks up each view that StoreShopActivity needs in the source, casts it and stores it in the
 * activity's fields. It also puts a debounced click listener on the back view that calls
 * target.onClick(). bind returns an InnerUnbinder that keeps the target and the back view. A
 * single call to unbind detaches that listener and nulls the five fields. A second call to unbind
 * throws IllegalStateException.
 */
package com.mk.hanyu.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mk.hanyu.main.R;

public class StoreShopActivity$$ViewBinder<T extends StoreShopActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created through an overridable hook, so a subclass can return its own
    // InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_store_shop_back, "field 'mTvStoreShopBack' and method 'onClick'");
    target.mTvStoreShopBack = (TextView) finder.castView(view, R.id.tv_store_shop_back, "field 'mTvStoreShopBack'");
    // The back view is kept only in the unbinder, so unbind can remove its listener later without
    // a field on the activity.
    unbinder.tvStoreShopBackView = view;
    // A debouncing listener drops a rapid repeat tap, so finish() is not triggered twice by one
    // quick double press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.bga_store_shop, "field 'mBgaStoreShop'");
    target.mBgaStoreShop = (BGARefreshLayout) finder.castView(view, R.id.bga_store_shop, "field 'mBgaStoreShop'");
    view = finder.findRequiredView(source, R.id.activity_store_shop, "field 'mActivityStoreShop'");
    target.mActivityStoreShop = (LinearLayout) finder.castView(view, R.id.activity_store_shop, "field 'mActivityStoreShop'");
    view = finder.findRequiredView(source, R.id.tv_store_title, "field 'mTvStoreTitle'");
    target.mTvStoreTitle = (TextView) finder.castView(view, R.id.tv_store_title, "field 'mTvStoreTitle'");
    view = finder.findRequiredView(source, R.id.recycleview_store_shop, "field 'mRecycleviewStoreShop'");
    target.mRecycleviewStoreShop = (ListView) finder.castView(view, R.id.recycleview_store_shop, "field 'mRecycleviewStoreShop'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds what bind set up so it can be undone. The target reference is the marker of whether
   * unbinding has already happened.
   */
  protected static class InnerUnbinder<T extends StoreShopActivity> implements Unbinder {
    private T target;

    View tvStoreShopBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, since the fields and listener are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling the target makes the next unbind() call hit the guard above.
      target = null;
    }

    protected void unbind(T target) {
      // Clears the listener first, because the listener's closure still refers to the activity.
      tvStoreShopBackView.setOnClickListener(null);
      target.mTvStoreShopBack = null;
      target.mBgaStoreShop = null;
      target.mActivityStoreShop = null;
      target.mTvStoreTitle = null;
      target.mRecycleviewStoreShop = null;
    }
  }
}
