/*
 * Binds the 34 TextView fields of EStateCustomerMsg to views in its inflated layout, and clears
 * them again later. bind looks up each layout id in source through the Finder, casts the view to
 * the field's type and assigns it. It then returns an InnerUnbinder that holds the fragment.
 * Calling unbind on that object sets every one of those fields to null once, and a second call
 * throws. The ids and fields listed here must stay in step with the @BindView fields declared on
 * the fragment.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

/**
 * Unchecked warnings are silenced because castView's generic result is assigned straight to the
 * TextView fields with no explicit cast here.
 */
@SuppressWarnings("unchecked")
public class EStateCustomerMsg$$ViewBinder<T extends EStateCustomerMsg> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup; it only carries each found view from findRequiredView
    // to castView.
    View view;
    // For example, the view with id es_customer_name is found here, checked and cast on the next
    // line, and stored in esCustomerName; every following pair repeats this for one field.
    view = finder.findRequiredView(source, R.id.es_customer_name, "field 'esCustomerName'");
    target.esCustomerName = finder.castView(view, R.id.es_customer_name, "field 'esCustomerName'");
    view = finder.findRequiredView(source, R.id.es_customer_type, "field 'esCustomerType'");
    target.esCustomerType = finder.castView(view, R.id.es_customer_type, "field 'esCustomerType'");
    view = finder.findRequiredView(source, R.id.es_customer_sex, "field 'esCustomerSex'");
    target.esCustomerSex = finder.castView(view, R.id.es_customer_sex, "field 'esCustomerSex'");
    view = finder.findRequiredView(source, R.id.es_customer_yyzz, "field 'esCustomerYyzz'");
    target.esCustomerYyzz = finder.castView(view, R.id.es_customer_yyzz, "field 'esCustomerYyzz'");
    view = finder.findRequiredView(source, R.id.es_customer_ID, "field 'esCustomerID'");
    target.esCustomerID = finder.castView(view, R.id.es_customer_ID, "field 'esCustomerID'");
    view = finder.findRequiredView(source, R.id.es_customer_sw_num, "field 'esCustomerSwNum'");
    target.esCustomerSwNum = finder.castView(view, R.id.es_customer_sw_num, "field 'esCustomerSwNum'");
    view = finder.findRequiredView(source, R.id.es_customer_brithday, "field 'esCustomerBrithday'");
    target.esCustomerBrithday = finder.castView(view, R.id.es_customer_brithday, "field 'esCustomerBrithday'");
    view = finder.findRequiredView(source, R.id.es_customer_ns, "field 'esCustomerNs'");
    target.esCustomerNs = finder.castView(view, R.id.es_customer_ns, "field 'esCustomerNs'");
    view = finder.findRequiredView(source, R.id.es_customer_bank_num, "field 'esCustomerBankNum'");
    target.esCustomerBankNum = finder.castView(view, R.id.es_customer_bank_num, "field 'esCustomerBankNum'");
    view = finder.findRequiredView(source, R.id.es_customer_company_name, "field 'esCustomerCompanyName'");
    target.esCustomerCompanyName = finder.castView(view, R.id.es_customer_company_name, "field 'esCustomerCompanyName'");
    view = finder.findRequiredView(source, R.id.es_customer_contracts, "field 'esCustomerContracts'");
    target.esCustomerContracts = finder.castView(view, R.id.es_customer_contracts, "field 'esCustomerContracts'");
    view = finder.findRequiredView(source, R.id.es_customer_address_company, "field 'esCustomerAddressCompany'");
    target.esCustomerAddressCompany = finder.castView(view, R.id.es_customer_address_company, "field 'esCustomerAddressCompany'");
    view = finder.findRequiredView(source, R.id.es_customer_address, "field 'esCustomerAddress'");
    target.esCustomerAddress = finder.castView(view, R.id.es_customer_address, "field 'esCustomerAddress'");
    view = finder.findRequiredView(source, R.id.es_customer_phone_company, "field 'esCustomerPhoneCompany'");
    target.esCustomerPhoneCompany = finder.castView(view, R.id.es_customer_phone_company, "field 'esCustomerPhoneCompany'");
    view = finder.findRequiredView(source, R.id.es_customer_phone1, "field 'esCustomerPhone1'");
    target.esCustomerPhone1 = finder.castView(view, R.id.es_customer_phone1, "field 'esCustomerPhone1'");
    view = finder.findRequiredView(source, R.id.es_customer_yb, "field 'esCustomerYb'");
    target.esCustomerYb = finder.castView(view, R.id.es_customer_yb, "field 'esCustomerYb'");
    view = finder.findRequiredView(source, R.id.es_customer_phone2, "field 'esCustomerPhone2'");
    target.esCustomerPhone2 = finder.castView(view, R.id.es_customer_phone2, "field 'esCustomerPhone2'");
    view = finder.findRequiredView(source, R.id.es_customer_jl_time, "field 'esCustomerJlTime'");
    target.esCustomerJlTime = finder.castView(view, R.id.es_customer_jl_time, "field 'esCustomerJlTime'");
    view = finder.findRequiredView(source, R.id.es_customer_man_error, "field 'esCustomerManError'");
    target.esCustomerManError = finder.castView(view, R.id.es_customer_man_error, "field 'esCustomerManError'");
    view = finder.findRequiredView(source, R.id.es_customer_rz_time, "field 'esCustomerRzTime'");
    target.esCustomerRzTime = finder.castView(view, R.id.es_customer_rz_time, "field 'esCustomerRzTime'");
    view = finder.findRequiredView(source, R.id.es_customer_phone_error, "field 'esCustomerPhoneError'");
    target.esCustomerPhoneError = finder.castView(view, R.id.es_customer_phone_error, "field 'esCustomerPhoneError'");
    view = finder.findRequiredView(source, R.id.es_customer_pay_time, "field 'esCustomerPayTime'");
    target.esCustomerPayTime = finder.castView(view, R.id.es_customer_pay_time, "field 'esCustomerPayTime'");
    view = finder.findRequiredView(source, R.id.es_customer_pay_type, "field 'esCustomerPayType'");
    target.esCustomerPayType = finder.castView(view, R.id.es_customer_pay_type, "field 'esCustomerPayType'");
    view = finder.findRequiredView(source, R.id.es_customer_zm, "field 'esCustomerZm'");
    target.esCustomerZm = finder.castView(view, R.id.es_customer_zm, "field 'esCustomerZm'");
    view = finder.findRequiredView(source, R.id.es_customer_ys, "field 'esCustomerYs'");
    target.esCustomerYs = finder.castView(view, R.id.es_customer_ys, "field 'esCustomerYs'");
    view = finder.findRequiredView(source, R.id.es_customer_cqz, "field 'esCustomerCqz'");
    target.esCustomerCqz = finder.castView(view, R.id.es_customer_cqz, "field 'esCustomerCqz'");
    view = finder.findRequiredView(source, R.id.es_customer_da_num, "field 'esCustomerDaNum'");
    target.esCustomerDaNum = finder.castView(view, R.id.es_customer_da_num, "field 'esCustomerDaNum'");
    view = finder.findRequiredView(source, R.id.es_customer_da_content, "field 'esCustomerDaContent'");
    target.esCustomerDaContent = finder.castView(view, R.id.es_customer_da_content, "field 'esCustomerDaContent'");
    view = finder.findRequiredView(source, R.id.es_customer_nqyz_day, "field 'esCustomerNqyzDay'");
    target.esCustomerNqyzDay = finder.castView(view, R.id.es_customer_nqyz_day, "field 'esCustomerNqyzDay'");
    view = finder.findRequiredView(source, R.id.es_customer_delete_year, "field 'esCustomerDeleteYear'");
    target.esCustomerDeleteYear = finder.castView(view, R.id.es_customer_delete_year, "field 'esCustomerDeleteYear'");
    view = finder.findRequiredView(source, R.id.es_customer_gz, "field 'esCustomerGz'");
    target.esCustomerGz = finder.castView(view, R.id.es_customer_gz, "field 'esCustomerGz'");
    view = finder.findRequiredView(source, R.id.es_customer_bz, "field 'esCustomerBz'");
    target.esCustomerBz = finder.castView(view, R.id.es_customer_bz, "field 'esCustomerBz'");
    view = finder.findRequiredView(source, R.id.es_customer_marray, "field 'esCustomerMarray'");
    target.esCustomerMarray = finder.castView(view, R.id.es_customer_marray, "field 'esCustomerMarray'");
    view = finder.findRequiredView(source, R.id.es_customer_zzjgdm, "field 'esCustomerZzjgdm'");
    target.esCustomerZzjgdm = finder.castView(view, R.id.es_customer_zzjgdm, "field 'esCustomerZzjgdm'");
    // The returned unbinder is the caller's only handle for clearing these bindings, so it has to
    // be kept until the view is torn down.
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own InnerUnbinder subclass that also clears
   * fields added by a subclass of the fragment.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Static, so it keeps no reference to the binder, only to the fragment it must clear.
   */
  protected static class InnerUnbinder<T extends EStateCustomerMsg> implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null afterwards marks the bindings as
     * already cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the guard and the release of target always run; subclasses change what is cleared
     * by overriding unbind(T) instead.
     */
    @Override
    public final void unbind() {
      // A second unbind on the same object is rejected here rather than silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference means the unbinder no longer keeps the fragment reachable.
      target = null;
    }

    /**
     * Nulls the same 34 fields that bind assigned, so the fragment stops holding views from a
     * destroyed layout. After this the fragment must not touch these fields until bind runs again.
     */
    protected void unbind(T target) {
      target.esCustomerName = null;
      target.esCustomerType = null;
      target.esCustomerSex = null;
      target.esCustomerYyzz = null;
      target.esCustomerID = null;
      target.esCustomerSwNum = null;
      target.esCustomerBrithday = null;
      target.esCustomerNs = null;
      target.esCustomerBankNum = null;
      target.esCustomerCompanyName = null;
      target.esCustomerContracts = null;
      target.esCustomerAddressCompany = null;
      target.esCustomerAddress = null;
      target.esCustomerPhoneCompany = null;
      target.esCustomerPhone1 = null;
      target.esCustomerYb = null;
      target.esCustomerPhone2 = null;
      target.esCustomerJlTime = null;
      target.esCustomerManError = null;
      target.esCustomerRzTime = null;
      target.esCustomerPhoneError = null;
      target.esCustomerPayTime = null;
      target.esCustomerPayType = null;
      target.esCustomerZm = null;
      target.esCustomerYs = null;
      target.esCustomerCqz = null;
      target.esCustomerDaNum = null;
      target.esCustomerDaContent = null;
      target.esCustomerNqyzDay = null;
      target.esCustomerDeleteYear = null;
      target.esCustomerGz = null;
      target.esCustomerBz = null;
      target.esCustomerMarray = null;
      target.esCustomerZzjgdm = null;
    }
  }
}
