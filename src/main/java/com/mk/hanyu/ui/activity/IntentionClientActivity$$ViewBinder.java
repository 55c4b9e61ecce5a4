/*
 * Connects IntentionClientActivity's view fields to the views of a layout, wires eight of them to
 * its onViewClicked handler, and undoes all of it on request. bind looks up each id through the
 * Finder, casts the view to the field's declared type and stores it on the target. For each
 * clickable view it also records the View in an InnerUnbinder and installs a debounced listener.
 * The returned Unbinder's unbind removes those listeners and nulls every field set here, and it
 * can run only once.
 */
package com.mk.hanyu.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

/**
 * Implements the ButterKnife ViewBinder contract for IntentionClientActivity and any subclass; the
 * type parameter T lets a subclass activity reuse the same lookups and assignments.
 */
public class IntentionClientActivity$$ViewBinder<T extends IntentionClientActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded on it as
    // soon as it is found; unbind later needs those exact View objects to remove their listeners.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view1;
    // findRequiredView throws an IllegalStateException naming the quoted field and method when the
    // id is not found in source, so a layout missing any of these ids fails here instead of
    // leaving a null field behind.
    view1 = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView casts the found view to the declared type of target.back; if the layout uses an
    // incompatible widget class for this id, the cast fails with an error that names the field.
    target.back = finder.castView(view1, R.id.back, "field 'back'");
    // Kept so that unbind can call setOnClickListener(null) on this same view object.
    unbinder.backView = view1;
    // DebouncingOnClickListener drops a repeat click that arrives before the first one has been
    // handled, so a quick double tap on back normally reaches onViewClicked once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the single onViewClicked method, which tells the views
        // apart by their id.
        target.onViewClicked(p0);
      }
    });
    // intentionNext is bound as a field only: it gets no listener and no unbinder slot, so unbind
    // just nulls the field.
    view1 = finder.findRequiredView(source, R.id.intention_next, "field 'intentionNext'");
    target.intentionNext = finder.castView(view1, R.id.intention_next, "field 'intentionNext'");
    view1 = finder.findRequiredView(source, R.id.intention_client_customer_code, "field 'intentionClientCustomerCode'");
    target.intentionClientCustomerCode = finder.castView(view1, R.id.intention_client_customer_code, "field 'intentionClientCustomerCode'");
    view1 = finder.findRequiredView(source, R.id.intention_client_customer_name, "field 'intentionClientCustomerName'");
    target.intentionClientCustomerName = finder.castView(view1, R.id.intention_client_customer_name, "field 'intentionClientCustomerName'");
    view1 = finder.findRequiredView(source, R.id.intention_client_lease_name, "field 'intentionClientLeaseName'");
    target.intentionClientLeaseName = finder.castView(view1, R.id.intention_client_lease_name, "field 'intentionClientLeaseName'");
    view1 = finder.findRequiredView(source, R.id.intention_client_housing_address, "field 'intentionClientHousingAddress'");
    target.intentionClientHousingAddress = finder.castView(view1, R.id.intention_client_housing_address, "field 'intentionClientHousingAddress'");
    view1 = finder.findRequiredView(source, R.id.intention_client_floor_space, "field 'intentionClientFloorSpace'");
    target.intentionClientFloorSpace = finder.castView(view1, R.id.intention_client_floor_space, "field 'intentionClientFloorSpace'");
    view1 = finder.findRequiredView(source, R.id.intention_client_property_type, "field 'intentionClientPropertyType'");
    target.intentionClientPropertyType = finder.castView(view1, R.id.intention_client_property_type, "field 'intentionClientPropertyType'");
    // The plan begin label is both a field and a click target; its listener reaches the branch in
    // onViewClicked that opens the plan begin date picker.
    view1 = finder.findRequiredView(source, R.id.intention_client_plan_begin_date, "field 'intentionClientPlanBeginDate' and method 'onViewClicked'");
    target.intentionClientPlanBeginDate = finder.castView(view1, R.id.intention_client_plan_begin_date, "field 'intentionClientPlanBeginDate'");
    // Each view that gets a listener has its own slot on the unbinder, matching the eight ids
    // listed in the activity's @OnClick annotation.
    unbinder.planBeginDateView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view1 = finder.findRequiredView(source, R.id.intention_client_plan_end_date, "field 'intentionClientPlanEndDate' and method 'onViewClicked'");
    target.intentionClientPlanEndDate = finder.castView(view1, R.id.intention_client_plan_end_date, "field 'intentionClientPlanEndDate'");
    unbinder.planEndDateView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save view is declared as a TextView in the activity, yet it takes clicks like any other
    // view; the debounced listener keeps a fast repeat tap from entering the save branch a second
    // time before the first finishes.
    view1 = finder.findRequiredView(source, R.id.intention_save, "field 'intentionSave' and method 'onViewClicked'");
    target.intentionSave = finder.castView(view1, R.id.intention_save, "field 'intentionSave'");
    unbinder.intentionSaveView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view1 = finder.findRequiredView(source, R.id.intention_client_lease_term, "field 'intentionClientLeaseTerm'");
    target.intentionClientLeaseTerm = finder.castView(view1, R.id.intention_client_lease_term, "field 'intentionClientLeaseTerm'");
    // The two radio buttons are bound as plain fields; the activity installs their checked-change
    // listeners itself, and those listeners keep the pair exclusive and set the if_rent value.
    view1 = finder.findRequiredView(source, R.id.intention_client_if_rent_tiny_yes, "field 'intentionClientIfRentTinyYes'");
    target.intentionClientIfRentTinyYes = finder.castView(view1, R.id.intention_client_if_rent_tiny_yes, "field 'intentionClientIfRentTinyYes'");
    view1 = finder.findRequiredView(source, R.id.intention_client_if_rent_tiny_no, "field 'intentionClientIfRentTinyNo'");
    target.intentionClientIfRentTinyNo = finder.castView(view1, R.id.intention_client_if_rent_tiny_no, "field 'intentionClientIfRentTinyNo'");
    view1 = finder.findRequiredView(source, R.id.intention_client_rent_begin_date, "field 'intentionClientRentBeginDate' and method 'onViewClicked'");
    target.intentionClientRentBeginDate = finder.castView(view1, R.id.intention_client_rent_begin_date, "field 'intentionClientRentBeginDate'");
    unbinder.rentBeginDateView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rent end label gets a listener too; onViewClicked rebuilds its picker on every click
    // rather than reusing one.
    view1 = finder.findRequiredView(source, R.id.intention_client_rent_end_date, "field 'intentionClientRentEndDate' and method 'onViewClicked'");
    target.intentionClientRentEndDate = finder.castView(view1, R.id.intention_client_rent_end_date, "field 'intentionClientRentEndDate'");
    unbinder.rentEndDateView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view1 = finder.findRequiredView(source, R.id.intention_client_monthly_rent, "field 'intentionClientMonthlyRent'");
    target.intentionClientMonthlyRent = finder.castView(view1, R.id.intention_client_monthly_rent, "field 'intentionClientMonthlyRent'");
    view1 = finder.findRequiredView(source, R.id.intention_client_classification, "field 'intentionClientClassification'");
    target.intentionClientClassification = finder.castView(view1, R.id.intention_client_classification, "field 'intentionClientClassification'");
    view1 = finder.findRequiredView(source, R.id.intention_client_current_account, "field 'intentionClientCurrentAccount'");
    target.intentionClientCurrentAccount = finder.castView(view1, R.id.intention_client_current_account, "field 'intentionClientCurrentAccount'");
    view1 = finder.findRequiredView(source, R.id.intention_client_record_prople, "field 'intentionClientRecordProple'");
    target.intentionClientRecordProple = finder.castView(view1, R.id.intention_client_record_prople, "field 'intentionClientRecordProple'");
    view1 = finder.findRequiredView(source, R.id.intention_client_emergency_prople, "field 'intentionClientEmergencyProple'");
    target.intentionClientEmergencyProple = finder.castView(view1, R.id.intention_client_emergency_prople, "field 'intentionClientEmergencyProple'");
    view1 = finder.findRequiredView(source, R.id.intention_client_c_phone, "field 'intentionClientCPhone'");
    target.intentionClientCPhone = finder.castView(view1, R.id.intention_client_c_phone, "field 'intentionClientCPhone'");
    view1 = finder.findRequiredView(source, R.id.intention_client_contract_template, "field 'intentionClientContractTemplate'");
    target.intentionClientContractTemplate = finder.castView(view1, R.id.intention_client_contract_template, "field 'intentionClientContractTemplate'");
    view1 = finder.findRequiredView(source, R.id.intention_client_lease_status, "field 'intentionClientLeaseStatus'");
    target.intentionClientLeaseStatus = finder.castView(view1, R.id.intention_client_lease_status, "field 'intentionClientLeaseStatus'");
    view1 = finder.findRequiredView(source, R.id.intention_client_let_type, "field 'intentionClientLetType'");
    target.intentionClientLetType = finder.castView(view1, R.id.intention_client_let_type, "field 'intentionClientLetType'");
    view1 = finder.findRequiredView(source, R.id.intention_client_annual_rent, "field 'intentionClientAnnualRent'");
    target.intentionClientAnnualRent = finder.castView(view1, R.id.intention_client_annual_rent, "field 'intentionClientAnnualRent'");
    view1 = finder.findRequiredView(source, R.id.intention_client_property_fee, "field 'intentionClientPropertyFee'");
    target.intentionClientPropertyFee = finder.castView(view1, R.id.intention_client_property_fee, "field 'intentionClientPropertyFee'");
    view1 = finder.findRequiredView(source, R.id.intention_client_price, "field 'intentionClientPrice'");
    target.intentionClientPrice = finder.castView(view1, R.id.intention_client_price, "field 'intentionClientPrice'");
    view1 = finder.findRequiredView(source, R.id.intention_client_bond, "field 'intentionClientBond'");
    target.intentionClientBond = finder.castView(view1, R.id.intention_client_bond, "field 'intentionClientBond'");
    view1 = finder.findRequiredView(source, R.id.intention_client_nyear, "field 'intentionClientNyear'");
    target.intentionClientNyear = finder.castView(view1, R.id.intention_client_nyear, "field 'intentionClientNyear'");
    view1 = finder.findRequiredView(source, R.id.intention_client_nmonth, "field 'intentionClientNmonth'");
    target.intentionClientNmonth = finder.castView(view1, R.id.intention_client_nmonth, "field 'intentionClientNmonth'");
    view1 = finder.findRequiredView(source, R.id.intention_client_nday, "field 'intentionClientNday'");
    target.intentionClientNday = finder.castView(view1, R.id.intention_client_nday, "field 'intentionClientNday'");
    view1 = finder.findRequiredView(source, R.id.intention_client_total_amount, "field 'intentionClientTotalAmount'");
    target.intentionClientTotalAmount = finder.castView(view1, R.id.intention_client_total_amount, "field 'intentionClientTotalAmount'");
    view1 = finder.findRequiredView(source, R.id.intention_client_maximum_amount, "field 'intentionClientMaximumAmount'");
    target.intentionClientMaximumAmount = finder.castView(view1, R.id.intention_client_maximum_amount, "field 'intentionClientMaximumAmount'");
    view1 = finder.findRequiredView(source, R.id.intention_client_p_remarks, "field 'intentionClientPRemarks'");
    target.intentionClientPRemarks = finder.castView(view1, R.id.intention_client_p_remarks, "field 'intentionClientPRemarks'");
    view1 = finder.findRequiredView(source, R.id.intention_client_item_iname, "field 'intentionClientItemIname'");
    target.intentionClientItemIname = finder.castView(view1, R.id.intention_client_item_iname, "field 'intentionClientItemIname'");
    view1 = finder.findRequiredView(source, R.id.intention_client_rent_sta, "field 'intentionClientRentSta'");
    target.intentionClientRentSta = finder.castView(view1, R.id.intention_client_rent_sta, "field 'intentionClientRentSta'");
    view1 = finder.findRequiredView(source, R.id.intention_client_p_unit, "field 'intentionClientPUnit'");
    target.intentionClientPUnit = finder.castView(view1, R.id.intention_client_p_unit, "field 'intentionClientPUnit'");
    view1 = finder.findRequiredView(source, R.id.intention_client_payment_mode, "field 'intentionClientPaymentMode'");
    target.intentionClientPaymentMode = finder.castView(view1, R.id.intention_client_payment_mode, "field 'intentionClientPaymentMode'");
    // Begin date of the child row; like the other date labels it is clickable and recorded on the
    // unbinder.
    view1 = finder.findRequiredView(source, R.id.intention_client_b_date, "field 'intentionClientBDate' and method 'onViewClicked'");
    target.intentionClientBDate = finder.castView(view1, R.id.intention_client_b_date, "field 'intentionClientBDate'");
    unbinder.bDateView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view1 = finder.findRequiredView(source, R.id.intention_client_e_date, "field 'intentionClientEDate' and method 'onViewClicked'");
    target.intentionClientEDate = finder.castView(view1, R.id.intention_client_e_date, "field 'intentionClientEDate'");
    unbinder.eDateView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view1 = finder.findRequiredView(source, R.id.intention_client_amount_mo, "field 'intentionClientAmountMo'");
    target.intentionClientAmountMo = finder.castView(view1, R.id.intention_client_amount_mo, "field 'intentionClientAmountMo'");
    view1 = finder.findRequiredView(source, R.id.intention_client_p_bail, "field 'intentionClientPBail'");
    target.intentionClientPBail = finder.castView(view1, R.id.intention_client_p_bail, "field 'intentionClientPBail'");
    view1 = finder.findRequiredView(source, R.id.intention_client_p_circumstances, "field 'intentionClientPCircumstances'");
    target.intentionClientPCircumstances = finder.castView(view1, R.id.intention_client_p_circumstances, "field 'intentionClientPCircumstances'");
    // The returned unbinder holds the target and the eight clickable views; the caller must keep
    // it in order to release them later.
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can return its own InnerUnbinder subtype that clears
   * extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds what bind installed: the target, which is set to null once cleared, and one View for
   * each click listener it attached.
   */
  protected static class InnerUnbinder<T extends IntentionClientActivity> implements Unbinder {
    /**
     * Stays non-null until the first unbind; its nullness is the only record of whether the
     * bindings were already cleared.
     */
    private T target;

    /**
     * This field and the other View fields are package-private so bind can assign them directly;
     * each keeps its view until this unbinder itself is discarded.
     */
    View backView;

    View planBeginDateView;

    View planEndDateView;

    View intentionSaveView;

    View rentBeginDateView;

    View rentEndDateView;

    View bDateView;

    View eDateView;

    /**
     * The target is captured at creation time, before any view is bound.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws instead of clearing an activity that has already been cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The fields are cleared while target is still set; nulling target first would leave
      // unbind(target) with nothing to clear.
      unbind(target);
      target = null;
    }

    /**
     * Removes each listener before nulling the matching field, in the same id order bind used; a
     * subclass override can clear its own extra bindings and then call this.
     */
    protected void unbind(T target) {
      // Clearing the listener also drops the anonymous listener's reference to the activity, not
      // just the field reference.
      backView.setOnClickListener(null);
      target.back = null;
      target.intentionNext = null;
      target.intentionClientCustomerCode = null;
      target.intentionClientCustomerName = null;
      target.intentionClientLeaseName = null;
      target.intentionClientHousingAddress = null;
      target.intentionClientFloorSpace = null;
      target.intentionClientPropertyType = null;
      planBeginDateView.setOnClickListener(null);
      target.intentionClientPlanBeginDate = null;
      planEndDateView.setOnClickListener(null);
      target.intentionClientPlanEndDate = null;
      intentionSaveView.setOnClickListener(null);
      target.intentionSave = null;
      target.intentionClientLeaseTerm = null;
      target.intentionClientIfRentTinyYes = null;
      target.intentionClientIfRentTinyNo = null;
      rentBeginDateView.setOnClickListener(null);
      target.intentionClientRentBeginDate = null;
      rentEndDateView.setOnClickListener(null);
      target.intentionClientRentEndDate = null;
      target.intentionClientMonthlyRent = null;
      target.intentionClientClassification = null;
      target.intentionClientCurrentAccount = null;
      target.intentionClientRecordProple = null;
      target.intentionClientEmergencyProple = null;
      target.intentionClientCPhone = null;
      target.intentionClientContractTemplate = null;
      target.intentionClientLeaseStatus = null;
      target.intentionClientLetType = null;
      target.intentionClientAnnualRent = null;
      target.intentionClientPropertyFee = null;
      target.intentionClientPrice = null;
      target.intentionClientBond = null;
      target.intentionClientNyear = null;
      target.intentionClientNmonth = null;
      target.intentionClientNday = null;
      target.intentionClientTotalAmount = null;
      target.intentionClientMaximumAmount = null;
      target.intentionClientPRemarks = null;
      target.intentionClientItemIname = null;
      target.intentionClientRentSta = null;
      target.intentionClientPUnit = null;
      target.intentionClientPaymentMode = null;
      // The two child date views are released the same way as the other clickable ones: listener
      // first, then field.
      bDateView.setOnClickListener(null);
      target.intentionClientBDate = null;
      eDateView.setOnClickListener(null);
      target.intentionClientEDate = null;
      target.intentionClientAmountMo = null;
      target.intentionClientPBail = null;
      // After this last field is nulled, the target keeps no view references that came from this
      // binder.
      target.intentionClientPCircumstances = null;
    }
  }
}
