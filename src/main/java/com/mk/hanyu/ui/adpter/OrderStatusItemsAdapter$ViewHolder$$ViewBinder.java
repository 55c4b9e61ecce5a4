/*
 * Binds the six views of one goods row (an image and five text fields) into the item holder and
 * releases them later. bind resolves each resource ID in the source view, casts the view to the
 * field type and assigns it, stopping at the first missing or mismatched view. It returns an
 * InnerUnbinder tied to the holder. unbind sets every field back to null and then forgets the
 * holder, so a repeat call throws.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class OrderStatusItemsAdapter$ViewHolder$$ViewBinder<T extends com.mk.hanyu.ui.adpter.OrderStatusItemsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Each lookup is required: if the row layout lacks this ID, binding stops with an exception
    // that names the field in quotes.
    view = finder.findRequiredView(source, R.id.iv_order_status_pic, "field 'mIvOrderStatusPic'");
    target.mIvOrderStatusPic = finder.castView(view, R.id.iv_order_status_pic, "field 'mIvOrderStatusPic'");
    view = finder.findRequiredView(source, R.id.tv_order_status_name, "field 'mTvOrderStatusName'");
    target.mTvOrderStatusName = finder.castView(view, R.id.tv_order_status_name, "field 'mTvOrderStatusName'");
    view = finder.findRequiredView(source, R.id.tv_order_status_desc, "field 'mTvOrderStatusDesc'");
    target.mTvOrderStatusDesc = finder.castView(view, R.id.tv_order_status_desc, "field 'mTvOrderStatusDesc'");
    view = finder.findRequiredView(source, R.id.tv_order_status_price, "field 'mTvOrderStatusPrice'");
    target.mTvOrderStatusPrice = finder.castView(view, R.id.tv_order_status_price, "field 'mTvOrderStatusPrice'");
    view = finder.findRequiredView(source, R.id.tv_order_status_count, "field 'mTvOrderStatusCount'");
    target.mTvOrderStatusCount = finder.castView(view, R.id.tv_order_status_count, "field 'mTvOrderStatusCount'");
    view = finder.findRequiredView(source, R.id.tv_order_status_time, "field 'mTvOrderStatusTime'");
    target.mTvOrderStatusTime = finder.castView(view, R.id.tv_order_status_time, "field 'mTvOrderStatusTime'");
    return unbinder;
  }

  /**
   * Protected so a subclass can return a different unbinder for the same target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.mk.hanyu.ui.adpter.OrderStatusItemsAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clearing the same six fields that bind set lets the holder drop its references to the row's
     * views.
     */
    protected void unbind(T target) {
      target.mIvOrderStatusPic = null;
      target.mTvOrderStatusName = null;
      target.mTvOrderStatusDesc = null;
      target.mTvOrderStatusPrice = null;
      target.mTvOrderStatusCount = null;
      target.mTvOrderStatusTime = null;
    }
  }
}
