/*
 * Binds the energy meter screen's views to the fields of an EnergyMeterMsgActivity and later
 * clears them. bind looks up each required view by resource id, casts it to the field's type and
 * stores it on the target, then returns an unbinder that holds that target. Calling unbind once
 * sets all the same fields back to null and drops the target, and a second call throws.
 * createUnbinder is the one place the unbinder is built, so a subclass can return its own
 * InnerUnbinder that also clears extra fields.
 */
package com.mk.hanyu.ui.fuctionModel.admin.energy;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

/**
 * T is bounded by EnergyMeterMsgActivity so bind can assign directly to that activity's
 * package-visible view fields.
 */
public class EnergyMeterMsgActivity$$ViewBinder<T extends EnergyMeterMsgActivity> implements ViewBinder<T> {
  /**
   * source is the object whose views are searched. The quoted description is what ButterKnife puts
   * into the exception message when an id is missing from the layout or its view has the wrong
   * class. So a layout lacking any of these fifteen ids fails here, at bind time, not later
   * through a null field.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup and returned only after all fifteen assignments
    // succeed.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_energy_meter_msg_back, "field 'tv_energy_meter_msg_back'");
    target.tv_energy_meter_msg_back = finder.castView(view, R.id.tv_energy_meter_msg_back, "field 'tv_energy_meter_msg_back'");
    view = finder.findRequiredView(source, R.id.tv_energy_meter_msg_room, "field 'tv_energy_meter_msg_room'");
    target.tv_energy_meter_msg_room = finder.castView(view, R.id.tv_energy_meter_msg_room, "field 'tv_energy_meter_msg_room'");
    view = finder.findRequiredView(source, R.id.tv_energy_meter_msg_custom, "field 'tv_energy_meter_msg_custom'");
    target.tv_energy_meter_msg_custom = finder.castView(view, R.id.tv_energy_meter_msg_custom, "field 'tv_energy_meter_msg_custom'");
    view = finder.findRequiredView(source, R.id.tv_energy_meter_msg_type, "field 'tv_energy_meter_msg_type'");
    target.tv_energy_meter_msg_type = finder.castView(view, R.id.tv_energy_meter_msg_type, "field 'tv_energy_meter_msg_type'");
    view = finder.findRequiredView(source, R.id.tv_energy_meter_msg_unit_price, "field 'tv_energy_meter_msg_unit_price'");
    target.tv_energy_meter_msg_unit_price = finder.castView(view, R.id.tv_energy_meter_msg_unit_price, "field 'tv_energy_meter_msg_unit_price'");
    view = finder.findRequiredView(source, R.id.tv_energy_meter_msg_last_time, "field 'tv_energy_meter_msg_last_time'");
    target.tv_energy_meter_msg_last_time = finder.castView(view, R.id.tv_energy_meter_msg_last_time, "field 'tv_energy_meter_msg_last_time'");
    view = finder.findRequiredView(source, R.id.tv_energy_meter_msg_last_meter_num, "field 'tv_energy_meter_msg_last_meter_num'");
    target.tv_energy_meter_msg_last_meter_num = finder.castView(view, R.id.tv_energy_meter_msg_last_meter_num, "field 'tv_energy_meter_msg_last_meter_num'");
    view = finder.findRequiredView(source, R.id.tv_energy_meter_msg_last_cost, "field 'tv_energy_meter_msg_last_cost'");
    target.tv_energy_meter_msg_last_cost = finder.castView(view, R.id.tv_energy_meter_msg_last_cost, "field 'tv_energy_meter_msg_last_cost'");
    view = finder.findRequiredView(source, R.id.tv_energy_meter_msg_now_time, "field 'tv_energy_meter_msg_now_time'");
    target.tv_energy_meter_msg_now_time = finder.castView(view, R.id.tv_energy_meter_msg_now_time, "field 'tv_energy_meter_msg_now_time'");
    view = finder.findRequiredView(source, R.id.tv_energy_meter_msg_now_meter_num, "field 'tv_energy_meter_msg_now_meter_num'");
    target.tv_energy_meter_msg_now_meter_num = finder.castView(view, R.id.tv_energy_meter_msg_now_meter_num, "field 'tv_energy_meter_msg_now_meter_num'");
    view = finder.findRequiredView(source, R.id.tv_energy_meter_msg_now_cost, "field 'tv_energy_meter_msg_now_cost'");
    target.tv_energy_meter_msg_now_cost = finder.castView(view, R.id.tv_energy_meter_msg_now_cost, "field 'tv_energy_meter_msg_now_cost'");
    view = finder.findRequiredView(source, R.id.tv_energy_meter_msg_money, "field 'tv_energy_meter_msg_money'");
    target.tv_energy_meter_msg_money = finder.castView(view, R.id.tv_energy_meter_msg_money, "field 'tv_energy_meter_msg_money'");
    view = finder.findRequiredView(source, R.id.bt_energy_meter_msg_submit, "field 'bt_energy_meter_msg_submit'");
    target.bt_energy_meter_msg_submit = finder.castView(view, R.id.bt_energy_meter_msg_submit, "field 'bt_energy_meter_msg_submit'");
    // This is the one pair whose field name differs from its id, so the message names the field
    // mTvEnergyMeterCountMoney rather than tv_energy_meter_count_money.
    view = finder.findRequiredView(source, R.id.tv_energy_meter_count_money, "field 'mTvEnergyMeterCountMoney'");
    target.mTvEnergyMeterCountMoney = finder.castView(view, R.id.tv_energy_meter_count_money, "field 'mTvEnergyMeterCountMoney'");
    view = finder.findRequiredView(source, R.id.tv_energy_meter_msg_multiplying, "field 'tv_energy_meter_msg_multiplying'");
    target.tv_energy_meter_msg_multiplying = finder.castView(view, R.id.tv_energy_meter_msg_multiplying, "field 'tv_energy_meter_msg_multiplying'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return an InnerUnbinder subclass whose unbind(T)
   * clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps a reference to the activity from bind until unbind. The activity cannot be collected
   * through this object before that call.
   */
  protected static class InnerUnbinder<T extends EnergyMeterMsgActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the single-use rule cannot be overridden. The first call clears the fields through
     * the overridable unbind(T) and then nulls target. Any later call finds target null and throws
     * IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields that bind assigns. A field added to bind must also be added here,
     * or it keeps its view after unbind.
     */
    protected void unbind(T target) {
      target.tv_energy_meter_msg_back = null;
      target.tv_energy_meter_msg_room = null;
      target.tv_energy_meter_msg_custom = null;
      target.tv_energy_meter_msg_type = null;
      target.tv_energy_meter_msg_unit_price = null;
      target.tv_energy_meter_msg_last_time = null;
      target.tv_energy_meter_msg_last_meter_num = null;
      target.tv_energy_meter_msg_last_cost = null;
      target.tv_energy_meter_msg_now_time = null;
      target.tv_energy_meter_msg_now_meter_num = null;
      target.tv_energy_meter_msg_now_cost = null;
      target.tv_energy_meter_msg_money = null;
      target.bt_energy_meter_msg_submit = null;
      target.mTvEnergyMeterCountMoney = null;
      target.tv_energy_meter_msg_multiplying = null;
    }
  }
}
