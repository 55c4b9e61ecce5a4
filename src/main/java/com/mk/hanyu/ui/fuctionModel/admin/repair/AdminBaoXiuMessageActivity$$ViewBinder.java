/*
 * Binds the views of AdminBaoXiuMessageActivity into its package-private fields and later clears
 * them. bind looks up 25 ids in the given source through the Finder, casts each view to the type
 * of its target field and stores it. It then returns an InnerUnbinder that holds the target.
 * Calling unbind on that object sets the same 25 fields back to null and forgets the target, so
 * the binding can be undone only once.
 */
package com.mk.hanyu.ui.fuctionModel.admin.repair;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

/**
 * T is bounded to the activity so bind can write straight into its fields; the fields must
 * therefore not be private.
 */
public class AdminBaoXiuMessageActivity$$ViewBinder<T extends com.mk.hanyu.ui.fuctionModel.admin.repair.AdminBaoXiuMessageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, but it is returned only after all 25 assignments
    // succeed.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.bx_type_title_backBtnId, "field 'bx_type_title_backBtnId'");
    target.bx_type_title_backBtnId = finder.castView(view, R.id.bx_type_title_backBtnId, "field 'bx_type_title_backBtnId'");
    view = finder.findRequiredView(source, R.id.bx_type_plotTvId, "field 'bx_type_plotTvId'");
    target.bx_type_plotTvId = finder.castView(view, R.id.bx_type_plotTvId, "field 'bx_type_plotTvId'");
    view = finder.findRequiredView(source, R.id.et_content_baoxiu, "field 'et_content_baoxiu'");
    target.et_content_baoxiu = finder.castView(view, R.id.et_content_baoxiu, "field 'et_content_baoxiu'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tv_count'");
    target.tv_count = finder.castView(view, R.id.tv_count, "field 'tv_count'");
    view = finder.findRequiredView(source, R.id.recycler_bx_photo, "field 'recycler_bx_photo'");
    target.recycler_bx_photo = finder.castView(view, R.id.recycler_bx_photo, "field 'recycler_bx_photo'");
    view = finder.findRequiredView(source, R.id.radio_baoxiu, "field 'radio_baoxiu'");
    target.radio_baoxiu = finder.castView(view, R.id.radio_baoxiu, "field 'radio_baoxiu'");
    view = finder.findRequiredView(source, R.id.radio1_baoxiu, "field 'radio1_baoxiu'");
    target.radio1_baoxiu = finder.castView(view, R.id.radio1_baoxiu, "field 'radio1_baoxiu'");
    view = finder.findRequiredView(source, R.id.radioGroup_baoxiu, "field 'radioGroup_baoxiu'");
    target.radioGroup_baoxiu = finder.castView(view, R.id.radioGroup_baoxiu, "field 'radioGroup_baoxiu'");
    view = finder.findRequiredView(source, R.id.Spinner_baoxiu, "field 'Spinner_baoxiu'");
    target.Spinner_baoxiu = finder.castView(view, R.id.Spinner_baoxiu, "field 'Spinner_baoxiu'");
    view = finder.findRequiredView(source, R.id.ll_image_baoxiu, "field 'll_image_baoxiu'");
    target.ll_image_baoxiu = finder.castView(view, R.id.ll_image_baoxiu, "field 'll_image_baoxiu'");
    view = finder.findRequiredView(source, R.id.bt_baoxiu_tijiao, "field 'bt_baoxiu_tijiao'");
    target.bt_baoxiu_tijiao = finder.castView(view, R.id.bt_baoxiu_tijiao, "field 'bt_baoxiu_tijiao'");
    // From here on several field names differ from their ids, for example sp_type_unit fills
    // mSpTypeUnit; the description string always carries the field name, not the id.
    view = finder.findRequiredView(source, R.id.sp_type_unit, "field 'mSpTypeUnit'");
    target.mSpTypeUnit = finder.castView(view, R.id.sp_type_unit, "field 'mSpTypeUnit'");
    view = finder.findRequiredView(source, R.id.tv_wxy_title, "field 'mTvWxyTitle'");
    target.mTvWxyTitle = finder.castView(view, R.id.tv_wxy_title, "field 'mTvWxyTitle'");
    view = finder.findRequiredView(source, R.id.tv_type_unit, "field 'mTvTypeUnit'");
    target.mTvTypeUnit = finder.castView(view, R.id.tv_type_unit, "field 'mTvTypeUnit'");
    view = finder.findRequiredView(source, R.id.sp_parot_repair_type, "field 'mSpParotRepairType'");
    target.mSpParotRepairType = finder.castView(view, R.id.sp_parot_repair_type, "field 'mSpParotRepairType'");
    view = finder.findRequiredView(source, R.id.spinner_money_leibie, "field 'spinnerMoneyLeibie'");
    target.spinnerMoneyLeibie = finder.castView(view, R.id.spinner_money_leibie, "field 'spinnerMoneyLeibie'");
    view = finder.findRequiredView(source, R.id.tv_jiedan_title, "field 'tvJiedanTitle'");
    target.tvJiedanTitle = finder.castView(view, R.id.tv_jiedan_title, "field 'tvJiedanTitle'");
    view = finder.findRequiredView(source, R.id.radioGroup_jiedan, "field 'radioGroup_jiedan'");
    target.radioGroup_jiedan = finder.castView(view, R.id.radioGroup_jiedan, "field 'radioGroup_jiedan'");
    view = finder.findRequiredView(source, R.id.Spinner_jiedan, "field 'Spinner_jiedan'");
    target.Spinner_jiedan = finder.castView(view, R.id.Spinner_jiedan, "field 'Spinner_jiedan'");
    view = finder.findRequiredView(source, R.id.ll_image_jiedan, "field 'll_image_jiedan'");
    target.ll_image_jiedan = finder.castView(view, R.id.ll_image_jiedan, "field 'll_image_jiedan'");
    view = finder.findRequiredView(source, R.id.radio_jiedan, "field 'mRadioJiedan'");
    target.mRadioJiedan = finder.castView(view, R.id.radio_jiedan, "field 'mRadioJiedan'");
    view = finder.findRequiredView(source, R.id.radio1_jiedan, "field 'mRadio1jiedan'");
    target.mRadio1jiedan = finder.castView(view, R.id.radio1_jiedan, "field 'mRadio1jiedan'");
    view = finder.findRequiredView(source, R.id.bx_name, "field 'bx_name'");
    target.bx_name = finder.castView(view, R.id.bx_name, "field 'bx_name'");
    view = finder.findRequiredView(source, R.id.bx_phone, "field 'bx_phone'");
    target.bx_phone = finder.castView(view, R.id.bx_phone, "field 'bx_phone'");
    view = finder.findRequiredView(source, R.id.bx_beizhu, "field 'bx_beizhu'");
    target.bx_beizhu = finder.castView(view, R.id.bx_beizhu, "field 'bx_beizhu'");
    // The returned unbinder is the caller's only handle for clearing these fields again.
    return unbinder;
  }

  /**
   * A protected factory, so a binder for a subclass of the activity can return its own
   * InnerUnbinder that also clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Keeps the bound target until unbind is called, then drops it so the activity is no longer
   * referenced from here.
   */
  protected static class InnerUnbinder<T extends com.mk.hanyu.ui.fuctionModel.admin.repair.AdminBaoXiuMessageActivity> implements Unbinder {
    /**
     * Becomes null after the first unbind, and unbind() uses that null as its already-cleared
     * marker.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the fields that bind assigned, in the same order, so any field added to bind
     * also needs a line here.
     */
    protected void unbind(T target) {
      target.bx_type_title_backBtnId = null;
      target.bx_type_plotTvId = null;
      target.et_content_baoxiu = null;
      target.tv_count = null;
      target.recycler_bx_photo = null;
      target.radio_baoxiu = null;
      target.radio1_baoxiu = null;
      target.radioGroup_baoxiu = null;
      target.Spinner_baoxiu = null;
      target.ll_image_baoxiu = null;
      target.bt_baoxiu_tijiao = null;
      target.mSpTypeUnit = null;
      target.mTvWxyTitle = null;
      target.mTvTypeUnit = null;
      target.mSpParotRepairType = null;
      target.spinnerMoneyLeibie = null;
      target.tvJiedanTitle = null;
      target.radioGroup_jiedan = null;
      target.Spinner_jiedan = null;
      target.ll_image_jiedan = null;
      target.mRadioJiedan = null;
      target.mRadio1jiedan = null;
      target.bx_name = null;
      target.bx_phone = null;
      target.bx_beizhu = null;
    }
  }
}
