/*
 * Fills the nineteen TextView fields of the fragment's dialog ViewHolder from the inflated detail
 * layout and returns an unbinder that can null them again. The holder's constructor calls
 * ButterKnife.bind with its view, which leads here with that view as source. Each field takes the
 * same two steps: find the required view by id, then cast it to TextView with the field name as
 * the error label. The unbinder holds the holder until unbind is called once.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

/**
 * Each bound field must have its id in the inflated layout. The fields are assigned one at a time
 * in the order written, so if a lookup or cast fails partway, the fields before it are already set
 * and no unbinder is returned.
 */
public class EStateRepairMsgFragment$ViewHolder$$ViewBinder<T extends EStateRepairMsgFragment.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    // Created before the lookups so it already refers to the holder. It is handed back only after
    // all nineteen assignments succeed.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when source has no view with this id. The quoted string names the
    // field, so the failure points to the affected member.
    view = (View) finder.findRequiredView(source, R.id.tv_es_repair_click_state, "field 'tvEsRepairClickState'");
    target.tvEsRepairClickState = (TextView) finder.castView(view, R.id.tv_es_repair_click_state, "field 'tvEsRepairClickState'");
    view = (View) finder.findRequiredView(source, R.id.tv_es_repair_click_time, "field 'tvEsRepairClickTime'");
    target.tvEsRepairClickTime = (TextView) finder.castView(view, R.id.tv_es_repair_click_time, "field 'tvEsRepairClickTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_es_repair_click_num, "field 'tvEsRepairClickNum'");
    target.tvEsRepairClickNum = (TextView) finder.castView(view, R.id.tv_es_repair_click_num, "field 'tvEsRepairClickNum'");
    view = (View) finder.findRequiredView(source, R.id.tv_es_repair_click_wman, "field 'tvEsRepairClickWman'");
    target.tvEsRepairClickWman = (TextView) finder.castView(view, R.id.tv_es_repair_click_wman, "field 'tvEsRepairClickWman'");
    view = (View) finder.findRequiredView(source, R.id.tv_es_repair_click_address, "field 'tvEsRepairClickAddress'");
    target.tvEsRepairClickAddress = (TextView) finder.castView(view, R.id.tv_es_repair_click_address, "field 'tvEsRepairClickAddress'");
    view = (View) finder.findRequiredView(source, R.id.tv_es_repair_click_name, "field 'tvEsRepairClickName'");
    target.tvEsRepairClickName = (TextView) finder.castView(view, R.id.tv_es_repair_click_name, "field 'tvEsRepairClickName'");
    view = (View) finder.findRequiredView(source, R.id.tv_es_repair_click_confines, "field 'tvEsRepairClickConfines'");
    target.tvEsRepairClickConfines = (TextView) finder.castView(view, R.id.tv_es_repair_click_confines, "field 'tvEsRepairClickConfines'");
    view = (View) finder.findRequiredView(source, R.id.tv_es_repair_click_content, "field 'tvEsRepairClickContent'");
    target.tvEsRepairClickContent = (TextView) finder.castView(view, R.id.tv_es_repair_click_content, "field 'tvEsRepairClickContent'");
    view = (View) finder.findRequiredView(source, R.id.tv_es_repair_click_money_type, "field 'tvEsRepairClickMoneyType'");
    target.tvEsRepairClickMoneyType = (TextView) finder.castView(view, R.id.tv_es_repair_click_money_type, "field 'tvEsRepairClickMoneyType'");
    view = (View) finder.findRequiredView(source, R.id.tv_es_repair_click_spendTime, "field 'tvEsRepairClickSpendTime'");
    target.tvEsRepairClickSpendTime = (TextView) finder.castView(view, R.id.tv_es_repair_click_spendTime, "field 'tvEsRepairClickSpendTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_es_repair_click_time_mine, "field 'tvEsRepairClickTimeMine'");
    target.tvEsRepairClickTimeMine = (TextView) finder.castView(view, R.id.tv_es_repair_click_time_mine, "field 'tvEsRepairClickTimeMine'");
    view = (View) finder.findRequiredView(source, R.id.tv_es_repair_click_getman, "field 'tvEsRepairClickGetman'");
    target.tvEsRepairClickGetman = (TextView) finder.castView(view, R.id.tv_es_repair_click_getman, "field 'tvEsRepairClickGetman'");
    view = (View) finder.findRequiredView(source, R.id.tv_es_repair_click_wxy, "field 'tvEsRepairClickWxy'");
    target.tvEsRepairClickWxy = (TextView) finder.castView(view, R.id.tv_es_repair_click_wxy, "field 'tvEsRepairClickWxy'");
    view = (View) finder.findRequiredView(source, R.id.tv_es_repair_click_remark, "field 'tvEsRepairClickRemark'");
    target.tvEsRepairClickRemark = (TextView) finder.castView(view, R.id.tv_es_repair_click_remark, "field 'tvEsRepairClickRemark'");
    view = (View) finder.findRequiredView(source, R.id.tv_es_repair_click_customer_say, "field 'tvEsRepairClickCustomerSay'");
    target.tvEsRepairClickCustomerSay = (TextView) finder.castView(view, R.id.tv_es_repair_click_customer_say, "field 'tvEsRepairClickCustomerSay'");
    view = (View) finder.findRequiredView(source, R.id.tv_es_repair_click_pg_time, "field 'tvEsRepairClickPgTime'");
    target.tvEsRepairClickPgTime = (TextView) finder.castView(view, R.id.tv_es_repair_click_pg_time, "field 'tvEsRepairClickPgTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_es_repair_click_wg_time, "field 'tvEsRepairClickWgTime'");
    target.tvEsRepairClickWgTime = (TextView) finder.castView(view, R.id.tv_es_repair_click_wg_time, "field 'tvEsRepairClickWgTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_es_repair_click_hf_time, "field 'tvEsRepairClickHfTime'");
    target.tvEsRepairClickHfTime = (TextView) finder.castView(view, R.id.tv_es_repair_click_hf_time, "field 'tvEsRepairClickHfTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_es_repair_click_myd, "field 'tvEsRepairClickMyd'");
    target.tvEsRepairClickMyd = (TextView) finder.castView(view, R.id.tv_es_repair_click_myd, "field 'tvEsRepairClickMyd'");
    return unbinder;
  }

  /**
   * Kept as its own protected method, so a subclass can return a subclass of InnerUnbinder that
   * clears more state.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds a strong reference to the holder between bind and unbind. Dropping that reference is
   * what lets the unbinder stop pinning the holder's views.
   */
  protected static class InnerUnbinder<T extends EStateRepairMsgFragment.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran. Calling it twice is rejected here rather than
      // nulling fields on a released holder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after the field reset, so a failure inside unbind(T) leaves the unbinder
      // still holding its target.
      target = null;
    }

    /**
     * Sets exactly the nineteen fields that bind assigns back to null. A field added to bind must
     * also be added here, or the holder keeps a reference to its view.
     */
    protected void unbind(T target) {
      target.tvEsRepairClickState = null;
      target.tvEsRepairClickTime = null;
      target.tvEsRepairClickNum = null;
      target.tvEsRepairClickWman = null;
      target.tvEsRepairClickAddress = null;
      target.tvEsRepairClickName = null;
      target.tvEsRepairClickConfines = null;
      target.tvEsRepairClickContent = null;
      target.tvEsRepairClickMoneyType = null;
      target.tvEsRepairClickSpendTime = null;
      target.tvEsRepairClickTimeMine = null;
      target.tvEsRepairClickGetman = null;
      target.tvEsRepairClickWxy = null;
      target.tvEsRepairClickRemark = null;
      target.tvEsRepairClickCustomerSay = null;
      target.tvEsRepairClickPgTime = null;
      target.tvEsRepairClickWgTime = null;
      target.tvEsRepairClickHfTime = null;
      target.tvEsRepairClickMyd = null;
    }
  }
}
