/*
 * Binds the three views of ModelsActivity's layout into its fields and returns an unbinder that
 * clears them. bind looks up each id in the source, casts the found view to the field's type and
 * assigns it. The returned InnerUnbinder keeps the activity until its one allowed unbind call
 * nulls the same three fields.
 */
package com.mk.hanyu.ui.fragment1.models;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

/**
 * 绑定器
 */
public class ModelsActivity$$ViewBinder<T extends ModelsActivity> implements ViewBinder<T> {


    /**
     * 开始绑定
     */
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {

        InnerUnbinder<T> unbinder = createUnbinder(target);

        View view;
        // findRequiredView fails when the id is missing from the layout; the quoted field name
        // only labels that failure.
        view = finder.findRequiredView(source, R.id.tv_model_back, "field 'tv_model_back'");

        target.tv_model_back =finder.castView(view, R.id.tv_model_back, "field 'tv_model_back'");
        view = finder.findRequiredView(source, R.id.listview_model, "field 'listview_model'");

        target.listview_model =finder.castView(view, R.id.listview_model, "field 'listview_model'");

        view = finder.findRequiredView(source, R.id.activity_models, "field 'mActivityModels'");

        target.mActivityModels =finder.castView(view, R.id.activity_models, "field 'mActivityModels'");

        return unbinder;
    }

    /**
     * Subclass binders can override this to return an InnerUnbinder subclass whose unbind(T) also
     * clears their own fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target){
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends ModelsActivity> implements Unbinder {
        /**
         * 目标
         */
        private T target;

        /**
         * 构造器
         *
         * @param target target
         */
        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * 解绑
         *
         */
        @Override
        public final void unbind() {
            // Because target is cleared after the first call, a second unbind throws instead of
            // nulling the fields twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * 解绑
         *
         * @param target T
         */
        protected void unbind(T target) {
            target.tv_model_back = null;
            target.listview_model = null;
            target.mActivityModels = null;



        }
    }
}
