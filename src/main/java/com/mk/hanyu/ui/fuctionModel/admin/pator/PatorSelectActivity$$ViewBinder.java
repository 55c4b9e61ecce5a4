/*
 * Binds the six views of PatorSelectActivity by resource id and routes clicks on every one of them
 * to the activity's single onViewClicked method. bind finds each required view, casts it into the
 * activity's field, records the view in an InnerUnbinder and attaches a debouncing click listener
 * that forwards the clicked view. The returned InnerUnbinder undoes all six bindings and throws if
 * it is used a second time.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pator;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class PatorSelectActivity$$ViewBinder<T extends PatorSelectActivity> implements
        ViewBinder<T> {
    @Override
    @SuppressWarnings("unchecked")
    public Unbinder bind(Finder finder, final T target, Object source) {
        // Created before any lookup so each view can be recorded as soon as it has been bound.
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        // The same view reference is reused for each lookup, so it must be stored in the unbinder
        // before the next lookup replaces it.
        view = finder.findRequiredView(source, R.id.tv_patrol_select_back, "field 'mTvPatrolSelectBack' and method 'onViewClicked'");
        target.mTvPatrolSelectBack = finder.castView(view, R.id.tv_patrol_select_back, "field 'mTvPatrolSelectBack'");
        ((InnerUnbinder) unbinder).patrolSelectBackView = view;
        // The listener forwards the clicked view, and onViewClicked tells the rows apart by its
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each row follows the same find, cast, record and listen pattern; every row here is
        // clickable, so every one is stored in the unbinder.
        view = finder.findRequiredView(source, R.id.rl_pator_device, "field 'mRlPatorDevice' and method 'onViewClicked'");
        target.mRlPatorDevice = finder.castView(view, R.id.rl_pator_device, "field 'mRlPatorDevice'");
        ((InnerUnbinder) unbinder).deviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_pator_operater, "field 'mRlPatorOperater' and method 'onViewClicked'");
        target.mRlPatorOperater = finder.castView(view, R.id.rl_pator_operater, "field 'mRlPatorOperater'");
        ((InnerUnbinder) unbinder).operaterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_pator_clean, "field 'mRlPatorClean' and method 'onViewClicked'");
        target.mRlPatorClean = finder.castView(view, R.id.rl_pator_clean, "field 'mRlPatorClean'");
        ((InnerUnbinder) unbinder).cleanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_pator_firefighting, "field 'mRlPatorFirefighting' and method 'onViewClicked'");
        target.mRlPatorFirefighting = finder.castView(view, R.id.rl_pator_firefighting, "field 'mRlPatorFirefighting'");
        ((InnerUnbinder) unbinder).firefightingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The green row is bound and forwarded like the others; what a click does is decided by
        // the id switch in onViewClicked.
        view = finder.findRequiredView(source, R.id.rl_pator_green, "field 'mRlPatorGreen' and method 'onViewClicked'");
        target.mRlPatorGreen = finder.castView(view, R.id.rl_pator_green, "field 'mRlPatorGreen'");
        ((InnerUnbinder) unbinder).greenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        return unbinder;
    }

    /**
     * Protected so a subclass binder can return its own InnerUnbinder subtype.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    /**
     * Holds the target and the six clickable views so their listeners can be removed later.
     */
    protected static class InnerUnbinder<T extends PatorSelectActivity> implements Unbinder {
        private T target;

        /**
         * Each view field is set once in bind and read only in unbind.
         */
        View patrolSelectBackView;

        View deviceView;

        View operaterView;

        View cleanView;

        View firefightingView;

        View greenView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran, so a second call fails here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            this.target = null;
        }

        /**
         * Each listener is cleared through the stored view before the matching activity field is
         * nulled, so the view still reachable after unbinding no longer refers to the activity.
         */
        protected void unbind(T target) {
            this.patrolSelectBackView.setOnClickListener(null);
            target.mTvPatrolSelectBack = null;

            this.deviceView.setOnClickListener(null);
            target.mRlPatorDevice = null;

            this.operaterView.setOnClickListener(null);
            target.mRlPatorOperater = null;

            this.cleanView.setOnClickListener(null);
            target.mRlPatorClean = null;

            this.firefightingView.setOnClickListener(null);
            target.mRlPatorFirefighting = null;

            this.greenView.setOnClickListener(null);
            target.mRlPatorGreen = null;

        }
    }
}
