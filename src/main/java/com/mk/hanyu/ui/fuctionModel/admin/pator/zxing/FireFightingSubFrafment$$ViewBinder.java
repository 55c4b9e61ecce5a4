/*
 * Binds FireFightingSubFrafment's annotated fields to views in its inflated layout, sends clicks
 * on the submit button to onViewClicked, and returns an Unbinder that reverses both. bind looks up
 * each required view by id, casts it to the field's type and stores it on the target.
 * InnerUnbinder keeps the target and the submit button view so that unbind can later clear every
 * field and detach the click listener.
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

public class FireFightingSubFrafment$$ViewBinder<T extends FireFightingSubFrafment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so the submit button view can be stored on it
    // during binding; createUnbinder is a protected hook that a subclass can override to supply
    // its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, using the given description, when the id is absent from source, so
    // a layout missing any of these views stops binding there instead of leaving a null field;
    // castView then checks the view against the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_fire_pator_msg_address, "field 'mTvFirePatorMsgAddress'");
    target.mTvFirePatorMsgAddress = finder.castView(view, R.id.tv_fire_pator_msg_address, "field 'mTvFirePatorMsgAddress'");
    view = finder.findRequiredView(source, R.id.tv_fire_pator_msg_name, "field 'mTvFirePatorMsgName'");
    target.mTvFirePatorMsgName = finder.castView(view, R.id.tv_fire_pator_msg_name, "field 'mTvFirePatorMsgName'");
    view = finder.findRequiredView(source, R.id.tv_fire_pator_msg_content, "field 'mTvFirePatorMsgContent'");
    target.mTvFirePatorMsgContent = finder.castView(view, R.id.tv_fire_pator_msg_content, "field 'mTvFirePatorMsgContent'");
    view = finder.findRequiredView(source, R.id.tv_fire_pator_msg_handle, "field 'mTvFirePatorMsgHandle'");
    target.mTvFirePatorMsgHandle = finder.castView(view, R.id.tv_fire_pator_msg_handle, "field 'mTvFirePatorMsgHandle'");
    view = finder.findRequiredView(source, R.id.tv_fire_pator_msg_zq, "field 'mTvFirePatorMsgZq'");
    target.mTvFirePatorMsgZq = finder.castView(view, R.id.tv_fire_pator_msg_zq, "field 'mTvFirePatorMsgZq'");
    view = finder.findRequiredView(source, R.id.tv_fire_pator_msg_bm, "field 'mTvFirePatorMsgBm'");
    target.mTvFirePatorMsgBm = finder.castView(view, R.id.tv_fire_pator_msg_bm, "field 'mTvFirePatorMsgBm'");
    view = finder.findRequiredView(source, R.id.tv_fire_pator_msg_bc, "field 'mTvFirePatorMsgBc'");
    target.mTvFirePatorMsgBc = finder.castView(view, R.id.tv_fire_pator_msg_bc, "field 'mTvFirePatorMsgBc'");
    view = finder.findRequiredView(source, R.id.tv_fire_pator_msg_department, "field 'mTvFirePatorMsgDepartment'");
    target.mTvFirePatorMsgDepartment = finder.castView(view, R.id.tv_fire_pator_msg_department, "field 'mTvFirePatorMsgDepartment'");
    view = finder.findRequiredView(source, R.id.tv_fire_pator_msg_person, "field 'mTvFirePatorMsgPerson'");
    target.mTvFirePatorMsgPerson = finder.castView(view, R.id.tv_fire_pator_msg_person, "field 'mTvFirePatorMsgPerson'");
    view = finder.findRequiredView(source, R.id.et_operator_fire_msg_content, "field 'mEtOperatorFireMsgContent'");
    target.mEtOperatorFireMsgContent = finder.castView(view, R.id.et_operator_fire_msg_content, "field 'mEtOperatorFireMsgContent'");
    view = finder.findRequiredView(source, R.id.recycler_fire_pator_photo, "field 'mRecyclerFirePatorPhoto'");
    target.mRecyclerFirePatorPhoto = finder.castView(view, R.id.recycler_fire_pator_photo, "field 'mRecyclerFirePatorPhoto'");
    // The description names both the field and the click method because this one view serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.bt_fire_pator_submit, "field 'mBtFirePatorSubmit' and method 'onViewClicked'");
    target.mBtFirePatorSubmit = finder.castView(view, R.id.bt_fire_pator_submit, "field 'mBtFirePatorSubmit'");
    // The submit view is kept on the unbinder so unbind can reach the exact view the listener was
    // set on, regardless of what the target's field holds by then.
    unbinder.view2131691198 = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable step, posted to the
    // view, has run, so a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FireFightingSubFrafment> implements Unbinder {
    /**
     * Set to null once unbind has run, and that null is what makes a second unbind call throw.
     */
    private T target;

    View view2131691198;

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
     * Clears every bound field so the fragment holds no views after unbinding, and removes the
     * submit listener, which captures the target.
     */
    protected void unbind(T target) {
      target.mTvFirePatorMsgAddress = null;
      target.mTvFirePatorMsgName = null;
      target.mTvFirePatorMsgContent = null;
      target.mTvFirePatorMsgHandle = null;
      target.mTvFirePatorMsgZq = null;
      target.mTvFirePatorMsgBm = null;
      target.mTvFirePatorMsgBc = null;
      target.mTvFirePatorMsgDepartment = null;
      target.mTvFirePatorMsgPerson = null;
      target.mEtOperatorFireMsgContent = null;
      target.mRecyclerFirePatorPhoto = null;
      view2131691198.setOnClickListener(null);
      target.mBtFirePatorSubmit = null;
    }
  }
}
