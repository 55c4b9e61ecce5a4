/*
 * Binds the shop details screen's banner, title, price and back views onto the activity, and the
 * returned unbinder clears them once. Each view must exist in the layout with a compatible type,
 * or binding fails with an error naming the field.
 */
package com.mk.hanyu.merchant.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;
import com.youth.banner.Banner;

public class ShopDetailsPageActivity$$ViewBinder<T extends com.mk.hanyu.merchant.activity.ShopDetailsPageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.shop_details_banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.shop_details_banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.shop_details_page_title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.shop_details_page_title, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.shop_details_page_price, "field 'priceTv'");
    target.priceTv = finder.castView(view, R.id.shop_details_page_price, "field 'priceTv'");
    // `back` relies on the shared `R.id.back`, the same id used on the registration screen.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.mk.hanyu.merchant.activity.ShopDetailsPageActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Repeated `unbind` calls throw, because `target` is nulled after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must list the same four fields that `bind` sets.
     */
    protected void unbind(T target) {
      target.banner = null;
      target.titleTv = null;
      target.priceTv = null;
      target.back = null;
    }
  }
}
