/*
 * Finds the fourteen view fields of a ShopCarAdapter.ViewHolder by resource id and assigns them,
 * then returns an Unbinder that later sets those same fields back to null. bind() handles each
 * field in two steps: findRequiredView looks up the id in the source, and castView converts the
 * result to the field's type. The quoted field name passed with each call is the text used in the
 * error raised when a required view is missing. createUnbinder supplies the object that bind()
 * returns, and that object can be unbound only once.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class ShopCarAdapter$ViewHolder$$ViewBinder<T extends ShopCarAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created before any field is assigned and keeps the target, so it can
        // clear the same holder whose fields this method fills.
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        // The single local view is reused for every lookup; each field is assigned only after its
        // own lookup and cast succeed.
        view = finder.findRequiredView(source, R.id.cb_shopcar_item, "field 'mCbShopcarItem'");
        target.mCbShopcarItem = finder.castView(view, R.id.cb_shopcar_item, "field 'mCbShopcarItem'");
        view = finder.findRequiredView(source, R.id.iv_shopcar_item, "field 'mIvShopcarItem'");
        target.mIvShopcarItem = finder.castView(view, R.id.iv_shopcar_item, "field 'mIvShopcarItem'");
        view = finder.findRequiredView(source, R.id.tv_shopcar_item_name, "field 'mTvShopcarItemName'");
        target.mTvShopcarItemName = finder.castView(view, R.id.tv_shopcar_item_name, "field 'mTvShopcarItemName'");
        view = finder.findRequiredView(source, R.id.tv_shopcar_item_desc, "field 'mTvShopcarItemDesc'");
        target.mTvShopcarItemDesc = finder.castView(view, R.id.tv_shopcar_item_desc, "field 'mTvShopcarItemDesc'");
        view = finder.findRequiredView(source, R.id.tv_shopcar_item_price, "field 'mTvShopcarItemPrice'");
        target.mTvShopcarItemPrice = finder.castView(view, R.id.tv_shopcar_item_price, "field 'mTvShopcarItemPrice'");
        view = finder.findRequiredView(source, R.id.tv_shopcar_item_count, "field 'mTvShopcarItemCount'");
        target.mTvShopcarItemCount = finder.castView(view, R.id.tv_shopcar_item_count, "field 'mTvShopcarItemCount'");
        view = finder.findRequiredView(source, R.id.ll_shopcar_item_normal, "field 'mLlShopcarItemNormal'");
        target.mLlShopcarItemNormal = finder.castView(view, R.id.ll_shopcar_item_normal, "field 'mLlShopcarItemNormal'");
        view = finder.findRequiredView(source, R.id.iv_shopcar_item_reduce, "field 'mIvShopcarItemReduce'");
        target.mIvShopcarItemReduce = finder.castView(view, R.id.iv_shopcar_item_reduce, "field 'mIvShopcarItemReduce'");
        view = finder.findRequiredView(source, R.id.tv_shopcar_item_count_now, "field 'mTvShopcarItemCountNow'");
        target.mTvShopcarItemCountNow = finder.castView(view, R.id.tv_shopcar_item_count_now, "field 'mTvShopcarItemCountNow'");
        view = finder.findRequiredView(source, R.id.iv_shopcar_item_add, "field 'mIvShopcarItemAdd'");
        target.mIvShopcarItemAdd = finder.castView(view, R.id.iv_shopcar_item_add, "field 'mIvShopcarItemAdd'");
        view = finder.findRequiredView(source, R.id.tv_shopcar_item_des_now, "field 'mTvShopcarItemDesNow'");
        target.mTvShopcarItemDesNow = finder.castView(view, R.id.tv_shopcar_item_des_now, "field 'mTvShopcarItemDesNow'");
        view = finder.findRequiredView(source, R.id.tv_shopcar_item_delete, "field 'mTvShopcarItemDelete'");
        target.mTvShopcarItemDelete = finder.castView(view, R.id.tv_shopcar_item_delete, "field 'mTvShopcarItemDelete'");
        view = finder.findRequiredView(source, R.id.ll_shopcar_item_edtoring, "field 'mLlShopcarItemEdtoring'");
        target.mLlShopcarItemEdtoring = finder.castView(view, R.id.ll_shopcar_item_edtoring, "field 'mLlShopcarItemEdtoring'");
        view = finder.findRequiredView(source, R.id.shopcar_item_layout, "field 'mShopcarItemLayout'");
        target.mShopcarItemLayout = finder.castView(view, R.id.shopcar_item_layout, "field 'mShopcarItemLayout'");
        // The caller keeps this Unbinder and calls unbind() on it to release the bound views.
        return unbinder;
    }

    /**
     * A subclass can override this to return its own InnerUnbinder, for example one that clears
     * extra fields in unbind(T).
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    /**
     * Holds the bound holder until unbind() runs, then drops it, so it keeps no reference to the
     * holder or its views after unbinding.
     */
    protected static class InnerUnbinder<T extends ShopCarAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is set to null after the first unbind, so a second call reaches this check
            // and throws instead of clearing an already cleared holder.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Clears exactly the fields that bind() assigned, in the same order, so the holder no
         * longer references the row's views.
         */
        protected void unbind(T target) {
            target.mCbShopcarItem = null;
            target.mIvShopcarItem = null;
            target.mTvShopcarItemName = null;
            target.mTvShopcarItemDesc = null;
            target.mTvShopcarItemPrice = null;
            target.mTvShopcarItemCount = null;
            target.mLlShopcarItemNormal = null;
            target.mIvShopcarItemReduce = null;
            target.mTvShopcarItemCountNow = null;
            target.mIvShopcarItemAdd = null;
            target.mTvShopcarItemDesNow = null;
            target.mTvShopcarItemDelete = null;
            target.mLlShopcarItemEdtoring = null;
            target.mShopcarItemLayout = null;
        }
    }
}
