/*
 * Binds seven views of the AdminQRcodeActivity layout to the activity's fields and returns an
 * unbinder that later clears them. bind looks up each view by resource id in the source, casts it
 * to the field's type and assigns it. The returned InnerUnbinder holds the target until unbind
 * nulls the same seven fields.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pay;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class AdminQRcodeActivity$$ViewBinder<T extends AdminQRcodeActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before any lookup, so a subclass that overrides createUnbinder
        // can supply its own clearing logic.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_QR_back, "field 'tv_QR_back'");
        target.tv_QR_back = finder.castView(view, R.id.tv_QR_back, "field 'tv_QR_back'");
        view = finder.findRequiredView(source, R.id.iv_admin_pay_qr, "field 'iv_admin_pay_qr'");
        target.iv_admin_pay_qr = finder.castView(view, R.id.iv_admin_pay_qr, "field 'iv_admin_pay_qr'");
        // Lookups go by id, not by field name: shareTv comes from wxShare and payRv from
        // iv_admin_pay_rv. The quoted string only labels the field in failure messages.
        view = finder.findRequiredView(source, R.id.wxShare, "field 'shareTv'");
        target.shareTv = finder.castView(view, R.id.wxShare, "field 'shareTv'");
        view = finder.findRequiredView(source, R.id.admin_qrcode_ll, "field 'adminQrcodeLl'");
        target.adminQrcodeLl = finder.castView(view, R.id.admin_qrcode_ll, "field 'adminQrcodeLl'");
        view = finder.findRequiredView(source, R.id.iv_admin_pay_rv, "field 'payRv'");
        target.payRv = finder.castView(view, R.id.iv_admin_pay_rv, "field 'payRv'");
        view = finder.findRequiredView(source, R.id.pay_item_content, "field 'content'");
        target.content = finder.castView(view, R.id.pay_item_content, "field 'content'");
        view = finder.findRequiredView(source, R.id.pay_item_price, "field 'price'");
        target.price = finder.castView(view, R.id.pay_item_price, "field 'price'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends AdminQRcodeActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Dropping the target after the first unbind makes a second call fail here instead of
            // clearing the fields again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * This must clear exactly the fields that bind sets, so any view added to bind needs a
         * matching line here.
         */
        protected void unbind(T target) {
            target.tv_QR_back = null;
            target.iv_admin_pay_qr = null;
            target.shareTv = null;
            target.adminQrcodeLl = null;
            target.payRv = null;
            target.content = null;
            target.price = null;
        }
    }
}
