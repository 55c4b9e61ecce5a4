/*
 * Binds the fragment's single RecyclerView field from its layout id and returns an unbinder that
 * sets it back to null. The lookup is required, so a layout without that id fails at bind time.
 * The unbinder keeps the fragment until its first unbind call; any later call throws
 * IllegalStateException.
 */
package com.mk.hanyu.ui.approvefragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class ContractAbsolveLeaseTermFragment$$ViewBinder<T extends ContractAbsolveLeaseTermFragment> implements ViewBinder<T> {

    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder holds the target so that unbind can clear it even after the binder itself
        // is gone.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = (View) finder.findRequiredView(source, R.id.contract_absolve_lease_term_fragmentRv, "field 'contractAbsolveLeaseTermRv'");
        target.contractAbsolveLeaseTermRv = (RecyclerView) finder.castView(view, R.id.contract_absolve_lease_term_fragmentRv, "field 'contractAbsolveLeaseTermRv'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) { return new InnerUnbinder<>(target); }

    protected static class InnerUnbinder<T extends ContractAbsolveLeaseTermFragment> implements Unbinder {

        private T target;


        protected InnerUnbinder(T target) {
            this.target = target;
        }

        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Once this field is cleared, code that still runs afterwards, such as a late network
         * callback, must check it for null.
         */
        protected void unbind(T target) {target.contractAbsolveLeaseTermRv = null;}
    }
}
