/*
 * Binds the four TextViews of a DaYinInfoAdapter row holder to the views with matching ids, and
 * clears them again on unbind. bind looks up each id with findRequiredView, which fails with the
 * quoted field description when the view is absent, then casts the view into the holder field. The
 * unbinder it returns keeps the holder until unbind runs.
 */
package com.mk.hanyu.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class DaYinInfoAdapter$MyViewHolder$$ViewBinder<T extends DaYinInfoAdapter.MyViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.dayin_item_inname, "field 'dayinItemInname'");
        target.dayinItemInname = finder.castView(view, R.id.dayin_item_inname, "field 'dayinItemInname'");
        view = finder.findRequiredView(source, R.id.dayin_item_begnTime, "field 'dayinItemBegnTime'");
        target.dayinItemBegnTime = finder.castView(view, R.id.dayin_item_begnTime, "field 'dayinItemBegnTime'");
        view = finder.findRequiredView(source, R.id.dayin_item_edateTime, "field 'dayinItemEdateTime'");
        target.dayinItemEdateTime = finder.castView(view, R.id.dayin_item_edateTime, "field 'dayinItemEdateTime'");
        view = finder.findRequiredView(source, R.id.dayin_item_jine, "field 'dayinItemJine'");
        target.dayinItemJine = finder.castView(view, R.id.dayin_item_jine, "field 'dayinItemJine'");
        return unbinder;
    }

    /**
     * A subclass can override this to supply its own InnerUnbinder.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends DaYinInfoAdapter.MyViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // unbind works once: target is nulled after clearing, so a second call throws here.
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
            this.unbind(this.target);
            this.target = null;
        }

        /**
         * Setting the fields to null drops the holder's references to the row views.
         */
        protected void unbind(T target) {
            target.dayinItemInname = null;
            target.dayinItemBegnTime = null;
            target.dayinItemEdateTime = null;
            target.dayinItemJine = null;
        }
    }
}
