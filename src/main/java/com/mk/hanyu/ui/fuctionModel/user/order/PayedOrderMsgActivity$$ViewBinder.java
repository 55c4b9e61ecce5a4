/*
 * Binds PayedOrderMsgActivity's view fields to the views in its inflated layout, and later
 * releases them. bind looks up each of fifteen views by resource ID through the ButterKnife
 * Finder, casts it to the field's type and assigns it. It then returns an InnerUnbinder that holds
 * the activity. Calling unbind on that object nulls the same fifteen fields and drops its
 * reference, so each binding can be cleared only once.
 */
package com.mk.hanyu.ui.fuctionModel.user.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

/**
 * The type parameter lets a subclass of the activity reuse the same lookups. Because bind assigns
 * the fields directly, each bound field must be visible from this package rather than private.
 */
public class PayedOrderMsgActivity$$ViewBinder<T extends PayedOrderMsgActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup, but it is returned only after all fifteen
        // views have been found. A lookup that fails ends bind with the exception from
        // findRequiredView.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each pair of calls finds a view that must exist and casts it. The quoted field name only
        // describes the failure when the view is absent or has the wrong type.
        view = finder.findRequiredView(source, R.id.full_name, "field 'fullName'");
        target.fullName = finder.castView(view, R.id.full_name, "field 'fullName'");
        view = finder.findRequiredView(source, R.id.tv_order_should_payed_money, "field 'mTvOrderShouldPayedMoney'");
        target.mTvOrderShouldPayedMoney = finder.castView(view, R.id.tv_order_should_payed_money, "field 'mTvOrderShouldPayedMoney'");
        view = finder.findRequiredView(source, R.id.tv_order_payed_back, "field 'tv_order_payed_back'");
        target.tv_order_payed_back = finder.castView(view, R.id.tv_order_payed_back, "field 'tv_order_payed_back'");
        view = finder.findRequiredView(source, R.id.tv_order_payed_name, "field 'tv_order_payed_name'");
        target.tv_order_payed_name = finder.castView(view, R.id.tv_order_payed_name, "field 'tv_order_payed_name'");
        view = finder.findRequiredView(source, R.id.tv_order_payed_msg, "field 'tv_order_payed_msg'");
        target.tv_order_payed_msg = finder.castView(view, R.id.tv_order_payed_msg, "field 'tv_order_payed_msg'");
        view = finder.findRequiredView(source, R.id.tv_order_payed_num, "field 'tv_order_payed_num'");
        target.tv_order_payed_num = finder.castView(view, R.id.tv_order_payed_num, "field 'tv_order_payed_num'");
        view = finder.findRequiredView(source, R.id.tv_order_payed_time, "field 'tv_order_payed_time'");
        target.tv_order_payed_time = finder.castView(view, R.id.tv_order_payed_time, "field 'tv_order_payed_time'");
        view = finder.findRequiredView(source, R.id.tv_order_hasPaded_time, "field 'tv_order_hasPaded_time'");
        target.tv_order_hasPaded_time = finder.castView(view, R.id.tv_order_hasPaded_time, "field 'tv_order_hasPaded_time'");
        // tv_order_payed_money is a different ID from tv_order_should_payed_money, so the two
        // money TextViews are separate views.
        view = finder.findRequiredView(source, R.id.tv_order_payed_money, "field 'tv_order_payed_money'");
        target.tv_order_payed_money = finder.castView(view, R.id.tv_order_payed_money, "field 'tv_order_payed_money'");
        view = finder.findRequiredView(source, R.id.tv_order_payed_address, "field 'tv_order_payed_address'");
        target.tv_order_payed_address = finder.castView(view, R.id.tv_order_payed_address, "field 'tv_order_payed_address'");
        // The field img is bound to img_order_payed_img, and the activity later loads the image
        // from the server's url into it.
        view = finder.findRequiredView(source, R.id.img_order_payed_img, "field 'img'");
        target.img = finder.castView(view, R.id.img_order_payed_img, "field 'img'");
        view = finder.findRequiredView(source, R.id.pay_img1, "field 'img1'");
        target.img1 = finder.castView(view, R.id.pay_img1, "field 'img1'");
        view = finder.findRequiredView(source, R.id.pay_img2, "field 'img2'");
        target.img2 = finder.castView(view, R.id.pay_img2, "field 'img2'");
        view = finder.findRequiredView(source, R.id.pay_img3, "field 'img3'");
        target.img3 = finder.castView(view, R.id.pay_img3, "field 'img3'");
        view = finder.findRequiredView(source, R.id.payRv, "field 'payRv'");
        target.payRv = finder.castView(view, R.id.payRv, "field 'payRv'");
        return unbinder;
    }

    /**
     * This factory is protected so a subclass can return its own InnerUnbinder subclass, for
     * example one whose unbind(T) also clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends PayedOrderMsgActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target also serves as the flag for having already unbound: a second unbind call
            // finds null and throws instead of touching the activity again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // target is cleared after the fields so that this unbinder no longer keeps the
            // activity reachable.
            target = null;
        }

        /**
         * This must null every field that bind assigned. A field added to bind but not here would
         * keep its view referenced after unbinding.
         */
        protected void unbind(T target) {
            target.fullName = null;
            target.mTvOrderShouldPayedMoney = null;
            target.tv_order_payed_back = null;
            target.tv_order_payed_name = null;
            target.tv_order_payed_msg = null;
            target.tv_order_payed_num = null;
            target.tv_order_payed_time = null;
            target.tv_order_hasPaded_time = null;
            target.tv_order_payed_money = null;
            target.tv_order_payed_address = null;
            target.img = null;
            target.img1 = null;
            target.img2 = null;
            target.img3 = null;
            target.payRv = null;
        }
    }
}
