/*
 * Binds the views of the repair-report layout onto the activity's fields and returns an object
 * that can clear those fields again. bind creates the InnerUnbinder first, then looks up each view
 * by resource ID in source through the Finder, casts it to the field's type and stores it on
 * target. The InnerUnbinder keeps target until unbind nulls exactly the fields that bind filled.
 * unbind works once per bind; a second call throws.
 */
package com.mk.hanyu.ui.fuctionModel.user.repair;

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

public class BaoXiuMessageActivity$$ViewBinder<T extends BaoXiuMessageActivity> implements ViewBinder<T> {
  /**
   * This factory is protected, so a subclass binder can return its own InnerUnbinder subclass that
   * also clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder exists before any lookup, but it is only returned if every lookup and cast
    // succeeds.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the ID is not found in source, and castView throws when the
    // view's type does not fit the field. Both use the quoted description in their message, so the
    // failing field is named.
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
    // Here the field name differs from the ID name, and the description string uses the field
    // name, so any error points at mRadioBaoxiu rather than at the ID.
    view = finder.findRequiredView(source, R.id.radio_baoxiu, "field 'mRadioBaoxiu'");
    target.mRadioBaoxiu = finder.castView(view, R.id.radio_baoxiu, "field 'mRadioBaoxiu'");
    view = finder.findRequiredView(source, R.id.radio1_baoxiu, "field 'mRadio1Baoxiu'");
    target.mRadio1Baoxiu = finder.castView(view, R.id.radio1_baoxiu, "field 'mRadio1Baoxiu'");
    view = finder.findRequiredView(source, R.id.radioGroup_baoxiu, "field 'radioGroup_baoxiu'");
    target.radioGroup_baoxiu = finder.castView(view, R.id.radioGroup_baoxiu, "field 'radioGroup_baoxiu'");
    view = finder.findRequiredView(source, R.id.Spinner_baoxiu, "field 'Spinner_baoxiu'");
    target.Spinner_baoxiu = finder.castView(view, R.id.Spinner_baoxiu, "field 'Spinner_baoxiu'");
    view = finder.findRequiredView(source, R.id.ll_image_baoxiu, "field 'll_image_baoxiu'");
    target.ll_image_baoxiu = finder.castView(view, R.id.ll_image_baoxiu, "field 'll_image_baoxiu'");
    view = finder.findRequiredView(source, R.id.bt_baoxiu_tijiao, "field 'bt_baoxiu_tijiao'");
    target.bt_baoxiu_tijiao = finder.castView(view, R.id.bt_baoxiu_tijiao, "field 'bt_baoxiu_tijiao'");
    view = finder.findRequiredView(source, R.id.tv_wxy_title, "field 'mTvWxyTitle'");
    target.mTvWxyTitle = finder.castView(view, R.id.tv_wxy_title, "field 'mTvWxyTitle'");
    view = finder.findRequiredView(source, R.id.sp_parot_repair_type, "field 'mSpParotRepairType'");
    target.mSpParotRepairType = finder.castView(view, R.id.sp_parot_repair_type, "field 'mSpParotRepairType'");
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
    view = finder.findRequiredView(source, R.id.spinner_money_leibie, "field 'spinnerMoneyLeibie'");
    target.spinnerMoneyLeibie = finder.castView(view, R.id.spinner_money_leibie, "field 'spinnerMoneyLeibie'");
    view = finder.findRequiredView(source, R.id.tv_jiedan_title, "field 'tvJiedanTitle'");
    target.tvJiedanTitle = finder.castView(view, R.id.tv_jiedan_title, "field 'tvJiedanTitle'");
    view = finder.findRequiredView(source, R.id.bx_name, "field 'bx_name'");
    target.bx_name = finder.castView(view, R.id.bx_name, "field 'bx_name'");
    view = finder.findRequiredView(source, R.id.bx_phone, "field 'bx_phone'");
    target.bx_phone = finder.castView(view, R.id.bx_phone, "field 'bx_phone'");
    view = finder.findRequiredView(source, R.id.bx_beizhu, "field 'bx_beizhu'");
    target.bx_beizhu = finder.castView(view, R.id.bx_beizhu, "field 'bx_beizhu'");
    // All 23 fields are now assigned. The caller keeps this Unbinder to release them later.
    return unbinder;
  }

  /**
   * Keeps a strong reference to the bound object from bind until unbind.
   */
  protected static class InnerUnbinder<T extends BaoXiuMessageActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so a repeated unbind ends here instead of clearing
      // an already cleared object.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference means this unbinder no longer keeps the object alive.
      target = null;
    }

    /**
     * Clears the same 23 fields that bind assigns, in the same order. A subclass that binds more
     * fields can override this.
     */
    protected void unbind(T target) {
      target.bx_type_title_backBtnId = null;
      target.bx_type_plotTvId = null;
      target.et_content_baoxiu = null;
      target.tv_count = null;
      target.recycler_bx_photo = null;
      target.mRadioBaoxiu = null;
      target.mRadio1Baoxiu = null;
      target.radioGroup_baoxiu = null;
      target.Spinner_baoxiu = null;
      target.ll_image_baoxiu = null;
      target.bt_baoxiu_tijiao = null;
      target.mTvWxyTitle = null;
      target.mSpParotRepairType = null;
      target.radioGroup_jiedan = null;
      target.Spinner_jiedan = null;
      target.ll_image_jiedan = null;
      target.mRadioJiedan = null;
      target.mRadio1jiedan = null;
      target.spinnerMoneyLeibie = null;
      target.tvJiedanTitle = null;
      target.bx_name = null;
      target.bx_phone = null;
      target.bx_beizhu = null;
    }
  }
}
