/*
 * Binds the back button, title text, list and refresh layout of BianMSellerActivity's layout into
 * its fields, and returns an unbinder that clears them. bind finds each id in the source, casts
 * the view to the field's type and assigns it. InnerUnbinder holds the activity until its single
 * permitted unbind call nulls the same four fields.
 */
package com.mk.hanyu.ui.fragment2;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mk.hanyu.main.R;

public class BianMSellerActivity$$ViewBinder<T extends BianMSellerActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each lookup fails if the id is missing from the layout; the quoted field name only
        // labels that failure.
        view = finder.findRequiredView(source, R.id.bt_kaisuo_back, "field 'bt_kaisuo_back'");

        target.bt_kaisuo_back =finder.castView(view, R.id.bt_kaisuo_back, "field 'bt_kaisuo_back'");
        view = finder.findRequiredView(source, R.id.tv_bianM_seller, "field 'tv_bianM_seller'");

        target.tv_bianM_seller =finder.castView(view, R.id.tv_bianM_seller, "field 'tv_bianM_seller'");
        view = finder.findRequiredView(source, R.id.finish_partor_listview, "field 'mFinishPartorListview'");

        target.mFinishPartorListview =finder.castView(view, R.id.finish_partor_listview, "field 'mFinishPartorListview'");
        view = finder.findRequiredView(source, R.id.finish_partor_bga_refresg_layout, "field 'mFinishPartorBgaRefresgLayout'");

        target.mFinishPartorBgaRefresgLayout =finder.castView(view, R.id.finish_partor_bga_refresg_layout, "field 'mFinishPartorBgaRefresgLayout'");

        return unbinder;
    }
    /**
     * Overridable hook that lets a subclass binder return an InnerUnbinder that clears more
     * fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target){
        return new InnerUnbinder<>(target);
    }
    protected static class InnerUnbinder<T extends BianMSellerActivity> implements Unbinder {
        private T target;
        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Nulling target after the first unbind makes any later call throw rather than run
            // twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }
        /**
         * Clears exactly the four fields that bind assigned.
         */
        protected void unbind(T target) {
            target.bt_kaisuo_back = null;
            target.tv_bianM_seller = null;
            target.mFinishPartorListview = null;
            target.mFinishPartorBgaRefresgLayout = null;
        }
    }
}
