/*
 * Binds the 24 text views of the payment-detail layout into an EStatePayMsgFragment.ViewHolder,
 * and later releases them. bind walks the ids in a fixed order. For each one it finds the required
 * view in source, casts it to TextView and stores it in the matching field, then returns an
 * InnerUnbinder that keeps the holder. Calling unbind on that object nulls all 24 fields and
 * forgets the holder, so the fields can only be filled again by another bind.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

/**
 * The type bound lets the same binder serve a subclass of the holder, but only the fields declared
 * on ViewHolder are touched.
 */
public class EStatePayMsgFragment$ViewHolder$$ViewBinder<T extends EStatePayMsgFragment.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first and returned last. It holds only the target, so clearing later
    // reaches the views through the holder's fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup, and each value is only a raw View until castView
    // checks and narrows it.
    View view;
    // Each pair below follows the same rule: findRequiredView fails if the id is missing from
    // source, and castView fails if the view is not a TextView, with the quoted field name used in
    // either error. A failure partway leaves the earlier fields already set.
    view = finder.findRequiredView(source, R.id.tv_es_pay_click_sfxu, "field 'tvEsPayClickSfxu'");
    target.tvEsPayClickSfxu = (TextView) finder.castView(view, R.id.tv_es_pay_click_sfxu, "field 'tvEsPayClickSfxu'");
    view = finder.findRequiredView(source, R.id.tv_es_pay_click_address, "field 'tvEsPayClickAddress'");
    target.tvEsPayClickAddress = (TextView) finder.castView(view, R.id.tv_es_pay_click_address, "field 'tvEsPayClickAddress'");
    view = finder.findRequiredView(source, R.id.tv_es_pay_click_size, "field 'tvEsPayClickSize'");
    target.tvEsPayClickSize = (TextView) finder.castView(view, R.id.tv_es_pay_click_size, "field 'tvEsPayClickSize'");
    view = finder.findRequiredView(source, R.id.tv_es_pay_click_customer_name, "field 'tvEsPayClickCustomerName'");
    target.tvEsPayClickCustomerName = (TextView) finder.castView(view, R.id.tv_es_pay_click_customer_name, "field 'tvEsPayClickCustomerName'");
    view = finder.findRequiredView(source, R.id.tv_es_pay_click_status, "field 'tvEsPayClickStatus'");
    target.tvEsPayClickStatus = (TextView) finder.castView(view, R.id.tv_es_pay_click_status, "field 'tvEsPayClickStatus'");
    view = finder.findRequiredView(source, R.id.tv_es_pay_click_bdata, "field 'tvEsPayClickBdata'");
    target.tvEsPayClickBdata = (TextView) finder.castView(view, R.id.tv_es_pay_click_bdata, "field 'tvEsPayClickBdata'");
    view = finder.findRequiredView(source, R.id.tv_es_pay_click_edata, "field 'tvEsPayClickEdata'");
    target.tvEsPayClickEdata = (TextView) finder.castView(view, R.id.tv_es_pay_click_edata, "field 'tvEsPayClickEdata'");
    view = finder.findRequiredView(source, R.id.tv_es_pay_click_jdata, "field 'tvEsPayClickJdata'");
    target.tvEsPayClickJdata = (TextView) finder.castView(view, R.id.tv_es_pay_click_jdata, "field 'tvEsPayClickJdata'");
    view = finder.findRequiredView(source, R.id.tv_es_pay_click_tax, "field 'tvEsPayClickTax'");
    target.tvEsPayClickTax = (TextView) finder.castView(view, R.id.tv_es_pay_click_tax, "field 'tvEsPayClickTax'");
    view = finder.findRequiredView(source, R.id.tv_es_pay_click_pay, "field 'tvEsPayClickPay'");
    target.tvEsPayClickPay = (TextView) finder.castView(view, R.id.tv_es_pay_click_pay, "field 'tvEsPayClickPay'");
    view = finder.findRequiredView(source, R.id.tv_es_pay_click_apay, "field 'tvEsPayClickApay'");
    target.tvEsPayClickApay = (TextView) finder.castView(view, R.id.tv_es_pay_click_apay, "field 'tvEsPayClickApay'");
    view = finder.findRequiredView(source, R.id.tv_es_pay_click_unpay, "field 'tvEsPayClickUnpay'");
    target.tvEsPayClickUnpay = (TextView) finder.castView(view, R.id.tv_es_pay_click_unpay, "field 'tvEsPayClickUnpay'");
    // From here the ids use the repair prefix instead of the pay prefix, but they still come from
    // the same source and go into the same holder.
    view = finder.findRequiredView(source, R.id.tv_es_repair_click_arrears, "field 'tvEsRepairClickArrears'");
    target.tvEsRepairClickArrears = (TextView) finder.castView(view, R.id.tv_es_repair_click_arrears, "field 'tvEsRepairClickArrears'");
    view = finder.findRequiredView(source, R.id.tv_es_repair_click_back, "field 'tvEsRepairClickBack'");
    target.tvEsRepairClickBack = (TextView) finder.castView(view, R.id.tv_es_repair_click_back, "field 'tvEsRepairClickBack'");
    view = finder.findRequiredView(source, R.id.tv_es_repair_click_derate, "field 'tvEsRepairClickDerate'");
    target.tvEsRepairClickDerate = (TextView) finder.castView(view, R.id.tv_es_repair_click_derate, "field 'tvEsRepairClickDerate'");
    view = finder.findRequiredView(source, R.id.tv_es_repair_click_latefee, "field 'tvEsRepairClickLatefee'");
    target.tvEsRepairClickLatefee = (TextView) finder.castView(view, R.id.tv_es_repair_click_latefee, "field 'tvEsRepairClickLatefee'");
    view = finder.findRequiredView(source, R.id.tv_es_repair_click_zc, "field 'tvEsRepairClickZc'");
    target.tvEsRepairClickZc = (TextView) finder.castView(view, R.id.tv_es_repair_click_zc, "field 'tvEsRepairClickZc'");
    view = finder.findRequiredView(source, R.id.tv_es_repair_click_price, "field 'tvEsRepairClickPrice'");
    target.tvEsRepairClickPrice = (TextView) finder.castView(view, R.id.tv_es_repair_click_price, "field 'tvEsRepairClickPrice'");
    view = finder.findRequiredView(source, R.id.tv_es_repair_click_company, "field 'tvEsRepairClickCompany'");
    target.tvEsRepairClickCompany = (TextView) finder.castView(view, R.id.tv_es_repair_click_company, "field 'tvEsRepairClickCompany'");
    view = finder.findRequiredView(source, R.id.tv_es_repair_click_sybd, "field 'tvEsRepairClickSybd'");
    target.tvEsRepairClickSybd = (TextView) finder.castView(view, R.id.tv_es_repair_click_sybd, "field 'tvEsRepairClickSybd'");
    view = finder.findRequiredView(source, R.id.tv_es_repair_click_syl, "field 'tvEsRepairClickSyl'");
    target.tvEsRepairClickSyl = (TextView) finder.castView(view, R.id.tv_es_repair_click_syl, "field 'tvEsRepairClickSyl'");
    view = finder.findRequiredView(source, R.id.tv_es_repair_click_bybd, "field 'tvEsRepairClickBybd'");
    target.tvEsRepairClickBybd = (TextView) finder.castView(view, R.id.tv_es_repair_click_bybd, "field 'tvEsRepairClickBybd'");
    view = finder.findRequiredView(source, R.id.tv_es_repair_click_yskrq, "field 'tvEsRepairClickYskrq'");
    target.tvEsRepairClickYskrq = (TextView) finder.castView(view, R.id.tv_es_repair_click_yskrq, "field 'tvEsRepairClickYskrq'");
    view = finder.findRequiredView(source, R.id.tv_es_repair_click_note, "field 'tvEsRepairClickNote'");
    target.tvEsRepairClickNote = (TextView) finder.castView(view, R.id.tv_es_repair_click_note, "field 'tvEsRepairClickNote'");
    return unbinder;
  }

  /**
   * This factory is protected so a subclass of this binder can supply its own InnerUnbinder, for
   * example one whose unbind(T) clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound holder until unbind runs; a null target marks this unbinder as spent.
   */
  protected static class InnerUnbinder<T extends EStatePayMsgFragment.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second call: after the first unbind the target is null, so calling again
      // throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing goes through the overridable unbind(T) before the reference is dropped, so a
      // subclass can null its own extra fields while the target is still reachable.
      unbind(target);
      target = null;
    }

    /**
     * Sets every field filled by bind back to null, the same 24 in the same order, so the holder
     * no longer references the layout's views. If bind gains a field, this list must gain it too.
     */
    protected void unbind(T target) {
      target.tvEsPayClickSfxu = null;
      target.tvEsPayClickAddress = null;
      target.tvEsPayClickSize = null;
      target.tvEsPayClickCustomerName = null;
      target.tvEsPayClickStatus = null;
      target.tvEsPayClickBdata = null;
      target.tvEsPayClickEdata = null;
      target.tvEsPayClickJdata = null;
      target.tvEsPayClickTax = null;
      target.tvEsPayClickPay = null;
      target.tvEsPayClickApay = null;
      target.tvEsPayClickUnpay = null;
      target.tvEsRepairClickArrears = null;
      target.tvEsRepairClickBack = null;
      target.tvEsRepairClickDerate = null;
      target.tvEsRepairClickLatefee = null;
      target.tvEsRepairClickZc = null;
      target.tvEsRepairClickPrice = null;
      target.tvEsRepairClickCompany = null;
      target.tvEsRepairClickSybd = null;
      target.tvEsRepairClickSyl = null;
      target.tvEsRepairClickBybd = null;
      target.tvEsRepairClickYskrq = null;
      target.tvEsRepairClickNote = null;
    }
  }
}
