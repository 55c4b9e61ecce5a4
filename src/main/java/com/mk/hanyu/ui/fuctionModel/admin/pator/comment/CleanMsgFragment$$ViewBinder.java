/*
 * Binds each view of CleanMsgFragment's layout to its matching field, and clears those fields
 * again later. bind looks up every id in the source, casts the view to the field's declared type
 * and stores it on the target. It then returns an InnerUnbinder that holds the same target, and
 * calling unbind on it nulls exactly those fields. The fields are usable only between bind and
 * unbind, and one unbinder can be unbound only once.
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

public class CleanMsgFragment$$ViewBinder<T extends com.mk.hanyu.ui.fuctionModel.admin.pator.comment.CleanMsgFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup; because createUnbinder is protected, a subclass
    // can return its own unbinder that clears extra fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails, with the quoted field description in its message, when the id is not
    // found in the source, so every view below must exist in the layout; castView fails the same
    // way when the view is not of the cast type.
    view = finder.findRequiredView(source, R.id.tv_clean_pator_time, "field 'mTvCleanPatorTime'");
    target.mTvCleanPatorTime = (TextView) finder.castView(view, R.id.tv_clean_pator_time, "field 'mTvCleanPatorTime'");
    view = finder.findRequiredView(source, R.id.tv_clean_pator_person, "field 'mTvCleanPatorPerson'");
    target.mTvCleanPatorPerson = (TextView) finder.castView(view, R.id.tv_clean_pator_person, "field 'mTvCleanPatorPerson'");
    view = finder.findRequiredView(source, R.id.tv_clean_pator_rw, "field 'mTvCleanPatorRw'");
    target.mTvCleanPatorRw = (TextView) finder.castView(view, R.id.tv_clean_pator_rw, "field 'mTvCleanPatorRw'");
    view = finder.findRequiredView(source, R.id.tv_clean_pator_person_do, "field 'mTvCleanPatorPersonDo'");
    target.mTvCleanPatorPersonDo = (TextView) finder.castView(view, R.id.tv_clean_pator_person_do, "field 'mTvCleanPatorPersonDo'");
    view = finder.findRequiredView(source, R.id.tv_clean_pator_department, "field 'mTvCleanPatorDepartment'");
    target.mTvCleanPatorDepartment = (TextView) finder.castView(view, R.id.tv_clean_pator_department, "field 'mTvCleanPatorDepartment'");
    view = finder.findRequiredView(source, R.id.tv_clean_pator_bc, "field 'mTvCleanPatorBc'");
    target.mTvCleanPatorBc = (TextView) finder.castView(view, R.id.tv_clean_pator_bc, "field 'mTvCleanPatorBc'");
    view = finder.findRequiredView(source, R.id.tv_clean_pator_zq, "field 'mTvCleanPatorZq'");
    target.mTvCleanPatorZq = (TextView) finder.castView(view, R.id.tv_clean_pator_zq, "field 'mTvCleanPatorZq'");
    view = finder.findRequiredView(source, R.id.tv_clean_pator_finish_time, "field 'mTvCleanPatorFinishTime'");
    target.mTvCleanPatorFinishTime = (TextView) finder.castView(view, R.id.tv_clean_pator_finish_time, "field 'mTvCleanPatorFinishTime'");
    view = finder.findRequiredView(source, R.id.tv_clean_pator_content, "field 'mTvCleanPatorContent'");
    // This cast is to EditText, matching the declared type of mTvCleanPatorContent in
    // CleanMsgFragment; changing either side alone breaks binding.
    target.mTvCleanPatorContent = (EditText) finder.castView(view, R.id.tv_clean_pator_content, "field 'mTvCleanPatorContent'");
    view = finder.findRequiredView(source, R.id.gv_clean_pator_pic, "field 'mGvCleanPatorPic'");
    target.mGvCleanPatorPic = (GridView) finder.castView(view, R.id.gv_clean_pator_pic, "field 'mGvCleanPatorPic'");
    view = finder.findRequiredView(source, R.id.recycler_clean_photo, "field 'mRecyclerCleanPhoto'");
    target.mRecyclerCleanPhoto = (RecyclerView) finder.castView(view, R.id.recycler_clean_photo, "field 'mRecyclerCleanPhoto'");
    view = finder.findRequiredView(source, R.id.bt_goto_sub, "field 'mBtGotoSub'");
    target.mBtGotoSub = (Button) finder.castView(view, R.id.bt_goto_sub, "field 'mBtGotoSub'");
    view = finder.findRequiredView(source, R.id.ll_clean_unfinish, "field 'mLlCleanUnfinish'");
    target.mLlCleanUnfinish = (LinearLayout) finder.castView(view, R.id.ll_clean_unfinish, "field 'mLlCleanUnfinish'");
    view = finder.findRequiredView(source, R.id.ll_clean_is_repair, "field 'mLlCleanIsRepair'");
    target.mLlCleanIsRepair = (LinearLayout) finder.castView(view, R.id.ll_clean_is_repair, "field 'mLlCleanIsRepair'");
    view = finder.findRequiredView(source, R.id.sp_potor_clean_type, "field 'mSpPotorCleanType'");
    target.mSpPotorCleanType = (Spinner) finder.castView(view, R.id.sp_potor_clean_type, "field 'mSpPotorCleanType'");
    view = finder.findRequiredView(source, R.id.sp_potor_clean_status, "field 'mSpPotorCleanStatus'");
    target.mSpPotorCleanStatus = (Spinner) finder.castView(view, R.id.sp_potor_clean_status, "field 'mSpPotorCleanStatus'");
    view = finder.findRequiredView(source, R.id.rb_clean_normal, "field 'mRbCleanNormal'");
    target.mRbCleanNormal = (RadioButton) finder.castView(view, R.id.rb_clean_normal, "field 'mRbCleanNormal'");
    view = finder.findRequiredView(source, R.id.rb_clean_destory, "field 'mRbCleanDestory'");
    target.mRbCleanDestory = (RadioButton) finder.castView(view, R.id.rb_clean_destory, "field 'mRbCleanDestory'");
    view = finder.findRequiredView(source, R.id.rg_clean_type, "field 'mRgCleanType'");
    target.mRgCleanType = (RadioGroup) finder.castView(view, R.id.rg_clean_type, "field 'mRgCleanType'");
    // The caller keeps this object and calls unbind on it to drop every view reference set above.
    return unbinder;
  }

  /**
   * Hook so subclasses can replace the unbinder; the default holds only the target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target until unbind; a null target marks bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends com.mk.hanyu.ui.fuctionModel.admin.pator.comment.CleanMsgFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind on the same object throws instead of nulling fields on a target that is no
      // longer held.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference afterwards keeps this unbinder from holding the fragment alive.
      target = null;
    }

    /**
     * Clears each field assigned in bind, one per lookup there; a view added to bind needs its
     * matching null here.
     */
    protected void unbind(T target) {
      target.mTvCleanPatorTime = null;
      target.mTvCleanPatorPerson = null;
      target.mTvCleanPatorRw = null;
      target.mTvCleanPatorPersonDo = null;
      target.mTvCleanPatorDepartment = null;
      target.mTvCleanPatorBc = null;
      target.mTvCleanPatorZq = null;
      target.mTvCleanPatorFinishTime = null;
      target.mTvCleanPatorContent = null;
      target.mGvCleanPatorPic = null;
      target.mRecyclerCleanPhoto = null;
      target.mBtGotoSub = null;
      target.mLlCleanUnfinish = null;
      target.mLlCleanIsRepair = null;
      target.mSpPotorCleanType = null;
      target.mSpPotorCleanStatus = null;
      target.mRbCleanNormal = null;
      target.mRbCleanDestory = null;
      target.mRgCleanType = null;
    }
  }
}
