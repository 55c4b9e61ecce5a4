/*
 * Wires the clean-patrol submit fragment to its layout: bind looks up each required view by id in
 * the source, casts it to the field's declared type and stores it on the target, then gives the
 * submit button a click listener that calls onViewClicked. It returns an InnerUnbinder holding the
 * target and the submit view. Calling that unbinder's unbind once later nulls every field that
 * bind filled and removes the click listener. A second call fails.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pator.zxing;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class CleanSubFrafment$$ViewBinder<T extends CleanSubFrafment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so the submit view can be stored on it.
    // createUnbinder is protected, so a subclass binder can return its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming the given field description when the id is
    // absent from the layout, so every view bound below must exist. castView then checks the view
    // against the field's type.
    view = finder.findRequiredView(source, R.id.tv_clean_pator_msg_address, "field 'mTvCleanPatorMsgAddress'");
    target.mTvCleanPatorMsgAddress = finder.castView(view, R.id.tv_clean_pator_msg_address, "field 'mTvCleanPatorMsgAddress'");
    view = finder.findRequiredView(source, R.id.tv_clean_pator_msg_content, "field 'mTvCleanPatorMsgContent'");
    target.mTvCleanPatorMsgContent = finder.castView(view, R.id.tv_clean_pator_msg_content, "field 'mTvCleanPatorMsgContent'");
    view = finder.findRequiredView(source, R.id.tv_clean_pator_msg_require, "field 'mTvCleanPatorMsgRequire'");
    target.mTvCleanPatorMsgRequire = finder.castView(view, R.id.tv_clean_pator_msg_require, "field 'mTvCleanPatorMsgRequire'");
    view = finder.findRequiredView(source, R.id.tv_clean_pator_msg_handle, "field 'mTvCleanPatorMsgHandle'");
    target.mTvCleanPatorMsgHandle = finder.castView(view, R.id.tv_clean_pator_msg_handle, "field 'mTvCleanPatorMsgHandle'");
    view = finder.findRequiredView(source, R.id.tv_clean_pator_msg_unit, "field 'mTvCleanPatorMsgUnit'");
    target.mTvCleanPatorMsgUnit = finder.castView(view, R.id.tv_clean_pator_msg_unit, "field 'mTvCleanPatorMsgUnit'");
    view = finder.findRequiredView(source, R.id.tv_clean_pator_msg_zq, "field 'mTvCleanPatorMsgZq'");
    target.mTvCleanPatorMsgZq = finder.castView(view, R.id.tv_clean_pator_msg_zq, "field 'mTvCleanPatorMsgZq'");
    view = finder.findRequiredView(source, R.id.tv_clean_pator_msg_bm, "field 'mTvCleanPatorMsgBm'");
    target.mTvCleanPatorMsgBm = finder.castView(view, R.id.tv_clean_pator_msg_bm, "field 'mTvCleanPatorMsgBm'");
    view = finder.findRequiredView(source, R.id.tv_clean_pator_msg_bc, "field 'mTvCleanPatorMsgBc'");
    target.mTvCleanPatorMsgBc = finder.castView(view, R.id.tv_clean_pator_msg_bc, "field 'mTvCleanPatorMsgBc'");
    view = finder.findRequiredView(source, R.id.tv_clean_pator_msg_department, "field 'mTvCleanPatorMsgDepartment'");
    target.mTvCleanPatorMsgDepartment = finder.castView(view, R.id.tv_clean_pator_msg_department, "field 'mTvCleanPatorMsgDepartment'");
    view = finder.findRequiredView(source, R.id.tv_clean_pator_msg_person, "field 'mTvCleanPatorMsgPerson'");
    target.mTvCleanPatorMsgPerson = finder.castView(view, R.id.tv_clean_pator_msg_person, "field 'mTvCleanPatorMsgPerson'");
    view = finder.findRequiredView(source, R.id.et_operator_clean_msg_content, "field 'mEtCleanPatorMsgContent'");
    target.mEtCleanPatorMsgContent = finder.castView(view, R.id.et_operator_clean_msg_content, "field 'mEtCleanPatorMsgContent'");
    view = finder.findRequiredView(source, R.id.recycler_clean_pator_photo, "field 'mRecyclerCleanPatorPhoto'");
    target.mRecyclerCleanPatorPhoto = finder.castView(view, R.id.recycler_clean_pator_photo, "field 'mRecyclerCleanPatorPhoto'");
    // The description names both the field and onViewClicked because this one view backs the field
    // and the click handler.
    view = finder.findRequiredView(source, R.id.bt_clean_pator_submit, "field 'mBtCleanPatorSubmit' and method 'onViewClicked'");
    target.mBtCleanPatorSubmit = finder.castView(view, R.id.bt_clean_pator_submit, "field 'mBtCleanPatorSubmit'");
    // The unbinder keeps its own reference to this view so unbind can remove the listener no
    // matter what happens to the target's field.
    unbinder.submitView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * target is the only marker of whether the bindings are still live: non-null from construction
   * until the first unbind.
   */
  protected static class InnerUnbinder<T extends CleanSubFrafment> implements Unbinder {
    private T target;

    View submitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same fields bind set, so the fragment keeps no view references afterwards. The
     * listener is removed through submitView, which is not cleared here.
     */
    protected void unbind(T target) {
      target.mTvCleanPatorMsgAddress = null;
      target.mTvCleanPatorMsgContent = null;
      target.mTvCleanPatorMsgRequire = null;
      target.mTvCleanPatorMsgHandle = null;
      target.mTvCleanPatorMsgUnit = null;
      target.mTvCleanPatorMsgZq = null;
      target.mTvCleanPatorMsgBm = null;
      target.mTvCleanPatorMsgBc = null;
      target.mTvCleanPatorMsgDepartment = null;
      target.mTvCleanPatorMsgPerson = null;
      target.mEtCleanPatorMsgContent = null;
      target.mRecyclerCleanPatorPhoto = null;
      submitView.setOnClickListener(null);
      target.mBtCleanPatorSubmit = null;
    }
  }
}
