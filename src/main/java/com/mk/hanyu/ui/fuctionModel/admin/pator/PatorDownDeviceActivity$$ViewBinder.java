/*
 * Binds the views of PatorDownDeviceActivity by resource id and routes clicks on its back text and
 * its two tab buttons to the activity's onViewClicked. bind looks up each required view, casts it
 * into the matching activity field, keeps the clickable views in an InnerUnbinder and attaches a
 * debouncing click listener to each. The returned unbinder reverses this: it clears the listeners
 * and nulls the fields, and it may run only once.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pator;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class PatorDownDeviceActivity$$ViewBinder<T extends PatorDownDeviceActivity> implements
        ViewBinder<T> {
    @Override
    @SuppressWarnings("unchecked")
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is made first so each clickable view can be stored in it as soon as it is
        // found.
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        // The description string names the field and method, and ButterKnife uses it in the error
        // it raises when the id is missing from the layout.
        view = finder.findRequiredView(source, R.id.tv_local_patrol_back, "field 'mTvLocalPatrolBack' and method 'onViewClicked'");
        target.mTvLocalPatrolBack = finder.castView(view, R.id.tv_local_patrol_back, "field 'mTvLocalPatrolBack'");
        ((InnerUnbinder) unbinder).tvLocalPatrolBackView = view;
        // The listener calls back into the final target captured here, so the activity is
        // reachable from the view until unbind clears it.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.bt_local_pator_unfinish, "field 'mBtLocalPatorUnfinish' and method 'onViewClicked'");
        target.mBtLocalPatorUnfinish = finder.castView(view, R.id.bt_local_pator_unfinish, "field 'mBtLocalPatorUnfinish'");
        ((InnerUnbinder) unbinder).btLocalPatorUnfinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.bt_local_pator_finish, "field 'mBtLocalPatorFinish' and method 'onViewClicked'");
        target.mBtLocalPatorFinish = finder.castView(view, R.id.bt_local_pator_finish, "field 'mBtLocalPatorFinish'");
        ((InnerUnbinder) unbinder).btLocalPatorFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The frame layout gets no click handler, so it is not stored in the unbinder; unbind only
        // nulls its field.
        view = finder.findRequiredView(source, R.id.framelayout_pator, "field 'mFramelayoutPator'");
        target.mFramelayoutPator = finder.castView(view, R.id.framelayout_pator, "field 'mFramelayoutPator'");
        return unbinder;
    }

    /**
     * Protected so a subclass binder can return its own InnerUnbinder subtype.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends PatorDownDeviceActivity> implements Unbinder {
        private T target;

        View tvLocalPatrolBackView;

        View btLocalPatorUnfinishView;

        View btLocalPatorFinishView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran, so a second call fails instead of clearing
            // views twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Dropping the target afterwards is what makes the check above catch a repeated call.
            this.target = null;
        }

        protected void unbind(T target) {
            // Listeners are cleared through the stored views, because the activity fields are
            // nulled in the same pass.
            this.tvLocalPatrolBackView.setOnClickListener(null);
            target.mTvLocalPatrolBack = null;

            this.btLocalPatorUnfinishView.setOnClickListener(null);
            target.mBtLocalPatorUnfinish = null;

            this.btLocalPatorFinishView.setOnClickListener(null);
            target.mBtLocalPatorFinish = null;
            target.mFramelayoutPator = null;

        }
    }
}
