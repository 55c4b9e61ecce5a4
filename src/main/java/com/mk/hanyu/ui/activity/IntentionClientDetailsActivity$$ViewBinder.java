/*
 * Binds the intention-client detail screen's tab strip and pager into the activity's fields. It
 * also sends clicks on the back view to onViewClicked. bind returns an unbinder that clears those
 * fields and removes the click listener. Each lookup is required, so binding fails if the inflated
 * layout lacks one of the three ids.
 */
package com.mk.hanyu.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.mk.hanyu.main.R;

public class IntentionClientDetailsActivity$$ViewBinder<T extends com.mk.hanyu.ui.activity.IntentionClientDetailsActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first so the back view can be stored on it for listener removal
        // during unbind.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.intention_client_detailTab, "field 'intentionClientDetailTab'");
        target.intentionClientDetailTab = finder.castView(view, R.id.intention_client_detailTab, "field 'intentionClientDetailTab'");
        view = finder.findRequiredView(source, R.id.intention_client_detailVp, "field 'intentionClientDetailVp'");
        target.intentionClientDetailVp = finder.castView(view, R.id.intention_client_detailVp, "field 'intentionClientDetailVp'");
        view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        // The activity has no field for the back view, so the unbinder keeps it in order to clear
        // its listener later.
        unbinder.backView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap finishes the
        // activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        return unbinder;
    }

    /**
     * This is an overridable hook, so a subclass binder can return its own unbinder type.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends com.mk.hanyu.ui.activity.IntentionClientDetailsActivity> implements Unbinder {
        private T target;

        View backView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws instead of silently running again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.intentionClientDetailTab = null;
            target.intentionClientDetailVp = null;

            // Removing the listener drops the anonymous listener's reference to the activity.
            backView.setOnClickListener(null);
        }
    }
}
