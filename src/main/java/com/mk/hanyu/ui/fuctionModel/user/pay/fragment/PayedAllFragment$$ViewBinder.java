/*
 * Binds PayedAllFragment's list view and pull-to-refresh layout to the views with ids
 * finish_partor_listview and finish_partor_bga_refresg_layout. It returns an unbinder that nulls
 * both fields. Each lookup is required and cast to its field type, so a missing view or a view of
 * the wrong type fails with that field's description string.
 */
package com.mk.hanyu.ui.fuctionModel.user.pay.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mk.hanyu.main.R;

public class PayedAllFragment$$ViewBinder<T extends PayedAllFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);

        View view;
        view = (View) finder.findRequiredView(source, R.id.finish_partor_listview, "field 'mFinishPartorListview'");
        target.mFinishPartorListview = (ListView) finder.castView(view, R.id.finish_partor_listview, "field 'mFinishPartorListview'");
        view = (View) finder.findRequiredView(source, R.id.finish_partor_bga_refresg_layout, "field 'mFinishPartorBgaRefresgLayout'");
        target.mFinishPartorBgaRefresgLayout = (BGARefreshLayout) finder.castView(view, R.id.finish_partor_bga_refresg_layout, "field 'mFinishPartorBgaRefresgLayout'");

        return unbinder;
    }

    /** Creates the unbinder for the given target. Override to return subclass. */
    protected InnerUnbinder<T> createUnbinder(T target) {
      return new InnerUnbinder<T>(target);
    }

    /** The default unbinder implementation. Override {@code unbind(T)} for custom work. */
    protected static class InnerUnbinder<T extends PayedAllFragment> implements Unbinder {

        private T target;

        protected InnerUnbinder(T target) {
          this.target = target;
        }

        @Override
        public final void unbind() {
          // The target is cleared after the first unbind, so a second call throws instead of
          // touching the fragment again.
          if (target == null) throw new IllegalStateException("Bindings already cleared.");
          unbind(target);
          target = null;
        }

        /**
         * An override of this method should clear the same two fields that bind set, so the
         * fragment holds no views after unbinding.
         */
        protected void unbind(T target) {
            target.mFinishPartorListview = null;
            target.mFinishPartorBgaRefresgLayout = null;
        }
    }
}
