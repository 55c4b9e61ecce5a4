/*
 * Binds the fragment's drop-down menu view into its mDropDownMenuNearby field and returns an
 * unbinder that later sets that field back to null; the unbinder can be used once.
 */
package com.mk.hanyu.ui.fragment2;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;
import com.mk.hanyu.view.DropDownMenu;

public class NearByFragment$$ViewBinder<T extends NearByFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The description string only names the field in the error raised when the layout has no
        // view with this id.
        view = finder.findRequiredView(source, R.id.dropDownMenu_nearby, "field 'mDropDownMenuNearby'");
        target.mDropDownMenuNearby = finder.castView(view, R.id.dropDownMenu_nearby, "field 'mDropDownMenuNearby'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends NearByFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is cleared after the first unbind, so a second call throws instead of nulling
            // the field again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.mDropDownMenuNearby = null;
        }
    }
}
