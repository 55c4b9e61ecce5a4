/*
 * Wires the six views of an order-status row into the holder's fields and clears them again later.
 * bind looks up each view by resource ID in the source, casts it to the field's declared type and
 * stores it on the target. It then returns an InnerUnbinder that holds the target. Calling unbind
 * on that object sets all six fields back to null and drops its own reference, so the holder no
 * longer keeps the views.
 */
package com.mk.hanyu.ui.adpter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class OrdeStatusrMsgAdapter$ViewHolder$$ViewBinder<T extends com.mk.hanyu.ui.adpter.OrdeStatusrMsgAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the ID is missing from the inflated
    // layout, so every ID here must exist in the row layout. The quoted field name only feeds that
    // error message.
    view = finder.findRequiredView(source, R.id.tv_order_status_num, "field 'mTvOrderStatusnum'");
    target.mTvOrderStatusnum = finder.castView(view, R.id.tv_order_status_num, "field 'mTvOrderStatusnum'");
    view = finder.findRequiredView(source, R.id.tv_order_status_allMoney, "field 'mTvOrderStatusAllMoney'");
    target.mTvOrderStatusAllMoney = finder.castView(view, R.id.tv_order_status_allMoney, "field 'mTvOrderStatusAllMoney'");
    view = finder.findRequiredView(source, R.id.recycler_order_status_items, "field 'mRecyclerOrderStatusItems'");
    target.mRecyclerOrderStatusItems = finder.castView(view, R.id.recycler_order_status_items, "field 'mRecyclerOrderStatusItems'");
    view = finder.findRequiredView(source, R.id.tv_order_status_one, "field 'mTvOrderStatusOne'");
    target.mTvOrderStatusOne = finder.castView(view, R.id.tv_order_status_one, "field 'mTvOrderStatusOne'");
    view = finder.findRequiredView(source, R.id.tv_order_status_two, "field 'mTvOrderStatusTwo'");
    target.mTvOrderStatusTwo = finder.castView(view, R.id.tv_order_status_two, "field 'mTvOrderStatusTwo'");
    view = finder.findRequiredView(source, R.id.ll_order_status_bottom, "field 'mLlOrderStatusBottom'");
    target.mLlOrderStatusBottom = finder.castView(view, R.id.ll_order_status_bottom, "field 'mLlOrderStatusBottom'");
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass can supply its own unbinder, for example one that also clears
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.mk.hanyu.ui.adpter.OrdeStatusrMsgAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Works once: the first call clears the fields and nulls target, and a second call hits the
     * null check and throws.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvOrderStatusnum = null;
      target.mTvOrderStatusAllMoney = null;
      target.mRecyclerOrderStatusItems = null;
      target.mTvOrderStatusOne = null;
      target.mTvOrderStatusTwo = null;
      target.mLlOrderStatusBottom = null;
    }
  }
}
