/*
 * Binds the 31 TextView fields of an IntentionDetail1Fragment to views found by resource id in a
 * source, and returns an Unbinder that later sets the same fields back to null. bind looks up each
 * id with findRequiredView, casts the view with castView, and stores it in the matching field of
 * the target. createUnbinder supplies the InnerUnbinder that holds the target from bind until
 * unbind. The expected call order is one bind, then at most one unbind on the object it returned;
 * a second unbind throws.
 */
package com.mk.hanyu.intentionfragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

/**
 * T is bounded by IntentionDetail1Fragment so bind can write that fragment's package-private view
 * fields directly, which also requires this class to sit in the same package as the fragment.
 */
public class IntentionDetail1Fragment$$ViewBinder<T extends IntentionDetail1Fragment> implements ViewBinder<T> {
  /**
   * The unbinder is created before any lookup, so if a lookup throws partway, the fields already
   * assigned keep their views and no unbinder is returned to the caller.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Going through the overridable createUnbinder hook, rather than constructing InnerUnbinder
    // here, lets a subclass return its own unbinder that clears extra fields.
    InnerUnbinder unbinder = createUnbinder(target);

    // One scratch variable is reused for every lookup; each pair of lines finds a view by id and
    // then casts and stores it.
    View view;
    // findRequiredView throws when source has no view with this id, and the quoted description
    // names the field in the resulting message so the failing binding can be identified.
    view = finder.findRequiredView(source, R.id.intention_client_detail_customer_code, "field 'intentionClientDetailCustomerCode'");
    // castView checks the found view against the field's type (TextView here) and fails with the
    // same description if it cannot be cast, rather than failing later at first use.
    target.intentionClientDetailCustomerCode = finder.castView(view, R.id.intention_client_detail_customer_code, "field 'intentionClientDetailCustomerCode'");
    view = finder.findRequiredView(source, R.id.intention_client_detail_customer_name, "field 'intentionClientDetailCustomerName'");
    target.intentionClientDetailCustomerName = finder.castView(view, R.id.intention_client_detail_customer_name, "field 'intentionClientDetailCustomerName'");
    view = finder.findRequiredView(source, R.id.intention_client_detail_lease_name, "field 'intentionClientDetailLeaseName'");
    target.intentionClientDetailLeaseName = finder.castView(view, R.id.intention_client_detail_lease_name, "field 'intentionClientDetailLeaseName'");
    view = finder.findRequiredView(source, R.id.intention_client_detail_housing_address, "field 'intentionClientDetailHousingAddress'");
    target.intentionClientDetailHousingAddress = finder.castView(view, R.id.intention_client_detail_housing_address, "field 'intentionClientDetailHousingAddress'");
    view = finder.findRequiredView(source, R.id.intention_client_detail_floor_space, "field 'intentionClientDetailFloorSpace'");
    target.intentionClientDetailFloorSpace = finder.castView(view, R.id.intention_client_detail_floor_space, "field 'intentionClientDetailFloorSpace'");
    view = finder.findRequiredView(source, R.id.intention_client_detail_property_type, "field 'intentionClientDetailPropertyType'");
    target.intentionClientDetailPropertyType = finder.castView(view, R.id.intention_client_detail_property_type, "field 'intentionClientDetailPropertyType'");
    view = finder.findRequiredView(source, R.id.intention_client_detail_plan_begin_date, "field 'intentionClientDetailPlanBeginDate'");
    target.intentionClientDetailPlanBeginDate = finder.castView(view, R.id.intention_client_detail_plan_begin_date, "field 'intentionClientDetailPlanBeginDate'");
    view = finder.findRequiredView(source, R.id.intention_client_detail_plan_end_date, "field 'intentionClientDetailPlanEndDate'");
    target.intentionClientDetailPlanEndDate = finder.castView(view, R.id.intention_client_detail_plan_end_date, "field 'intentionClientDetailPlanEndDate'");
    view = finder.findRequiredView(source, R.id.intention_client_detail_lease_term, "field 'intentionClientDetailLeaseTerm'");
    target.intentionClientDetailLeaseTerm = finder.castView(view, R.id.intention_client_detail_lease_term, "field 'intentionClientDetailLeaseTerm'");
    view = finder.findRequiredView(source, R.id.intention_client_detail_if_rent, "field 'intentionClientDetailIfRent'");
    target.intentionClientDetailIfRent = finder.castView(view, R.id.intention_client_detail_if_rent, "field 'intentionClientDetailIfRent'");
    view = finder.findRequiredView(source, R.id.intention_client_detail_rent_begin_date, "field 'intentionClientDetailRentBeginDate'");
    target.intentionClientDetailRentBeginDate = finder.castView(view, R.id.intention_client_detail_rent_begin_date, "field 'intentionClientDetailRentBeginDate'");
    view = finder.findRequiredView(source, R.id.intention_client_detail_rent_end_date, "field 'intentionClientDetailRentEndDate'");
    target.intentionClientDetailRentEndDate = finder.castView(view, R.id.intention_client_detail_rent_end_date, "field 'intentionClientDetailRentEndDate'");
    view = finder.findRequiredView(source, R.id.intention_client_detail_monthly_rent, "field 'intentionClientDetailMonthlyRent'");
    target.intentionClientDetailMonthlyRent = finder.castView(view, R.id.intention_client_detail_monthly_rent, "field 'intentionClientDetailMonthlyRent'");
    view = finder.findRequiredView(source, R.id.intention_client_detail_classification, "field 'intentionClientDetailClassification'");
    target.intentionClientDetailClassification = finder.castView(view, R.id.intention_client_detail_classification, "field 'intentionClientDetailClassification'");
    view = finder.findRequiredView(source, R.id.intention_client_detail_current_account, "field 'intentionClientDetailCurrentAccount'");
    target.intentionClientDetailCurrentAccount = finder.castView(view, R.id.intention_client_detail_current_account, "field 'intentionClientDetailCurrentAccount'");
    view = finder.findRequiredView(source, R.id.intention_client_detail_record_prople, "field 'intentionClientDetailRecordProple'");
    target.intentionClientDetailRecordProple = finder.castView(view, R.id.intention_client_detail_record_prople, "field 'intentionClientDetailRecordProple'");
    view = finder.findRequiredView(source, R.id.intention_client_detail_emergency_prople, "field 'intentionClientDetailEmergencyProple'");
    target.intentionClientDetailEmergencyProple = finder.castView(view, R.id.intention_client_detail_emergency_prople, "field 'intentionClientDetailEmergencyProple'");
    // The pairs do not depend on one another, so their order only decides which missing or
    // mistyped id is reported first.
    view = finder.findRequiredView(source, R.id.intention_client_detail_c_phone, "field 'intentionClientDetailCPhone'");
    target.intentionClientDetailCPhone = finder.castView(view, R.id.intention_client_detail_c_phone, "field 'intentionClientDetailCPhone'");
    view = finder.findRequiredView(source, R.id.intention_client_detail_contract_template, "field 'intentionClientDetailContractTemplate'");
    target.intentionClientDetailContractTemplate = finder.castView(view, R.id.intention_client_detail_contract_template, "field 'intentionClientDetailContractTemplate'");
    view = finder.findRequiredView(source, R.id.intention_client_detail_lease_status, "field 'intentionClientDetailLeaseStatus'");
    target.intentionClientDetailLeaseStatus = finder.castView(view, R.id.intention_client_detail_lease_status, "field 'intentionClientDetailLeaseStatus'");
    view = finder.findRequiredView(source, R.id.intention_client_detail_let_type, "field 'intentionClientDetailLetType'");
    target.intentionClientDetailLetType = finder.castView(view, R.id.intention_client_detail_let_type, "field 'intentionClientDetailLetType'");
    view = finder.findRequiredView(source, R.id.intention_client_detail_annual_rent, "field 'intentionClientDetailAnnualRent'");
    target.intentionClientDetailAnnualRent = finder.castView(view, R.id.intention_client_detail_annual_rent, "field 'intentionClientDetailAnnualRent'");
    view = finder.findRequiredView(source, R.id.intention_client_detail_property_fee, "field 'intentionClientDetailPropertyFee'");
    target.intentionClientDetailPropertyFee = finder.castView(view, R.id.intention_client_detail_property_fee, "field 'intentionClientDetailPropertyFee'");
    view = finder.findRequiredView(source, R.id.intention_client_detail_price, "field 'intentionClientDetailPrice'");
    target.intentionClientDetailPrice = finder.castView(view, R.id.intention_client_detail_price, "field 'intentionClientDetailPrice'");
    view = finder.findRequiredView(source, R.id.intention_client_detail_bond, "field 'intentionClientDetailBond'");
    target.intentionClientDetailBond = finder.castView(view, R.id.intention_client_detail_bond, "field 'intentionClientDetailBond'");
    view = finder.findRequiredView(source, R.id.intention_client_detail_nyear, "field 'intentionClientDetailNyear'");
    target.intentionClientDetailNyear = finder.castView(view, R.id.intention_client_detail_nyear, "field 'intentionClientDetailNyear'");
    view = finder.findRequiredView(source, R.id.intention_client_detail_nmonth, "field 'intentionClientDetailNmonth'");
    target.intentionClientDetailNmonth = finder.castView(view, R.id.intention_client_detail_nmonth, "field 'intentionClientDetailNmonth'");
    view = finder.findRequiredView(source, R.id.intention_client_detail_nday, "field 'intentionClientDetailNday'");
    target.intentionClientDetailNday = finder.castView(view, R.id.intention_client_detail_nday, "field 'intentionClientDetailNday'");
    view = finder.findRequiredView(source, R.id.intention_client_detail_total_amount, "field 'intentionClientDetailTotalAmount'");
    target.intentionClientDetailTotalAmount = finder.castView(view, R.id.intention_client_detail_total_amount, "field 'intentionClientDetailTotalAmount'");
    view = finder.findRequiredView(source, R.id.intention_client_detail_maximum_amount, "field 'intentionClientDetailMaximumAmount'");
    target.intentionClientDetailMaximumAmount = finder.castView(view, R.id.intention_client_detail_maximum_amount, "field 'intentionClientDetailMaximumAmount'");
    view = finder.findRequiredView(source, R.id.intention_client_detail_p_remarks, "field 'intentionClientDetailPRemarks'");
    // This is the last of the 31 lookups; each field assigned in this method needs a matching null
    // assignment in InnerUnbinder.unbind(T).
    target.intentionClientDetailPRemarks = finder.castView(view, R.id.intention_client_detail_p_remarks, "field 'intentionClientDetailPRemarks'");

    // The returned unbinder holds the target, so the caller keeps it to clear these fields later.
    return unbinder;
  }

  /**
   * A new unbinder is made on every bind call, so each binding gets its own one-shot unbinder
   * rather than sharing state.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Static nested class, so it keeps no reference to the ViewBinder; its only link to the fragment
   * is the target field, and setting that to null marks the unbinder as spent.
   */
  protected static class InnerUnbinder<T extends IntentionDetail1Fragment> implements Unbinder {
    /**
     * Non-null from construction until the first unbind, and null afterwards; unbind() uses this
     * to detect a repeated call.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Declared final so the check, clear and drop sequence cannot be skipped; a subclass changes
     * what gets cleared by overriding unbind(T) instead.
     */
    @Override
    public final void unbind() {
      // A null target means unbind already ran once, so a second call fails immediately instead of
      // silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The fields are cleared before the reference is dropped, because unbind(T) needs the target
      // to reach them.
      unbind(target);
      // Dropping the reference stops this unbinder from holding the fragment after the views are
      // released.
      target = null;
    }

    /**
     * Sets back to null, one for one, the 31 fields that bind assigned; a field added to bind must
     * also be added here or it keeps its view after unbind.
     */
    protected void unbind(T target) {
      target.intentionClientDetailCustomerCode = null;
      target.intentionClientDetailCustomerName = null;
      target.intentionClientDetailLeaseName = null;
      target.intentionClientDetailHousingAddress = null;
      target.intentionClientDetailFloorSpace = null;
      target.intentionClientDetailPropertyType = null;
      target.intentionClientDetailPlanBeginDate = null;
      target.intentionClientDetailPlanEndDate = null;
      target.intentionClientDetailLeaseTerm = null;
      target.intentionClientDetailIfRent = null;
      target.intentionClientDetailRentBeginDate = null;
      target.intentionClientDetailRentEndDate = null;
      target.intentionClientDetailMonthlyRent = null;
      target.intentionClientDetailClassification = null;
      target.intentionClientDetailCurrentAccount = null;
      target.intentionClientDetailRecordProple = null;
      target.intentionClientDetailEmergencyProple = null;
      target.intentionClientDetailCPhone = null;
      target.intentionClientDetailContractTemplate = null;
      target.intentionClientDetailLeaseStatus = null;
      target.intentionClientDetailLetType = null;
      target.intentionClientDetailAnnualRent = null;
      target.intentionClientDetailPropertyFee = null;
      target.intentionClientDetailPrice = null;
      target.intentionClientDetailBond = null;
      target.intentionClientDetailNyear = null;
      target.intentionClientDetailNmonth = null;
      target.intentionClientDetailNday = null;
      target.intentionClientDetailTotalAmount = null;
      target.intentionClientDetailMaximumAmount = null;
      // Last field cleared; after this the fragment holds no view references from this binding.
      target.intentionClientDetailPRemarks = null;
    }
  }
}
