/*
 * Connects the six view fields of NearByStoreAdapter.ViewHolder to their views under a given
 * source, and later clears them. bind looks up each view by id, casts it to the field's type and
 * stores it on the target. It then returns an InnerUnbinder that keeps the target until unbind
 * sets those same six fields back to null.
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

public class NearByStoreAdapter$ViewHolder$$ViewBinder<T extends NearByStoreAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when an id is absent. The quoted field name
    // identifies the field in that failure.
    view = finder.findRequiredView(source, R.id.iv_nearby_store_item, "field 'mIvNearbyStoreItem'");
    target.mIvNearbyStoreItem = finder.castView(view, R.id.iv_nearby_store_item, "field 'mIvNearbyStoreItem'");
    view = finder.findRequiredView(source, R.id.tv_nearby_store_name, "field 'mTvNearbyStoreName'");
    target.mTvNearbyStoreName = finder.castView(view, R.id.tv_nearby_store_name, "field 'mTvNearbyStoreName'");
    view = finder.findRequiredView(source, R.id.tv_nearby_store_distance, "field 'mTvNearbyStoreDistance'");
    target.mTvNearbyStoreDistance = finder.castView(view, R.id.tv_nearby_store_distance, "field 'mTvNearbyStoreDistance'");
    view = finder.findRequiredView(source, R.id.tv_nearby_store_tag1, "field 'mTvNearbyStoreTag1'");
    target.mTvNearbyStoreTag1 = finder.castView(view, R.id.tv_nearby_store_tag1, "field 'mTvNearbyStoreTag1'");
    view = finder.findRequiredView(source, R.id.tv_nearby_store_msg, "field 'mTvNearbyStoreMsg'");
    target.mTvNearbyStoreMsg = finder.castView(view, R.id.tv_nearby_store_msg, "field 'mTvNearbyStoreMsg'");
    view = finder.findRequiredView(source, R.id.shop_item_layout, "field 'mShopItemLayout'");
    target.mShopItemLayout = finder.castView(view, R.id.shop_item_layout, "field 'mShopItemLayout'");
    return unbinder;
  }

  /**
   * The method is protected, so a subclass can override it to return its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends NearByStoreAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared after the first unbind, so a second call throws instead of touching the
      // holder again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mIvNearbyStoreItem = null;
      target.mTvNearbyStoreName = null;
      target.mTvNearbyStoreDistance = null;
      target.mTvNearbyStoreTag1 = null;
      target.mTvNearbyStoreMsg = null;
      target.mShopItemLayout = null;
    }
  }
}
