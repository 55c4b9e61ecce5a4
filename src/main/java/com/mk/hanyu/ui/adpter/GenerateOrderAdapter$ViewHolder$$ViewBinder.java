/*
 * Connects the views of a GenerateOrderAdapter.ViewHolder to its fields and later releases them.
 * bind looks up each of six required ids in the source view, casts the view to the field's type,
 * stores it on the target, and then returns an Unbinder that holds the target. Calling unbind on
 * that object nulls the same six fields and drops its reference to the target, so a second call
 * throws.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class GenerateOrderAdapter$ViewHolder$$ViewBinder<T extends GenerateOrderAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the row layout; the quoted field name is
    // used only to describe that failure.
    view = (View) finder.findRequiredView(source, R.id.iv_generate_order_item, "field 'mIvGenerateOrderItem'");
    // castView checks the found view against the field's type, here ImageView, and reports the
    // same field name if it does not match.
    target.mIvGenerateOrderItem = (ImageView) finder.castView(view, R.id.iv_generate_order_item, "field 'mIvGenerateOrderItem'");
    view = (View) finder.findRequiredView(source, R.id.tv_generate_order_item_name, "field 'mTvGenerateOrderItemName'");
    target.mTvGenerateOrderItemName = (TextView) finder.castView(view, R.id.tv_generate_order_item_name, "field 'mTvGenerateOrderItemName'");
    view = (View) finder.findRequiredView(source, R.id.tv_generate_order_item_desc, "field 'mTvGenerateOrderItemDesc'");
    target.mTvGenerateOrderItemDesc = (TextView) finder.castView(view, R.id.tv_generate_order_item_desc, "field 'mTvGenerateOrderItemDesc'");
    view = (View) finder.findRequiredView(source, R.id.tv_generate_order_item_price, "field 'mTvGenerateOrderItemPrice'");
    target.mTvGenerateOrderItemPrice = (TextView) finder.castView(view, R.id.tv_generate_order_item_price, "field 'mTvGenerateOrderItemPrice'");
    view = (View) finder.findRequiredView(source, R.id.tv_generate_order_item_count, "field 'mTvGenerateOrderItemCount'");
    target.mTvGenerateOrderItemCount = (TextView) finder.castView(view, R.id.tv_generate_order_item_count, "field 'mTvGenerateOrderItemCount'");
    view = (View) finder.findRequiredView(source, R.id.ll_generate_order_item_normal, "field 'mLlGenerateOrderItemNormal'");
    target.mLlGenerateOrderItemNormal = (LinearLayout) finder.castView(view, R.id.ll_generate_order_item_normal, "field 'mLlGenerateOrderItemNormal'");
    return unbinder;
  }

  /**
   * Protected hook, so a subclass of this binder can return its own InnerUnbinder subclass that
   * clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends GenerateOrderAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the null guard and the clearing of target always run. After the first call target
     * is null, and any further call throws IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the six fields that bind assigned, so the holder no longer references the
     * row's views.
     */
    protected void unbind(T target) {
      target.mIvGenerateOrderItem = null;
      target.mTvGenerateOrderItemName = null;
      target.mTvGenerateOrderItemDesc = null;
      target.mTvGenerateOrderItemPrice = null;
      target.mTvGenerateOrderItemCount = null;
      target.mLlGenerateOrderItemNormal = null;
    }
  }
}
