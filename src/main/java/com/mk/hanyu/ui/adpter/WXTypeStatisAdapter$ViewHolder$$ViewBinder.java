/*
 * Binds the six views of one statistics list row into a WXTypeStatisAdapter.ViewHolder and returns
 * an unbinder that clears them again. bind does a required lookup of each id in the source through
 * the Finder, casts the view to the field's type and stores it on the target. The inner unbinder
 * keeps the target until unbind is called, then nulls every field that bind set and drops its
 * reference, so only the first unbind call succeeds.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class WXTypeStatisAdapter$ViewHolder$$ViewBinder<T extends WXTypeStatisAdapter.ViewHolder> implements ViewBinder<T> {

    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before any lookup, but it is only returned once all six fields
        // have been bound.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // A required lookup fails here if the row layout lacks this id, so a layout change
        // surfaces at bind time rather than as a later null field.
        view = (View) finder.findRequiredView(source, R.id.tv_wx_statis_item_one, "field 'mTvWxStatisItemOne'");
        target.mTvWxStatisItemOne = (TextView) finder.castView(view, R.id.tv_wx_statis_item_one, "field 'mTvWxStatisItemOne'");
        view = (View) finder.findRequiredView(source, R.id.tv_wx_statis_item_unit, "field 'mTvWxStatisItemUnit'");
        target.mTvWxStatisItemUnit = (TextView) finder.castView(view, R.id.tv_wx_statis_item_unit, "field 'mTvWxStatisItemUnit'");
        view = (View) finder.findRequiredView(source, R.id.tv_wx_statis_item_two, "field 'mTvWxStatisItemTwo'");
        target.mTvWxStatisItemTwo = (TextView) finder.castView(view, R.id.tv_wx_statis_item_two, "field 'mTvWxStatisItemTwo'");
        view = (View) finder.findRequiredView(source, R.id.tv_wx_statis_item_count, "field 'mTvWxStatisItemCount'");
        target.mTvWxStatisItemCount = (TextView) finder.castView(view, R.id.tv_wx_statis_item_count, "field 'mTvWxStatisItemCount'");
        view = (View) finder.findRequiredView(source, R.id.ll_time_count, "field 'll_time_count'");
        target.ll_time_count = (LinearLayout) finder.castView(view, R.id.ll_time_count, "field 'll_time_count'");
        view = (View) finder.findRequiredView(source, R.id.tv_wx_statis_item_time, "field 'tv_wx_statis_item_time'");
        target.tv_wx_statis_item_time = (TextView) finder.castView(view, R.id.tv_wx_statis_item_time, "field 'tv_wx_statis_item_time'");
        return unbinder;
    }

    /**
     * Protected so that a subclass binder can return its own unbinder, for example one that also
     * clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) { return new InnerUnbinder<>(target); }

    protected static class InnerUnbinder<T extends WXTypeStatisAdapter.ViewHolder> implements Unbinder {

        private T target;


        protected InnerUnbinder(T target) {
            this.target = target;
        }

        public final void unbind() {
            // A second unbind call finds the reference already cleared and throws instead of
            // silently doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Nulls the same six fields that bind assigned, so the holder no longer points at the
         * row's views.
         */
        protected void unbind(T target) {target.mTvWxStatisItemOne = null;target.mTvWxStatisItemUnit = null;target.mTvWxStatisItemTwo = null;target.mTvWxStatisItemCount = null;target.ll_time_count = null;target.tv_wx_statis_item_time = null;}
    }
}
