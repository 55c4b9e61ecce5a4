/*
 * Binds the view fields of a FireFightMsgFragment to the views with matching resource ids, and
 * later clears them. bind looks up each id in source through the Finder, casts the view to the
 * field's declared type and assigns it to the target. It then returns an InnerUnbinder that holds
 * the target, and calling unbind on it nulls the same twenty fields. bind must run before the
 * fields are read, and each binding can be cleared once: a second unbind finds the target already
 * gone and throws.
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

public class FireFightMsgFragment$$ViewBinder<T extends FireFightMsgFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is built first through an overridable factory, so a subclass binder can supply
    // its own clearing steps; it keeps the target until unbind.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is not found in source, so a layout that lacks any of
    // these ids stops binding at that view. The quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.tv_fire_pator_name, "field 'mTvFirePatorName'");
    // castView takes its result type from the field being assigned, here TextView. A view of
    // another class fails with the same field description.
    target.mTvFirePatorName = finder.castView(view, R.id.tv_fire_pator_name, "field 'mTvFirePatorName'");
    view = finder.findRequiredView(source, R.id.tv_fire_pator_address, "field 'mTvFirePatorAddress'");
    target.mTvFirePatorAddress = finder.castView(view, R.id.tv_fire_pator_address, "field 'mTvFirePatorAddress'");
    view = finder.findRequiredView(source, R.id.tv_fire_pator_msg, "field 'mTvFirePatorMsg'");
    target.mTvFirePatorMsg = finder.castView(view, R.id.tv_fire_pator_msg, "field 'mTvFirePatorMsg'");
    view = finder.findRequiredView(source, R.id.tv_fire_pator_person, "field 'mTvFirePatorPerson'");
    target.mTvFirePatorPerson = finder.castView(view, R.id.tv_fire_pator_person, "field 'mTvFirePatorPerson'");
    view = finder.findRequiredView(source, R.id.tv_fire_pator_bm, "field 'mTvFirePatorBm'");
    target.mTvFirePatorBm = finder.castView(view, R.id.tv_fire_pator_bm, "field 'mTvFirePatorBm'");
    view = finder.findRequiredView(source, R.id.tv_fire_pator_begin_time, "field 'mTvFirePatorBeginTime'");
    target.mTvFirePatorBeginTime = finder.castView(view, R.id.tv_fire_pator_begin_time, "field 'mTvFirePatorBeginTime'");
    view = finder.findRequiredView(source, R.id.tv_fire_pator_bc, "field 'mTvFirePatorBc'");
    target.mTvFirePatorBc = finder.castView(view, R.id.tv_fire_pator_bc, "field 'mTvFirePatorBc'");
    view = finder.findRequiredView(source, R.id.tv_fire_pator_zq, "field 'mTvFirePatorZq'");
    target.mTvFirePatorZq = finder.castView(view, R.id.tv_fire_pator_zq, "field 'mTvFirePatorZq'");
    view = finder.findRequiredView(source, R.id.tv_fire_pator_finish_time, "field 'mTvFirePatorFinishTime'");
    target.mTvFirePatorFinishTime = finder.castView(view, R.id.tv_fire_pator_finish_time, "field 'mTvFirePatorFinishTime'");
    view = finder.findRequiredView(source, R.id.tv_fire_pator_content, "field 'mTvFirePatorContent'");
    // The cast follows the field's declared type, so this one yields an EditText even though the
    // field name starts with Tv.
    target.mTvFirePatorContent = finder.castView(view, R.id.tv_fire_pator_content, "field 'mTvFirePatorContent'");
    view = finder.findRequiredView(source, R.id.gv_fire_pator_pic, "field 'mGvFirePatorPic'");
    target.mGvFirePatorPic = finder.castView(view, R.id.gv_fire_pator_pic, "field 'mGvFirePatorPic'");
    view = finder.findRequiredView(source, R.id.recycler_fire_photo, "field 'mRecyclerFirePhoto'");
    target.mRecyclerFirePhoto = finder.castView(view, R.id.recycler_fire_photo, "field 'mRecyclerFirePhoto'");
    view = finder.findRequiredView(source, R.id.bt_goto_sub, "field 'mBtGotoSub'");
    target.mBtGotoSub = finder.castView(view, R.id.bt_goto_sub, "field 'mBtGotoSub'");
    view = finder.findRequiredView(source, R.id.rb_firefight_normal, "field 'mRbFirefightNormal'");
    target.mRbFirefightNormal = finder.castView(view, R.id.rb_firefight_normal, "field 'mRbFirefightNormal'");
    view = finder.findRequiredView(source, R.id.rb_firefight_destory, "field 'mRbFirefightDestory'");
    target.mRbFirefightDestory = finder.castView(view, R.id.rb_firefight_destory, "field 'mRbFirefightDestory'");
    view = finder.findRequiredView(source, R.id.rg_firefight_type, "field 'mRgFirefightType'");
    target.mRgFirefightType = finder.castView(view, R.id.rg_firefight_type, "field 'mRgFirefightType'");
    view = finder.findRequiredView(source, R.id.ll_firefight_is_repair, "field 'mLlFirefightIsRepair'");
    target.mLlFirefightIsRepair = finder.castView(view, R.id.ll_firefight_is_repair, "field 'mLlFirefightIsRepair'");
    view = finder.findRequiredView(source, R.id.sp_potor_firefight_type, "field 'mSpPotorFirefightType'");
    target.mSpPotorFirefightType = finder.castView(view, R.id.sp_potor_firefight_type, "field 'mSpPotorFirefightType'");
    view = finder.findRequiredView(source, R.id.sp_potor_firefight_status, "field 'mSpPotorFirefightStatus'");
    target.mSpPotorFirefightStatus = finder.castView(view, R.id.sp_potor_firefight_status, "field 'mSpPotorFirefightStatus'");
    view = finder.findRequiredView(source, R.id.ll_firefight_unfinish, "field 'mLlFirefightUnfinish'");
    target.mLlFirefightUnfinish = finder.castView(view, R.id.ll_firefight_unfinish, "field 'mLlFirefightUnfinish'");
    return unbinder;
  }

  /**
   * Protected so a subclass can return its own InnerUnbinder whose unbind(T) clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the fragment only between bind and unbind; the target reference is its only state and
   * doubles as the "still bound" flag.
   */
  protected static class InnerUnbinder<T extends FireFightMsgFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first call target is null, so a repeated unbind throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference marks this binding as cleared and stops the unbinder from keeping
      // the fragment reachable.
      target = null;
    }

    /**
     * Nulls exactly the set of fields that bind assigned, so the fragment holds no views once its
     * layout is gone. A field added to bind must be added here as well.
     */
    protected void unbind(T target) {
      target.mTvFirePatorName = null;
      target.mTvFirePatorAddress = null;
      target.mTvFirePatorMsg = null;
      target.mTvFirePatorPerson = null;
      target.mTvFirePatorBm = null;
      target.mTvFirePatorBeginTime = null;
      target.mTvFirePatorBc = null;
      target.mTvFirePatorZq = null;
      target.mTvFirePatorFinishTime = null;
      target.mTvFirePatorContent = null;
      target.mGvFirePatorPic = null;
      target.mRecyclerFirePhoto = null;
      target.mBtGotoSub = null;
      target.mRbFirefightNormal = null;
      target.mRbFirefightDestory = null;
      target.mRgFirefightType = null;
      target.mLlFirefightIsRepair = null;
      target.mSpPotorFirefightType = null;
      target.mSpPotorFirefightStatus = null;
      target.mLlFirefightUnfinish = null;
    }
  }
}
