/*
 * Binds the views of the patrol-record fragment's layout to that fragment's fields. It also routes
 * taps on the submit button to onViewClicked through a debounced listener. The returned unbinder
 * later nulls those fields and removes the listener. bind must run after the layout is inflated,
 * and the unbinder may be used only once.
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

/**
 * Butter Knife binder for OperatoeSubFrafment; the generic bound lets the same binder serve
 * subclasses of the fragment.
 */
public class OperatoeSubFrafment$$ViewBinder<T extends OperatoeSubFrafment> implements ViewBinder<T> {
  /**
   * Each view is looked up by ID and then cast to the field's type; the quoted text names the
   * field so a missing or mistyped view fails with a readable message.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_operator_pator_msg_name, "field 'mTvOperatorPatorMsgName'");
    target.mTvOperatorPatorMsgName = finder.castView(view, R.id.tv_operator_pator_msg_name, "field 'mTvOperatorPatorMsgName'");
    view = finder.findRequiredView(source, R.id.tv_operator_pator_msg_person, "field 'mTvOperatorPatorMsgPerson'");
    target.mTvOperatorPatorMsgPerson = finder.castView(view, R.id.tv_operator_pator_msg_person, "field 'mTvOperatorPatorMsgPerson'");
    view = finder.findRequiredView(source, R.id.tv_operator_pator_msg_msg, "field 'mTvOperatorPatorMsgMsg'");
    target.mTvOperatorPatorMsgMsg = finder.castView(view, R.id.tv_operator_pator_msg_msg, "field 'mTvOperatorPatorMsgMsg'");
    view = finder.findRequiredView(source, R.id.tv_operator_pator_msg_should, "field 'mTvOperatorPatorMsgShould'");
    target.mTvOperatorPatorMsgShould = finder.castView(view, R.id.tv_operator_pator_msg_should, "field 'mTvOperatorPatorMsgShould'");
    view = finder.findRequiredView(source, R.id.tv_operator_pator_msg_address, "field 'mTvOperatorPatorMsgAddress'");
    target.mTvOperatorPatorMsgAddress = finder.castView(view, R.id.tv_operator_pator_msg_address, "field 'mTvOperatorPatorMsgAddress'");
    view = finder.findRequiredView(source, R.id.tv_operator_pator_msg_index, "field 'mTvOperatorPatorMsgIndex'");
    target.mTvOperatorPatorMsgIndex = finder.castView(view, R.id.tv_operator_pator_msg_index, "field 'mTvOperatorPatorMsgIndex'");
    view = finder.findRequiredView(source, R.id.tv_operator_pator_msg_bm, "field 'mTvOperatorPatorMsgBm'");
    target.mTvOperatorPatorMsgBm = finder.castView(view, R.id.tv_operator_pator_msg_bm, "field 'mTvOperatorPatorMsgBm'");
    view = finder.findRequiredView(source, R.id.tv_operator_pator_msg_bc, "field 'mTvOperatorPatorMsgBc'");
    target.mTvOperatorPatorMsgBc = finder.castView(view, R.id.tv_operator_pator_msg_bc, "field 'mTvOperatorPatorMsgBc'");
    view = finder.findRequiredView(source, R.id.tv_operator_pator_msg_zq, "field 'mTvOperatorPatorMsgZq'");
    target.mTvOperatorPatorMsgZq = finder.castView(view, R.id.tv_operator_pator_msg_zq, "field 'mTvOperatorPatorMsgZq'");
    view = finder.findRequiredView(source, R.id.et_operator_pator_msg_content, "field 'mEtOperatorPatorMsgContent'");
    target.mEtOperatorPatorMsgContent = finder.castView(view, R.id.et_operator_pator_msg_content, "field 'mEtOperatorPatorMsgContent'");
    view = finder.findRequiredView(source, R.id.recycler_operator_pator_photo, "field 'mRecyclerOperatorPatorPhoto'");
    target.mRecyclerOperatorPatorPhoto = finder.castView(view, R.id.recycler_operator_pator_photo, "field 'mRecyclerOperatorPatorPhoto'");
    // The description names both the field and the click method because this one view feeds both.
    view = finder.findRequiredView(source, R.id.bt_operator_pator_submit, "field 'mBtOperatorPatorSubmit' and method 'onViewClicked'");
    target.mBtOperatorPatorSubmit = finder.castView(view, R.id.bt_operator_pator_submit, "field 'mBtOperatorPatorSubmit'");
    // The local view is reused for every lookup, so at this point it holds the submit button; the
    // unbinder keeps it to clear the listener later.
    unbinder.view = view;
    // Butter Knife's debouncing listener drops repeat taps that arrive before the first one has
    // been handled, so one fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  /**
   * Factory hook; bind always goes through it, so an override can return a different unbinder
   * subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and the clickable view so unbinding can undo what bind did.
   */
  protected static class InnerUnbinder<T extends OperatoeSubFrafment> implements Unbinder {
    /**
     * The submit button, kept here rather than read back from the target, so its listener can
     * still be removed while the target field is being nulled.
     */
    View view;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws because target has been cleared, so callers must unbind exactly once.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * The listener is removed through the stored view before the button field is nulled; the two
     * steps do not depend on each other.
     */
    protected void unbind(T target) {
      target.mTvOperatorPatorMsgName = null;
      target.mTvOperatorPatorMsgPerson = null;
      target.mTvOperatorPatorMsgMsg = null;
      target.mTvOperatorPatorMsgShould = null;
      target.mTvOperatorPatorMsgAddress = null;
      target.mTvOperatorPatorMsgIndex = null;
      target.mTvOperatorPatorMsgBm = null;
      target.mTvOperatorPatorMsgBc = null;
      target.mTvOperatorPatorMsgZq = null;
      target.mEtOperatorPatorMsgContent = null;
      target.mRecyclerOperatorPatorPhoto = null;
      view.setOnClickListener(null);
      target.mBtOperatorPatorSubmit = null;
    }
  }
}
