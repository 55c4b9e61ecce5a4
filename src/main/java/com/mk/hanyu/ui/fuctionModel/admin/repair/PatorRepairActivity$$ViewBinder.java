/*
 * Binds the repair activity's fourteen view fields to views found by id in the inflated layout,
 * and returns an unbinder that later releases them. bind looks up each required id through the
 * Finder, casts the view to the field's declared type and assigns it straight onto the activity.
 * The string passed with each lookup names the field, so a failed lookup or cast reports which
 * field could not be bound. The returned InnerUnbinder keeps the activity until unbind is called,
 * then clears the same fields and drops its reference, so it can be used once.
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

public class PatorRepairActivity$$ViewBinder<T extends PatorRepairActivity> implements ViewBinder<T> {
  /**
   * Each pair of calls finds a required view in source by id and casts it to the field's type.
   * findRequiredView raises an error naming the field when the id is absent, so removing any of
   * these ids from the layout makes binding fail rather than leaving a null field.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.bx_type_title_backBtnId, "field 'mBxTypeTitleBackBtnId'");
    target.mBxTypeTitleBackBtnId = finder.castView(view, R.id.bx_type_title_backBtnId, "field 'mBxTypeTitleBackBtnId'");
    view = finder.findRequiredView(source, R.id.tv_parot_repair_unit, "field 'mTvParotRepairUnit'");
    target.mTvParotRepairUnit = finder.castView(view, R.id.tv_parot_repair_unit, "field 'mTvParotRepairUnit'");
    view = finder.findRequiredView(source, R.id.tv_parot_repair_address, "field 'mTvParotRepairAddress'");
    target.mTvParotRepairAddress = finder.castView(view, R.id.tv_parot_repair_address, "field 'mTvParotRepairAddress'");
    view = finder.findRequiredView(source, R.id.sp_parot_repair_type, "field 'mSpParotRepairType'");
    target.mSpParotRepairType = finder.castView(view, R.id.sp_parot_repair_type, "field 'mSpParotRepairType'");
    view = finder.findRequiredView(source, R.id.et_parot_repair_content, "field 'mEtParotRepairContent'");
    target.mEtParotRepairContent = finder.castView(view, R.id.et_parot_repair_content, "field 'mEtParotRepairContent'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'mTvCount'");
    target.mTvCount = finder.castView(view, R.id.tv_count, "field 'mTvCount'");
    view = finder.findRequiredView(source, R.id.recycler_parot_repair_photo, "field 'mRecyclerParotRepairPhoto'");
    target.mRecyclerParotRepairPhoto = finder.castView(view, R.id.recycler_parot_repair_photo, "field 'mRecyclerParotRepairPhoto'");
    view = finder.findRequiredView(source, R.id.tv_wxy_title, "field 'mTvWxyTitle'");
    target.mTvWxyTitle = finder.castView(view, R.id.tv_wxy_title, "field 'mTvWxyTitle'");
    view = finder.findRequiredView(source, R.id.radio_baoxiu, "field 'mRadioBaoxiu'");
    target.mRadioBaoxiu = finder.castView(view, R.id.radio_baoxiu, "field 'mRadioBaoxiu'");
    view = finder.findRequiredView(source, R.id.radio1_baoxiu, "field 'mRadio1Baoxiu'");
    target.mRadio1Baoxiu = finder.castView(view, R.id.radio1_baoxiu, "field 'mRadio1Baoxiu'");
    view = finder.findRequiredView(source, R.id.radioGroup_baoxiu, "field 'mRadioGroupBaoxiu'");
    target.mRadioGroupBaoxiu = finder.castView(view, R.id.radioGroup_baoxiu, "field 'mRadioGroupBaoxiu'");
    view = finder.findRequiredView(source, R.id.spinner_baoxiu, "field 'mSpinnerBaoxiu'");
    target.mSpinnerBaoxiu = finder.castView(view, R.id.spinner_baoxiu, "field 'mSpinnerBaoxiu'");
    view = finder.findRequiredView(source, R.id.ll_image_baoxiu, "field 'mLlImageBaoxiu'");
    target.mLlImageBaoxiu = finder.castView(view, R.id.ll_image_baoxiu, "field 'mLlImageBaoxiu'");
    view = finder.findRequiredView(source, R.id.bt_baoxiu_tijiao, "field 'mBtBaoxiuTijiao'");
    target.mBtBaoxiuTijiao = finder.castView(view, R.id.bt_baoxiu_tijiao, "field 'mBtBaoxiuTijiao'");
    // The unbinder is created before any lookup, so a caller only receives it once every field has
    // been assigned.
    return unbinder;
  }

  /**
   * Protected factory that lets a subclass binder return its own InnerUnbinder subclass, which can
   * clear extra fields by overriding unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound activity so its view fields can be cleared later; the reference is dropped
   * after the first unbind.
   */
  protected static class InnerUnbinder<T extends PatorRepairActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Single use: clearing target after unbind(target) makes any later call throw
     * IllegalStateException instead of touching an activity that was already released.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every field that bind assigns, so the activity stops holding its views; a field added
     * to bind must also be added here.
     */
    protected void unbind(T target) {
      target.mBxTypeTitleBackBtnId = null;
      target.mTvParotRepairUnit = null;
      target.mTvParotRepairAddress = null;
      target.mSpParotRepairType = null;
      target.mEtParotRepairContent = null;
      target.mTvCount = null;
      target.mRecyclerParotRepairPhoto = null;
      target.mTvWxyTitle = null;
      target.mRadioBaoxiu = null;
      target.mRadio1Baoxiu = null;
      target.mRadioGroupBaoxiu = null;
      target.mSpinnerBaoxiu = null;
      target.mLlImageBaoxiu = null;
      target.mBtBaoxiuTijiao = null;
    }
  }
}
