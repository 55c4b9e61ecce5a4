/*
 * Copies two views from an inflated layout into AllOrder's annotated fields and later clears them.
 * bind looks up each id in the source, casts the view to the field's type and assigns it, then
 * returns an InnerUnbinder that holds the same target; calling unbind on that object sets both
 * fields back to null.
 */
package com.mk.hanyu.ui.fuctionModel.user.order.shopOrder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mk.hanyu.main.R;

public class AllOrder$$ViewBinder<T extends AllOrder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder comes from the protected createUnbinder hook, so a subclass can return its
        // own InnerUnbinder that clears extra fields.
        AllOrder$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);

        View view;
        view = finder.findRequiredView(source, R.id.recycler_order_status_all, "field 'mRecyclerOrderStatusAll'");
        target.mRecyclerOrderStatusAll = finder.castView(view, R.id.recycler_order_status_all, "field 'mRecyclerOrderStatusAll'");
        view = finder.findRequiredView(source, R.id.order_status_all_bga_refresg_layout, "field 'mOrderStatusAllBgaRefresgLayout'");
        target.mOrderStatusAllBgaRefresgLayout = finder.castView(view, R.id.order_status_all_bga_refresg_layout, "field 'mOrderStatusAllBgaRefresgLayout'");
        return unbinder;
    }

    protected AllOrder$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new AllOrder$$ViewBinder.InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends AllOrder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call fails here, because the first call drops the target reference.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.mRecyclerOrderStatusAll = null;
            target.mOrderStatusAllBgaRefresgLayout = null;
        }
    }
}
