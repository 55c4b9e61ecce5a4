/*
 * Binds the two views of a ShopSiltAdapter row holder by resource id and returns an unbinder that
 * clears them again. bind finds each required view in the source, casts it to the field's declared
 * type and assigns it to the target. The unbinder keeps the target only until its single unbind
 * call.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;
import com.mk.hanyu.view.FlowTagLayout.FlowTagLayout;

public class ShopSiltAdapter$ViewHolder$$ViewBinder<T extends ShopSiltAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup and keeps the target, so unbind can later null the
    // same holder's fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_shop_silt_name, "field 'mTvShopSiltName'");
    target.mTvShopSiltName = finder.castView(view, R.id.tv_shop_silt_name, "field 'mTvShopSiltName'");
    view = finder.findRequiredView(source, R.id.flow_layout_shop_silt, "field 'mFlowLayoutShopSilt'");
    target.mFlowLayoutShopSilt = finder.castView(view, R.id.flow_layout_shop_silt, "field 'mFlowLayoutShopSilt'");
    return unbinder;
  }

  /**
   * Protected hook, so a subclass can return its own InnerUnbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ShopSiltAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Since target is nulled after the first call, a second unbind throws instead of clearing
      // twice.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    /**
     * Nulls the two fields the holder had bound; the final unbind() wraps this call with its guard
     * and clearing of target.
     */
    protected void unbind(T target) {
      target.mTvShopSiltName = null;
      target.mFlowLayoutShopSilt = null;
    }
  }
}
