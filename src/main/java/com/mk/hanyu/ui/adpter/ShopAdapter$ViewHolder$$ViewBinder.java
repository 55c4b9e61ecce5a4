/*
 * Binds the seven views of ShopAdapter.ViewHolder (a RoundImageView logo, five TextViews and the
 * item LinearLayout) by id through the Finder, and returns an Unbinder that nulls the same seven
 * fields. Each view is found as required and cast to its field type, and the quoted field name
 * goes into the failure message. Fields are assigned in order, so a failed lookup leaves the
 * earlier fields set and the later ones untouched.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;
import com.mk.hanyu.view.RoundImageView;

public class ShopAdapter$ViewHolder$$ViewBinder<T extends ShopAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Built through createUnbinder, so a subclass of this binder can return its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_shop_item, "field 'mIvShopItem'");
    target.mIvShopItem = finder.castView(view, R.id.iv_shop_item, "field 'mIvShopItem'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'mTvShopName'");
    target.mTvShopName = finder.castView(view, R.id.tv_shop_name, "field 'mTvShopName'");
    view = finder.findRequiredView(source, R.id.tv_shop_distance, "field 'mTvShopDistance'");
    target.mTvShopDistance = finder.castView(view, R.id.tv_shop_distance, "field 'mTvShopDistance'");
    view = finder.findRequiredView(source, R.id.tv_shop_tag1, "field 'mTvShopTag1'");
    target.mTvShopTag1 = finder.castView(view, R.id.tv_shop_tag1, "field 'mTvShopTag1'");
    view = finder.findRequiredView(source, R.id.tv_shop_tag2, "field 'mTvShopTag2'");
    target.mTvShopTag2 = finder.castView(view, R.id.tv_shop_tag2, "field 'mTvShopTag2'");
    view = finder.findRequiredView(source, R.id.tv_shop_msg, "field 'mTvShopMsg'");
    target.mTvShopMsg = finder.castView(view, R.id.tv_shop_msg, "field 'mTvShopMsg'");
    view = finder.findRequiredView(source, R.id.shop_item_layout, "field 'mShopItemLayout'");
    target.mShopItemLayout = finder.castView(view, R.id.shop_item_layout, "field 'mShopItemLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ShopAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target reference is the only state: null means unbind already ran, and a second call
      // throws rather than nulling the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mIvShopItem = null;
      target.mTvShopName = null;
      target.mTvShopDistance = null;
      target.mTvShopTag1 = null;
      target.mTvShopTag2 = null;
      target.mTvShopMsg = null;
      target.mShopItemLayout = null;
    }
  }
}
