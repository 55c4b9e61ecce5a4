/*
 * Binds the eight TextView fields of EStateFamilyMsgFragment to views looked up by resource id in
 * the given source, and returns an Unbinder that later sets those same fields back to null. bind
 * first creates the unbinder through the overridable createUnbinder, then assigns each field in
 * turn. The InnerUnbinder holds the target until unbind is called, and it may be called only once.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class EStateFamilyMsgFragment$$ViewBinder<T extends EStateFamilyMsgFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is built before any lookup, through createUnbinder, so that a subclass can
        // supply its own InnerUnbinder subtype.
        EStateFamilyMsgFragment$$ViewBinder.InnerUnbinder<T> unbinder = this.createUnbinder(target);
        View view;
        // Each field uses findRequiredView and then castView; the quoted description names the
        // field in the exception Butter Knife raises when the view is missing or is not a
        // TextView.
        view = finder.findRequiredView(source, R.id.tv_family_relation, "field 'tvFamilyRelation'");
        target.tvFamilyRelation = (TextView)finder.castView(view, R.id.tv_family_relation, "field 'tvFamilyRelation'");
        view = finder.findRequiredView(source, R.id.tv_family_name, "field 'tvFamilyName'");
        target.tvFamilyName = (TextView)finder.castView(view, R.id.tv_family_name, "field 'tvFamilyName'");
        view = finder.findRequiredView(source, R.id.tv_family_sex, "field 'tvFamilySex'");
        target.tvFamilySex = (TextView)finder.castView(view, R.id.tv_family_sex, "field 'tvFamilySex'");
        view = finder.findRequiredView(source, R.id.tv_family_birthday, "field 'tvFamilyBirthday'");
        target.tvFamilyBirthday = (TextView)finder.castView(view, R.id.tv_family_birthday, "field 'tvFamilyBirthday'");
        view = finder.findRequiredView(source, R.id.tv_family_marrary, "field 'tvFamilyMarrary'");
        target.tvFamilyMarrary = (TextView)finder.castView(view, R.id.tv_family_marrary, "field 'tvFamilyMarrary'");
        view = finder.findRequiredView(source, R.id.tv_family_phone, "field 'tvFamilyPhone'");
        target.tvFamilyPhone = (TextView)finder.castView(view, R.id.tv_family_phone, "field 'tvFamilyPhone'");
        view = finder.findRequiredView(source, R.id.tv_family_work_address, "field 'tvFamilyWorkAddress'");
        target.tvFamilyWorkAddress = (TextView)finder.castView(view, R.id.tv_family_work_address, "field 'tvFamilyWorkAddress'");
        view = finder.findRequiredView(source, R.id.tv_family_ID, "field 'tvFamilyID'");
        target.tvFamilyID = (TextView)finder.castView(view, R.id.tv_family_ID, "field 'tvFamilyID'");
        return unbinder;
    }

    /**
     * A hook for subclasses; the default wraps the target in a plain InnerUnbinder.
     */
    protected EStateFamilyMsgFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new EStateFamilyMsgFragment$$ViewBinder.InnerUnbinder<>(target);
    }

    /**
     * Holds the bound fragment between bind and unbind; a null target means the bindings were
     * already cleared.
     */
    protected static class InnerUnbinder<T extends EStateFamilyMsgFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call throws instead of clearing the fields again.
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                // The fields are cleared before the reference is dropped, so unbind(T) receives
                // the live target.
                this.unbind(this.target);
                this.target = null;
            }
        }

        /**
         * Clears exactly the fields that bind assigned; a field added to bind needs a matching
         * line here.
         */
        protected void unbind(T target) {
            target.tvFamilyRelation = null;
            target.tvFamilyName = null;
            target.tvFamilySex = null;
            target.tvFamilyBirthday = null;
            target.tvFamilyMarrary = null;
            target.tvFamilyPhone = null;
            target.tvFamilyWorkAddress = null;
            target.tvFamilyID = null;
        }
    }
}
