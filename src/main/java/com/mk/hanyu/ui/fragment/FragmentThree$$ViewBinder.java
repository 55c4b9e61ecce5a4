/*
 * Binds the three views of a FragmentThree layout into the fragment's fields, sends clicks on the
 * add button to target.onClick(), and returns an unbinder that undoes this. Each id is looked up
 * as a required view and cast to the field's type. The unbinder keeps its own reference to the
 * button view so it can detach the click listener later. unbind may be called only once: the
 * second call throws because the target has been cleared.
 */
package com.mk.hanyu.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mk.hanyu.main.R;

public class FragmentThree$$ViewBinder<T extends FragmentThree> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // createUnbinder is a protected hook, so a subclass can return its own InnerUnbinder
        // subtype.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.recycler_fragment_three, "field 'mRecyclerFragmentThree'");
        target.mRecyclerFragmentThree = finder.castView(view, R.id.recycler_fragment_three, "field 'mRecyclerFragmentThree'");
        view = finder.findRequiredView(source, R.id.frag_three_bga_refresg_layout, "field 'mFragThreeBgaRefresgLayout'");
        target.mFragThreeBgaRefresgLayout = finder.castView(view, R.id.frag_three_bga_refresg_layout, "field 'mFragThreeBgaRefresgLayout'");
        // The description names both the field and the click method, since this one view serves
        // both bindings.
        view = finder.findRequiredView(source, R.id.tv_fragment_quanzi_add, "field 'mTvFragmentQuanziAdd' and method 'onClick'");
        target.mTvFragmentQuanziAdd = finder.castView(view, R.id.tv_fragment_quanzi_add, "field 'mTvFragmentQuanziAdd'");
        // Kept on the unbinder so unbind can reach the view after target.mTvFragmentQuanziAdd has
        // been nulled.
        unbinder.tvFragmentQuanziAddView = view;
        // The debouncing listener suppresses rapid repeat clicks, so onClick is not fired twice by
        // one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends FragmentThree> implements Unbinder {
        View tvFragmentQuanziAddView;
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means bindings were already cleared, so a repeated unbind fails
            // instead of touching the fragment again.
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * The listener is removed through the stored view, not through the target field that is
         * nulled on the next line.
         */
        protected void unbind(T target) {
            target.mRecyclerFragmentThree = null;
            target.mFragThreeBgaRefresgLayout = null;
            tvFragmentQuanziAddView.setOnClickListener(null);
            target.mTvFragmentQuanziAdd = null;
        }
    }
}
