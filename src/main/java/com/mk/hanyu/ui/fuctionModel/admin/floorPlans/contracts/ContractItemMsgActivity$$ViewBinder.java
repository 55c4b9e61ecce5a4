/*
 * Wires the contract detail screen's views into a ContractItemMsgActivity with ButterKnife. bind
 * finds each required view in the source by its id, casts it into the matching TextView field on
 * the target, and routes the back view's clicks to target.onClick. It returns an InnerUnbinder
 * that holds the target and the back view. Calling unbind on it once detaches that click listener
 * and sets every bound field back to null. bind must run before the activity touches any of these
 * fields, and unbind may be called only once per bind.
 */
package com.mk.hanyu.ui.fuctionModel.admin.floorPlans.contracts;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

/**
 * Typed on T extends ContractItemMsgActivity, so the same binder also fills these fields when the
 * target is a subclass.
 */
public class ContractItemMsgActivity$$ViewBinder<T extends ContractItemMsgActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so the back view can be stored in it during
    // binding and have its listener removed later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an exception if the id is absent from the layout, so binding
    // stops at the first missing view; the string only names the field and method in that error
    // message.
    view = finder.findRequiredView(source, R.id.tv_contract_back, "field 'tvContractBack' and method 'onClick'");
    target.tvContractBack = finder.castView(view, R.id.tv_contract_back, "field 'tvContractBack'");
    // Kept in the unbinder because this is the only view given a listener, and unbind needs the
    // view itself to clear it once the field is nulled.
    unbinder.backView = view;
    // DebouncingOnClickListener drops further clicks until the previous one has been handled on
    // the main thread, so rapid repeated taps on back reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The remaining views only fill fields: each is looked up by id and then cast to TextView, and
    // the cast fails with an error naming the field if the view there is of another type.
    view = finder.findRequiredView(source, R.id.tv_contract_charge_type, "field 'tvContractChargeType'");
    target.tvContractChargeType = finder.castView(view, R.id.tv_contract_charge_type, "field 'tvContractChargeType'");
    view = finder.findRequiredView(source, R.id.tv_contract_build, "field 'tvContractBuild'");
    target.tvContractBuild = finder.castView(view, R.id.tv_contract_build, "field 'tvContractBuild'");
    view = finder.findRequiredView(source, R.id.tv_contract_unit, "field 'tvContractUnit'");
    target.tvContractUnit = finder.castView(view, R.id.tv_contract_unit, "field 'tvContractUnit'");
    view = finder.findRequiredView(source, R.id.tv_contract_floor, "field 'tvContractFloor'");
    target.tvContractFloor = finder.castView(view, R.id.tv_contract_floor, "field 'tvContractFloor'");
    view = finder.findRequiredView(source, R.id.tv_contract_room, "field 'tvContractRoom'");
    target.tvContractRoom = finder.castView(view, R.id.tv_contract_room, "field 'tvContractRoom'");
    view = finder.findRequiredView(source, R.id.tv_contract_size, "field 'tvContractSize'");
    target.tvContractSize = finder.castView(view, R.id.tv_contract_size, "field 'tvContractSize'");
    view = finder.findRequiredView(source, R.id.tv_contract_custome, "field 'tvContractCustome'");
    target.tvContractCustome = finder.castView(view, R.id.tv_contract_custome, "field 'tvContractCustome'");
    view = finder.findRequiredView(source, R.id.tv_contract_status, "field 'tvContractStatus'");
    target.tvContractStatus = finder.castView(view, R.id.tv_contract_status, "field 'tvContractStatus'");
    view = finder.findRequiredView(source, R.id.tv_contract_btime, "field 'tvContractBtime'");
    target.tvContractBtime = finder.castView(view, R.id.tv_contract_btime, "field 'tvContractBtime'");
    view = finder.findRequiredView(source, R.id.tv_contract_etime, "field 'tvContractEtime'");
    target.tvContractEtime = finder.castView(view, R.id.tv_contract_etime, "field 'tvContractEtime'");
    view = finder.findRequiredView(source, R.id.tv_contract_pay_time, "field 'tvContractPayTime'");
    target.tvContractPayTime = finder.castView(view, R.id.tv_contract_pay_time, "field 'tvContractPayTime'");
    view = finder.findRequiredView(source, R.id.tv_contract_tax, "field 'tvContractTax'");
    target.tvContractTax = finder.castView(view, R.id.tv_contract_tax, "field 'tvContractTax'");
    view = finder.findRequiredView(source, R.id.tv_contract_shoule_pay, "field 'tvContractShoulePay'");
    target.tvContractShoulePay = finder.castView(view, R.id.tv_contract_shoule_pay, "field 'tvContractShoulePay'");
    view = finder.findRequiredView(source, R.id.tv_contract_had_pay, "field 'tvContractHadPay'");
    target.tvContractHadPay = finder.castView(view, R.id.tv_contract_had_pay, "field 'tvContractHadPay'");
    view = finder.findRequiredView(source, R.id.tv_contract_had_return_pay, "field 'tvContractHadReturnPay'");
    target.tvContractHadReturnPay = finder.castView(view, R.id.tv_contract_had_return_pay, "field 'tvContractHadReturnPay'");
    view = finder.findRequiredView(source, R.id.tv_contract_has_unpay, "field 'tvContractHasUnpay'");
    target.tvContractHasUnpay = finder.castView(view, R.id.tv_contract_has_unpay, "field 'tvContractHasUnpay'");
    view = finder.findRequiredView(source, R.id.tv_contract_payed_later, "field 'tvContractPayedLater'");
    target.tvContractPayedLater = finder.castView(view, R.id.tv_contract_payed_later, "field 'tvContractPayedLater'");
    view = finder.findRequiredView(source, R.id.tv_contract_delete_pay, "field 'tvContractDeletePay'");
    target.tvContractDeletePay = finder.castView(view, R.id.tv_contract_delete_pay, "field 'tvContractDeletePay'");
    view = finder.findRequiredView(source, R.id.tv_contract_late_fees, "field 'tvContractLateFees'");
    target.tvContractLateFees = finder.castView(view, R.id.tv_contract_late_fees, "field 'tvContractLateFees'");
    view = finder.findRequiredView(source, R.id.tv_contract_pay_from_before, "field 'tvContractPayFromBefore'");
    target.tvContractPayFromBefore = finder.castView(view, R.id.tv_contract_pay_from_before, "field 'tvContractPayFromBefore'");
    view = finder.findRequiredView(source, R.id.tv_contract_price, "field 'tvContractPrice'");
    target.tvContractPrice = finder.castView(view, R.id.tv_contract_price, "field 'tvContractPrice'");
    view = finder.findRequiredView(source, R.id.tv_contract_units, "field 'tvContractUnits'");
    target.tvContractUnits = finder.castView(view, R.id.tv_contract_units, "field 'tvContractUnits'");
    view = finder.findRequiredView(source, R.id.tv_contract_last_month_table, "field 'tvContractLastMonthTable'");
    target.tvContractLastMonthTable = finder.castView(view, R.id.tv_contract_last_month_table, "field 'tvContractLastMonthTable'");
    view = finder.findRequiredView(source, R.id.tv_contract_used, "field 'tvContractUsed'");
    target.tvContractUsed = finder.castView(view, R.id.tv_contract_used, "field 'tvContractUsed'");
    view = finder.findRequiredView(source, R.id.tv_contract_this_month_table, "field 'tvContractThisMonthTable'");
    target.tvContractThisMonthTable = finder.castView(view, R.id.tv_contract_this_month_table, "field 'tvContractThisMonthTable'");
    view = finder.findRequiredView(source, R.id.tv_contract_shoud_pay_data, "field 'tvContractShoudPayData'");
    target.tvContractShoudPayData = finder.castView(view, R.id.tv_contract_shoud_pay_data, "field 'tvContractShoudPayData'");
    view = finder.findRequiredView(source, R.id.tv_contract_note, "field 'tvContractNote'");
    target.tvContractNote = finder.castView(view, R.id.tv_contract_note, "field 'tvContractNote'");
    // The returned unbinder is the only handle for undoing this bind.
    return unbinder;
  }

  /**
   * A protected factory, so a subclass binder can return its own InnerUnbinder subclass that
   * clears extra fields in unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target until the first unbind, and that non-null state is what allows unbind to run
   * once.
   */
  protected static class InnerUnbinder<T extends ContractItemMsgActivity> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is null only after a previous unbind, so a second call fails here instead of
      // touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target after the fields are reset is what makes the check above trip on the next
      // call.
      target = null;
    }

    protected void unbind(T target) {
      // The listener is removed first because the anonymous listener refers to the activity
      // through target and would otherwise stay attached to the back view.
      backView.setOnClickListener(null);
      // Every field assigned in bind is nulled here in the same order, so a field added to bind
      // must also be added here.
      target.tvContractBack = null;
      target.tvContractChargeType = null;
      target.tvContractBuild = null;
      target.tvContractUnit = null;
      target.tvContractFloor = null;
      target.tvContractRoom = null;
      target.tvContractSize = null;
      target.tvContractCustome = null;
      target.tvContractStatus = null;
      target.tvContractBtime = null;
      target.tvContractEtime = null;
      target.tvContractPayTime = null;
      target.tvContractTax = null;
      target.tvContractShoulePay = null;
      target.tvContractHadPay = null;
      target.tvContractHadReturnPay = null;
      target.tvContractHasUnpay = null;
      target.tvContractPayedLater = null;
      target.tvContractDeletePay = null;
      target.tvContractLateFees = null;
      target.tvContractPayFromBefore = null;
      target.tvContractPrice = null;
      target.tvContractUnits = null;
      target.tvContractLastMonthTable = null;
      target.tvContractUsed = null;
      target.tvContractThisMonthTable = null;
      target.tvContractShoudPayData = null;
      target.tvContractNote = null;
    }
  }
}
