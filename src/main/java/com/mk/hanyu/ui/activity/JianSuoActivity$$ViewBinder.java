/*
 * Binds the search screen's back button, title, input box, search trigger, result list and refresh
 * layout into the activity's fields. Both clickable views send debounced clicks to the one
 * onViewClicked(View), which tells them apart by view id. The returned unbinder keeps the two
 * clickable views so unbind can detach their listeners and null every bound field. Every lookup is
 * required, so a layout missing any of these ids fails at bind time.
 */
package com.mk.hanyu.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mk.hanyu.main.R;

public class JianSuoActivity$$ViewBinder<T extends com.mk.hanyu.ui.activity.JianSuoActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The back button is both a field and a click target, so the single lookup serves the cast
        // and the listener.
        view = finder.findRequiredView(source, R.id.bt_fg4_dingdan_back, "field 'btFg4DingdanBack' and method 'onViewClicked'");
        target.btFg4DingdanBack = finder.castView(view, R.id.bt_fg4_dingdan_back, "field 'btFg4DingdanBack'");
        // The view is kept on the unbinder because unbind must detach its listener even after the
        // field is nulled.
        unbinder.backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through so the shared handler can branch on its id.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.jiansuoEt, "field 'jiansuoEt'");
        target.jiansuoEt = finder.castView(view, R.id.jiansuoEt, "field 'jiansuoEt'");
        view = finder.findRequiredView(source, R.id.jiansuoTv, "field 'jiansuoTv' and method 'onViewClicked'");
        target.jiansuoTv = finder.castView(view, R.id.jiansuoTv, "field 'jiansuoTv'");
        // The search trigger is kept as well, for the same listener removal during unbind.
        unbinder.searchTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.jiansuoRv, "field 'jiansuoRv'");
        target.jiansuoRv = finder.castView(view, R.id.jiansuoRv, "field 'jiansuoRv'");
        // The field name differs from the id, and the error text names the field so a failure
        // points at refreshLayout.
        view = finder.findRequiredView(source, R.id.jiansuoRefresh, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.jiansuoRefresh, "field 'refreshLayout'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends com.mk.hanyu.ui.activity.JianSuoActivity> implements Unbinder {
        private T target;

        View backButtonView;
        View searchTvView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Unbinding twice throws, and nulling target afterwards marks the bindings as cleared.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            // Listeners are detached before the fields are nulled, so neither anonymous listener
            // keeps holding the activity.
            backButtonView.setOnClickListener(null);
            target.btFg4DingdanBack = null;
            target.titleTv = null;
            target.jiansuoEt = null;
            searchTvView.setOnClickListener(null);
            target.jiansuoTv = null;
            target.jiansuoRv = null;
            target.refreshLayout = null;
        }
    }
}
