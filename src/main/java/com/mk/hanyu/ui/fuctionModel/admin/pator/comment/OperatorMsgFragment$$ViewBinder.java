/*
 * Wires the seventeen widget fields of the patrol-detail fragment to views in its inflated layout,
 * and clears them again. bind finds each view by resource id through the Finder, casts it to the
 * type of its field and assigns it. It then returns an InnerUnbinder that holds the fragment until
 * unbind sets the same seventeen fields back to null.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pator.comment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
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
 * The type bound T is the patrol-detail fragment, so the bound fields must keep package or wider
 * access for these direct assignments to compile.
 */
public class OperatorMsgFragment$$ViewBinder<T extends com.mk.hanyu.ui.fuctionModel.admin.pator.comment.OperatorMsgFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, and it keeps only the target, not the views.
    InnerUnbinder<T> unbinder = createUnbinder(target);

    // One local is reused for every lookup; each view is cast and stored before the next
    // findRequiredView overwrites it.
    View view;
    // findRequiredView fails with the quoted field description when the id is missing from the
    // layout. castView does the same when the view is not of the expected type.
    view = finder.findRequiredView(source, R.id.tv_operator_pator_time, "field 'mTvOperatorPatorTime'");
    target.mTvOperatorPatorTime = (TextView) finder.castView(view, R.id.tv_operator_pator_time, "field 'mTvOperatorPatorTime'");
    view = finder.findRequiredView(source, R.id.tv_operator_pator_address, "field 'mTvOperatorPatorAddress'");
    target.mTvOperatorPatorAddress = (TextView) finder.castView(view, R.id.tv_operator_pator_address, "field 'mTvOperatorPatorAddress'");
    view = finder.findRequiredView(source, R.id.tv_operator_pator_person, "field 'mTvOperatorPatorPerson'");
    target.mTvOperatorPatorPerson = (TextView) finder.castView(view, R.id.tv_operator_pator_person, "field 'mTvOperatorPatorPerson'");
    view = finder.findRequiredView(source, R.id.tv_operator_pator_bm, "field 'mTvOperatorPatorBm'");
    target.mTvOperatorPatorBm = (TextView) finder.castView(view, R.id.tv_operator_pator_bm, "field 'mTvOperatorPatorBm'");
    view = finder.findRequiredView(source, R.id.tv_operator_pator_index, "field 'mTvOperatorPatorIndex'");
    target.mTvOperatorPatorIndex = (TextView) finder.castView(view, R.id.tv_operator_pator_index, "field 'mTvOperatorPatorIndex'");
    view = finder.findRequiredView(source, R.id.tv_operator_pator_finish_time, "field 'mTvOperatorPatorFinishTime'");
    target.mTvOperatorPatorFinishTime = (TextView) finder.castView(view, R.id.tv_operator_pator_finish_time, "field 'mTvOperatorPatorFinishTime'");
    view = finder.findRequiredView(source, R.id.tv_operator_pator_content, "field 'mTvOperatorPatorContent'");
    // The cast has to match the field's declared type: this field is an EditText even though its
    // name begins with Tv.
    target.mTvOperatorPatorContent = (EditText) finder.castView(view, R.id.tv_operator_pator_content, "field 'mTvOperatorPatorContent'");
    view = finder.findRequiredView(source, R.id.tv_operator_pator_pic, "field 'mTvOperatorPatorPic'");
    target.mTvOperatorPatorPic = (GridView) finder.castView(view, R.id.tv_operator_pator_pic, "field 'mTvOperatorPatorPic'");
    view = finder.findRequiredView(source, R.id.recycler_opratoe_photo, "field 'mRecyclerOpratoePhoto'");
    target.mRecyclerOpratoePhoto = (RecyclerView) finder.castView(view, R.id.recycler_opratoe_photo, "field 'mRecyclerOpratoePhoto'");
    view = finder.findRequiredView(source, R.id.bt_goto_sub, "field 'mBtGotoSub'");
    target.mBtGotoSub = (Button) finder.castView(view, R.id.bt_goto_sub, "field 'mBtGotoSub'");
    view = finder.findRequiredView(source, R.id.ll_opratoe_unfinish, "field 'mLlOpratoeUnfinish'");
    target.mLlOpratoeUnfinish = (LinearLayout) finder.castView(view, R.id.ll_opratoe_unfinish, "field 'mLlOpratoeUnfinish'");
    view = finder.findRequiredView(source, R.id.rb_opratoe_normal, "field 'mRbOpratoeNormal'");
    target.mRbOpratoeNormal = (RadioButton) finder.castView(view, R.id.rb_opratoe_normal, "field 'mRbOpratoeNormal'");
    view = finder.findRequiredView(source, R.id.rb_opratoe_destory, "field 'mRbOpratoeDestory'");
    target.mRbOpratoeDestory = (RadioButton) finder.castView(view, R.id.rb_opratoe_destory, "field 'mRbOpratoeDestory'");
    view = finder.findRequiredView(source, R.id.rg_opratoe_type, "field 'mRgOpratoeType'");
    target.mRgOpratoeType = (RadioGroup) finder.castView(view, R.id.rg_opratoe_type, "field 'mRgOpratoeType'");
    view = finder.findRequiredView(source, R.id.ll_opratoe_is_repair, "field 'mLlOpratoeIsRepair'");
    target.mLlOpratoeIsRepair = (LinearLayout) finder.castView(view, R.id.ll_opratoe_is_repair, "field 'mLlOpratoeIsRepair'");
    view = finder.findRequiredView(source, R.id.sp_potor_opratoe_type, "field 'mSpPotorOpratoeType'");
    target.mSpPotorOpratoeType = (Spinner) finder.castView(view, R.id.sp_potor_opratoe_type, "field 'mSpPotorOpratoeType'");
    view = finder.findRequiredView(source, R.id.sp_potor_opratoe_status, "field 'mSpPotorOpratoeStatus'");
    target.mSpPotorOpratoeStatus = (Spinner) finder.castView(view, R.id.sp_potor_opratoe_status, "field 'mSpPotorOpratoeStatus'");
    // The caller keeps this unbinder and calls unbind when the views go away.
    return unbinder;
  }

  /**
   * This is an overridable factory, so a subclass binder can return its own InnerUnbinder that
   * also clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the fragment from bind until unbind, and guards against clearing the bindings twice.
   */
  protected static class InnerUnbinder<T extends com.mk.hanyu.ui.fuctionModel.admin.pator.comment.OperatorMsgFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws instead of touching the fragment
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The overridable unbind(T) runs first, and only then is the reference dropped.
      unbind(target);
      // Clearing target releases the fragment and marks the bindings as cleared for later calls.
      target = null;
    }

    /**
     * This covers the same fields that bind assigns, so a view added to bind needs a matching null
     * here.
     */
    protected void unbind(T target) {
      target.mTvOperatorPatorTime = null;
      target.mTvOperatorPatorAddress = null;
      target.mTvOperatorPatorPerson = null;
      target.mTvOperatorPatorBm = null;
      target.mTvOperatorPatorIndex = null;
      target.mTvOperatorPatorFinishTime = null;
      target.mTvOperatorPatorContent = null;
      target.mTvOperatorPatorPic = null;
      target.mRecyclerOpratoePhoto = null;
      target.mBtGotoSub = null;
      target.mLlOpratoeUnfinish = null;
      target.mRbOpratoeNormal = null;
      target.mRbOpratoeDestory = null;
      target.mRgOpratoeType = null;
      target.mLlOpratoeIsRepair = null;
      target.mSpPotorOpratoeType = null;
      target.mSpPotorOpratoeStatus = null;
    }
  }
}
