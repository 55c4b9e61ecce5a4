/*
 * Connects 31 TextView fields of a ContractDetailsFragment to views looked up by resource id, and
 * hands back an Unbinder that later clears those same fields. bind looks up each view through the
 * Finder, casts it and stores it in the target's package-visible field. createUnbinder supplies
 * the object that keeps the target until release. bind must finish before the fragment reads any
 * of these fields. Unbind may then be called once, after which every field is null again.
 */
package com.mk.hanyu.ui.approvefragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class ContractDetailsFragment$$ViewBinder<T extends ContractDetailsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is built before any lookup so that it holds the target even though the fields
    // are filled in afterwards; it keeps only the target reference, not the views.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup; it only carries each found view from findRequiredView
    // to the castView call on the next line.
    View view;
    // findRequiredView fails with an error that includes the description string when the id is not
    // present under source, so a layout missing any of these ids stops binding at that view;
    // castView then casts to the field's declared type, TextView.
    view = finder.findRequiredView(source, R.id.contract_detail_cnumber, "field 'contractDetailCnumber'");
    target.contractDetailCnumber = finder.castView(view, R.id.contract_detail_cnumber, "field 'contractDetailCnumber'");
    view = finder.findRequiredView(source, R.id.contract_detail_cname, "field 'contractDetailCname'");
    target.contractDetailCname = finder.castView(view, R.id.contract_detail_cname, "field 'contractDetailCname'");
    view = finder.findRequiredView(source, R.id.contract_detail_cbdate, "field 'contractDetailCbdate'");
    target.contractDetailCbdate = finder.castView(view, R.id.contract_detail_cbdate, "field 'contractDetailCbdate'");
    view = finder.findRequiredView(source, R.id.contract_detail_cedate, "field 'contractDetailCedate'");
    target.contractDetailCedate = finder.castView(view, R.id.contract_detail_cedate, "field 'contractDetailCedate'");
    view = finder.findRequiredView(source, R.id.contract_detail_ctype, "field 'contractDetailCtype'");
    target.contractDetailCtype = finder.castView(view, R.id.contract_detail_ctype, "field 'contractDetailCtype'");
    view = finder.findRequiredView(source, R.id.contract_detail_docdate, "field 'contractDetailDocdate'");
    target.contractDetailDocdate = finder.castView(view, R.id.contract_detail_docdate, "field 'contractDetailDocdate'");
    view = finder.findRequiredView(source, R.id.contract_detail_userinfo_name, "field 'contractDetailUserinfoName'");
    target.contractDetailUserinfoName = finder.castView(view, R.id.contract_detail_userinfo_name, "field 'contractDetailUserinfoName'");
    view = finder.findRequiredView(source, R.id.contract_detail_cstate, "field 'contractDetailCstate'");
    target.contractDetailCstate = finder.castView(view, R.id.contract_detail_cstate, "field 'contractDetailCstate'");
    view = finder.findRequiredView(source, R.id.contract_detail_cmonths, "field 'contractDetailCmonths'");
    target.contractDetailCmonths = finder.castView(view, R.id.contract_detail_cmonths, "field 'contractDetailCmonths'");
    view = finder.findRequiredView(source, R.id.contract_detail_cdays, "field 'contractDetailCdays'");
    target.contractDetailCdays = finder.castView(view, R.id.contract_detail_cdays, "field 'contractDetailCdays'");
    view = finder.findRequiredView(source, R.id.contract_detail_csmprice, "field 'contractDetailCsmprice'");
    target.contractDetailCsmprice = finder.castView(view, R.id.contract_detail_csmprice, "field 'contractDetailCsmprice'");
    view = finder.findRequiredView(source, R.id.contract_detail_csdprice, "field 'contractDetailCsdprice'");
    target.contractDetailCsdprice = finder.castView(view, R.id.contract_detail_csdprice, "field 'contractDetailCsdprice'");
    view = finder.findRequiredView(source, R.id.contract_detail_rentarea, "field 'contractDetailRentarea'");
    target.contractDetailRentarea = finder.castView(view, R.id.contract_detail_rentarea, "field 'contractDetailRentarea'");
    view = finder.findRequiredView(source, R.id.contract_detail_cmoney, "field 'contractDetailCmoney'");
    target.contractDetailCmoney = finder.castView(view, R.id.contract_detail_cmoney, "field 'contractDetailCmoney'");
    view = finder.findRequiredView(source, R.id.contract_detail_ceffdate, "field 'contractDetailCeffdate'");
    target.contractDetailCeffdate = finder.castView(view, R.id.contract_detail_ceffdate, "field 'contractDetailCeffdate'");
    view = finder.findRequiredView(source, R.id.contract_detail_cstopdate, "field 'contractDetailCstopdate'");
    target.contractDetailCstopdate = finder.castView(view, R.id.contract_detail_cstopdate, "field 'contractDetailCstopdate'");
    view = finder.findRequiredView(source, R.id.contract_detail_cstopreason, "field 'contractDetailCstopreason'");
    target.contractDetailCstopreason = finder.castView(view, R.id.contract_detail_cstopreason, "field 'contractDetailCstopreason'");
    view = finder.findRequiredView(source, R.id.contract_detail_mname, "field 'contractDetailMname'");
    target.contractDetailMname = finder.castView(view, R.id.contract_detail_mname, "field 'contractDetailMname'");
    view = finder.findRequiredView(source, R.id.contract_detail_mprice, "field 'contractDetailMprice'");
    target.contractDetailMprice = finder.castView(view, R.id.contract_detail_mprice, "field 'contractDetailMprice'");
    view = finder.findRequiredView(source, R.id.contract_detail_sealdate, "field 'contractDetailSealdate'");
    target.contractDetailSealdate = finder.castView(view, R.id.contract_detail_sealdate, "field 'contractDetailSealdate'");
    view = finder.findRequiredView(source, R.id.contract_detail_rentincrate, "field 'contractDetailRentincrate'");
    target.contractDetailRentincrate = finder.castView(view, R.id.contract_detail_rentincrate, "field 'contractDetailRentincrate'");
    view = finder.findRequiredView(source, R.id.contract_detail_rentincdate, "field 'contractDetailRentincdate'");
    target.contractDetailRentincdate = finder.castView(view, R.id.contract_detail_rentincdate, "field 'contractDetailRentincdate'");
    view = finder.findRequiredView(source, R.id.contract_detail_codate, "field 'contractDetailCodate'");
    target.contractDetailCodate = finder.castView(view, R.id.contract_detail_codate, "field 'contractDetailCodate'");
    view = finder.findRequiredView(source, R.id.contract_detail_cadate, "field 'contractDetailCadate'");
    target.contractDetailCadate = finder.castView(view, R.id.contract_detail_cadate, "field 'contractDetailCadate'");
    view = finder.findRequiredView(source, R.id.contract_detail_cdbdate, "field 'contractDetailCdbdate'");
    target.contractDetailCdbdate = finder.castView(view, R.id.contract_detail_cdbdate, "field 'contractDetailCdbdate'");
    view = finder.findRequiredView(source, R.id.contract_detail_cdedate, "field 'contractDetailCdedate'");
    target.contractDetailCdedate = finder.castView(view, R.id.contract_detail_cdedate, "field 'contractDetailCdedate'");
    view = finder.findRequiredView(source, R.id.contract_detail_cbail, "field 'contractDetailCbail'");
    target.contractDetailCbail = finder.castView(view, R.id.contract_detail_cbail, "field 'contractDetailCbail'");
    view = finder.findRequiredView(source, R.id.contract_detail_bailrate, "field 'contractDetailBailrate'");
    target.contractDetailBailrate = finder.castView(view, R.id.contract_detail_bailrate, "field 'contractDetailBailrate'");
    view = finder.findRequiredView(source, R.id.contract_detail_patternsFS, "field 'contractDetailPatternsFS'");
    target.contractDetailPatternsFS = finder.castView(view, R.id.contract_detail_patternsFS, "field 'contractDetailPatternsFS'");
    view = finder.findRequiredView(source, R.id.contract_detail_patternsJE, "field 'contractDetailPatternsJE'");
    target.contractDetailPatternsJE = finder.castView(view, R.id.contract_detail_patternsJE, "field 'contractDetailPatternsJE'");
    view = finder.findRequiredView(source, R.id.contract_detail_remark, "field 'contractDetailRemark'");
    // This is the last of 31 lookup-and-assign pairs, one for each field that InnerUnbinder.unbind
    // later sets back to null; adding a field here needs a matching line there.
    target.contractDetailRemark = finder.castView(view, R.id.contract_detail_remark, "field 'contractDetailRemark'");
    // The caller keeps this object and calls unbind when the views go away; bind itself holds no
    // state between calls.
    return unbinder;
  }

  /**
   * Protected so a binder for a subclass can return its own InnerUnbinder subclass that clears
   * extra fields as well.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound fragment so its view fields can be released later; the reference is the only
   * state it keeps.
   */
  protected static class InnerUnbinder<T extends ContractDetailsFragment> implements Unbinder {
    /**
     * A null value here means the bindings are already cleared, which the public unbind checks
     * before doing anything.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call to unbind throws instead of silently doing nothing, because target was set
      // to null by the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared through the still-held reference first; only then is the reference
      // dropped, since clearing needs it.
      unbind(target);
      // Dropping the reference both lets the fragment be collected independently of this unbinder
      // and marks the unbinder as used.
      target = null;
    }

    /**
     * Overridable step that nulls each field assigned in bind, so the fragment no longer points at
     * views from a layout that is gone; its list must match the one in bind.
     */
    protected void unbind(T target) {
      target.contractDetailCnumber = null;
      target.contractDetailCname = null;
      target.contractDetailCbdate = null;
      target.contractDetailCedate = null;
      target.contractDetailCtype = null;
      target.contractDetailDocdate = null;
      target.contractDetailUserinfoName = null;
      target.contractDetailCstate = null;
      target.contractDetailCmonths = null;
      target.contractDetailCdays = null;
      target.contractDetailCsmprice = null;
      target.contractDetailCsdprice = null;
      target.contractDetailRentarea = null;
      target.contractDetailCmoney = null;
      target.contractDetailCeffdate = null;
      target.contractDetailCstopdate = null;
      target.contractDetailCstopreason = null;
      target.contractDetailMname = null;
      target.contractDetailMprice = null;
      target.contractDetailSealdate = null;
      target.contractDetailRentincrate = null;
      target.contractDetailRentincdate = null;
      target.contractDetailCodate = null;
      target.contractDetailCadate = null;
      target.contractDetailCdbdate = null;
      target.contractDetailCdedate = null;
      target.contractDetailCbail = null;
      target.contractDetailBailrate = null;
      target.contractDetailPatternsFS = null;
      target.contractDetailPatternsJE = null;
      target.contractDetailRemark = null;
    }
  }
}
