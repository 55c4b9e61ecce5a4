/*
 * Binds three views of FirstActivity's layout to its fields and clears them again. bind looks up
 * each id through the Finder, casts the view to the field's type and assigns it to the target. It
 * then returns an InnerUnbinder holding that target, whose unbind nulls the same three fields.
 */
package com.mk.hanyu.ui.fuctionModel.login;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class FirstActivity$$ViewBinder<T extends FirstActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);

        // The quoted description names the field, so a lookup or cast error for this id identifies
        // which field it was for.
        View view1 = (View) finder.findRequiredView(source, R.id.selected_company_search, "field 'selectedCompanySearch'");
        target.selectedCompanySearch = (ImageView) finder.castView(view1, R.id.selected_company_search, "field 'selectedCompanySearch'");
        View view2 = (View) finder.findRequiredView(source, R.id.selected_company, "field 'selectedCompanyRv'");
        target.selectedCompanyRv = (RecyclerView) finder.castView(view2, R.id.selected_company, "field 'selectedCompanyRv'");
        View view3 = (View) finder.findRequiredView(source, R.id.selected_company_searchEt, "field 'selectedCompanySearchEt'");
        target.selectedCompanySearchEt = (EditText) finder.castView(view3, R.id.selected_company_searchEt, "field 'selectedCompanySearchEt'");
        return unbinder;
    }

    /**
     * bind always gets its unbinder through this call, so a subclass can return its own
     * InnerUnbinder.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);

    }

    protected static class InnerUnbinder<T extends FirstActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The target is nulled after the first unbind, which makes a second call fail here
            // instead of touching the activity again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Clearing these three fields drops the activity's references to the bound views.
         */
        protected void unbind(T target) {
            target.selectedCompanySearch = null;
            target.selectedCompanyRv = null;
            target.selectedCompanySearchEt = null;
        }
    }
}
