/*
 * Binds the fragment's twenty-three TextView fields to views found under a layout root, and later
 * clears them again. bind looks up each id under source, casts the view to the field's type and
 * assigns it to the target. It then returns an InnerUnbinder that holds the same target. Calling
 * unbind on that object sets every field to null and drops its own target reference, so the
 * bindings can be cleared only once.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

/**
 * Typed to EStateCarMsgFragment or a subclass because it writes straight into the target's
 * package-private fields from the same package.
 */
public class EStateCarMsgFragment$$ViewBinder<T extends EStateCarMsgFragment> implements ViewBinder<T> {
  /**
   * Every lookup is required. If an id is missing from source, or the view cannot be cast to the
   * field type, the Butter Knife finder throws and the string argument names the field in the
   * message. bind then returns nothing, and the fields assigned before the failure stay set.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    // Reused for every lookup; it only carries the view just found into the castView call that
    // follows.
    View view;
    // Each field takes two steps: findRequiredView locates the view by id under source, and
    // castView converts it to the declared field type, repeating the id and description for error
    // reporting.
    view = finder.findRequiredView(source, R.id.tv_es_car_num, "field 'tvEsCarNum'");
    target.tvEsCarNum = finder.castView(view, R.id.tv_es_car_num, "field 'tvEsCarNum'");
    view = finder.findRequiredView(source, R.id.tv_es_car_carid, "field 'tvEsCarCarid'");
    target.tvEsCarCarid = finder.castView(view, R.id.tv_es_car_carid, "field 'tvEsCarCarid'");
    view = finder.findRequiredView(source, R.id.tv_es_car_customer_address, "field 'tvEsCarCustomerAddress'");
    target.tvEsCarCustomerAddress = finder.castView(view, R.id.tv_es_car_customer_address, "field 'tvEsCarCustomerAddress'");
    view = finder.findRequiredView(source, R.id.tv_es_car_name, "field 'tvEsCarName'");
    target.tvEsCarName = finder.castView(view, R.id.tv_es_car_name, "field 'tvEsCarName'");
    view = finder.findRequiredView(source, R.id.tv_es_car_phone1, "field 'tvEsCarPhone1'");
    target.tvEsCarPhone1 = finder.castView(view, R.id.tv_es_car_phone1, "field 'tvEsCarPhone1'");
    view = finder.findRequiredView(source, R.id.tv_es_car_phone2, "field 'tvEsCarPhone2'");
    target.tvEsCarPhone2 = finder.castView(view, R.id.tv_es_car_phone2, "field 'tvEsCarPhone2'");
    view = finder.findRequiredView(source, R.id.tv_es_car_ID, "field 'tvEsCarID'");
    target.tvEsCarID = finder.castView(view, R.id.tv_es_car_ID, "field 'tvEsCarID'");
    view = finder.findRequiredView(source, R.id.tv_es_car_bx_num, "field 'tvEsCarBxNum'");
    target.tvEsCarBxNum = finder.castView(view, R.id.tv_es_car_bx_num, "field 'tvEsCarBxNum'");
    view = finder.findRequiredView(source, R.id.tv_es_car_color, "field 'tvEsCarColor'");
    target.tvEsCarColor = finder.castView(view, R.id.tv_es_car_color, "field 'tvEsCarColor'");
    view = finder.findRequiredView(source, R.id.tv_es_car_numbers, "field 'tvEsCarNumbers'");
    target.tvEsCarNumbers = finder.castView(view, R.id.tv_es_car_numbers, "field 'tvEsCarNumbers'");
    view = finder.findRequiredView(source, R.id.tv_es_car_jszh, "field 'tvEsCarJszh'");
    target.tvEsCarJszh = finder.castView(view, R.id.tv_es_car_jszh, "field 'tvEsCarJszh'");
    view = finder.findRequiredView(source, R.id.tv_es_car_xszh, "field 'tvEsCarXszh'");
    target.tvEsCarXszh = finder.castView(view, R.id.tv_es_car_xszh, "field 'tvEsCarXszh'");
    view = finder.findRequiredView(source, R.id.tv_es_car_type, "field 'tvEsCarType'");
    target.tvEsCarType = finder.castView(view, R.id.tv_es_car_type, "field 'tvEsCarType'");
    view = finder.findRequiredView(source, R.id.tv_es_car_sylb, "field 'tvEsCarSylb'");
    target.tvEsCarSylb = finder.castView(view, R.id.tv_es_car_sylb, "field 'tvEsCarSylb'");
    view = finder.findRequiredView(source, R.id.tv_es_car_zjfl, "field 'tvEsCarZjfl'");
    target.tvEsCarZjfl = finder.castView(view, R.id.tv_es_car_zjfl, "field 'tvEsCarZjfl'");
    view = finder.findRequiredView(source, R.id.tv_es_car_zjdj, "field 'tvEsCarZjdj'");
    target.tvEsCarZjdj = finder.castView(view, R.id.tv_es_car_zjdj, "field 'tvEsCarZjdj'");
    view = finder.findRequiredView(source, R.id.tv_es_car_qsrq, "field 'tvEsCarQsrq'");
    target.tvEsCarQsrq = finder.castView(view, R.id.tv_es_car_qsrq, "field 'tvEsCarQsrq'");
    view = finder.findRequiredView(source, R.id.tv_es_car_jzrq, "field 'tvEsCarJzrq'");
    target.tvEsCarJzrq = finder.castView(view, R.id.tv_es_car_jzrq, "field 'tvEsCarJzrq'");
    view = finder.findRequiredView(source, R.id.tv_es_car_jl, "field 'tvEsCarJl'");
    target.tvEsCarJl = finder.castView(view, R.id.tv_es_car_jl, "field 'tvEsCarJl'");
    view = finder.findRequiredView(source, R.id.tv_es_car_yj, "field 'tvEsCarYj'");
    target.tvEsCarYj = finder.castView(view, R.id.tv_es_car_yj, "field 'tvEsCarYj'");
    view = finder.findRequiredView(source, R.id.tv_es_car_gmrq, "field 'tvEsCarGmrq'");
    target.tvEsCarGmrq = finder.castView(view, R.id.tv_es_car_gmrq, "field 'tvEsCarGmrq'");
    view = finder.findRequiredView(source, R.id.tv_es_car_jfrq, "field 'tvEsCarJfrq'");
    target.tvEsCarJfrq = finder.castView(view, R.id.tv_es_car_jfrq, "field 'tvEsCarJfrq'");
    view = finder.findRequiredView(source, R.id.tv_es_car_bz, "field 'tvEsCarBz'");
    target.tvEsCarBz = finder.castView(view, R.id.tv_es_car_bz, "field 'tvEsCarBz'");
    // Returned so the caller can clear all of these fields later through unbind.
    return viewBinding;
  }

  /**
   * Protected hook: a subclass binder can override it to return its own InnerUnbinder subclass
   * that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target until unbind runs; a null target marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends EStateCarMsgFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target null and throws, so the fragment is not touched again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared before the reference is dropped, because unbind(T) needs the target to
      // reach them.
      unbind(target);
      target = null;
    }

    /**
     * Sets each field that bind assigned back to null, so the fragment no longer holds its views.
     * A subclass can override it and call super to clear more fields.
     */
    protected void unbind(T target) {
      target.tvEsCarNum = null;
      target.tvEsCarCarid = null;
      target.tvEsCarCustomerAddress = null;
      target.tvEsCarName = null;
      target.tvEsCarPhone1 = null;
      target.tvEsCarPhone2 = null;
      target.tvEsCarID = null;
      target.tvEsCarBxNum = null;
      target.tvEsCarColor = null;
      target.tvEsCarNumbers = null;
      target.tvEsCarJszh = null;
      target.tvEsCarXszh = null;
      target.tvEsCarType = null;
      target.tvEsCarSylb = null;
      target.tvEsCarZjfl = null;
      target.tvEsCarZjdj = null;
      target.tvEsCarQsrq = null;
      target.tvEsCarJzrq = null;
      target.tvEsCarJl = null;
      target.tvEsCarYj = null;
      target.tvEsCarGmrq = null;
      target.tvEsCarJfrq = null;
      target.tvEsCarBz = null;
    }
  }
}
