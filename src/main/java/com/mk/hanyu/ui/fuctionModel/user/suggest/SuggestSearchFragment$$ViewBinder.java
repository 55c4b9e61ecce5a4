/*
 * Wires the five view fields of SuggestSearchFragment to views found by id in the inflated layout,
 * and hands back an unbinder that later clears those same fields. bind must run first; the
 * returned InnerUnbinder keeps the fragment until unbind is called, and a second unbind call
 * throws.
 */
package com.mk.hanyu.ui.fuctionModel.user.suggest;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mk.hanyu.main.R;

public class SuggestSearchFragment$$ViewBinder<T extends SuggestSearchFragment>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is made before any lookup, so a subclass that overrides createUnbinder gets
        // the same target that the fields are assigned on.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails when the id is absent from the layout, and the quoted field name
        // is used in that failure message, so each id must exist in fragment_suggest_search.
        view = finder.findRequiredView(source, R.id.et_suggest_content, "field 'et_suggest_content'");
        target.et_suggest_content = finder.castView(view, R.id.et_suggest_content, "field 'et_suggest_content'");
        view = finder.findRequiredView(source, R.id.bt_suggest_search, "field 'bt_suggest_search'");
        target.bt_suggest_search = finder.castView(view, R.id.bt_suggest_search, "field 'bt_suggest_search'");
        view = finder.findRequiredView(source, R.id.ll_sousuo, "field 'll_sousuo'");
        target.ll_sousuo = finder.castView(view, R.id.ll_sousuo, "field 'll_sousuo'");
        view = finder.findRequiredView(source, R.id.finish_partor_listview, "field 'mFinishPartorListview'");
        target.mFinishPartorListview = finder.castView(view, R.id.finish_partor_listview, "field 'mFinishPartorListview'");
        view = finder.findRequiredView(source, R.id.finish_partor_bga_refresg_layout, "field 'mFinishPartorBgaRefresgLayout'");
        target.mFinishPartorBgaRefresgLayout = finder.castView(view, R.id.finish_partor_bga_refresg_layout, "field 'mFinishPartorBgaRefresgLayout'");
        return unbinder;
    }

    /**
     * Overridable factory, so a subclass binder can return its own InnerUnbinder subtype that also
     * clears its extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends SuggestSearchFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Holding target until the first unbind lets this check turn a repeated unbind into an
            // IllegalStateException.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Nulls exactly the fields that bind set. A field added to bind must also be cleared here.
         */
        protected void unbind(T target) {
            target.et_suggest_content = null;
            target.bt_suggest_search = null;
            target.ll_sousuo = null;
            target.mFinishPartorListview = null;
            target.mFinishPartorBgaRefresgLayout = null;
        }
    }
}
