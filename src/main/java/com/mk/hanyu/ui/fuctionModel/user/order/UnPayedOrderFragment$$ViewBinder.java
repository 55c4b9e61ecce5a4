/*
 * Looks up the fragment's recycler view and refresh layout by id, casts each into its field, and
 * returns an unbinder that later nulls those same two fields. findRequiredView fails when an id is
 * absent from the source, so both views must be present in the inflated layout.
 */
package com.mk.hanyu.ui.fuctionModel.user.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mk.hanyu.main.R;

public class UnPayedOrderFragment$$ViewBinder<T extends UnPayedOrderFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerview'");
        target.mRecyclerview = finder.castView(view, R.id.recyclerview, "field 'mRecyclerview'");
        view = finder.findRequiredView(source, R.id.bga_refresg_layout, "field 'mBgaRefresgLayout'");
        target.mBgaRefresgLayout = finder.castView(view, R.id.bga_refresg_layout, "field 'mBgaRefresgLayout'");
        return unbinder;
    }

    /**
     * Protected so a subclass binder can supply an unbinder that clears extra fields of its own.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends UnPayedOrderFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call throws, because the first one clears target after nulling the
            // views.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.mRecyclerview = null;
            target.mBgaRefresgLayout = null;
        }
    }
}
