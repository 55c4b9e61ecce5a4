/*
 * Finds the progress bar, the two input fields and the button of a CheckMsgFragment in the given
 * source and assigns them to its fields. It returns an InnerUnbinder that sets those fields back
 * to null, and that unbinder may be used only once.
 */
package com.mk.hanyu.ui.fuctionModel.forgetPwd;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class CheckMsgFragment$$ViewBinder<T extends CheckMsgFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A lookup that finds nothing under the id, or a view of the wrong type, fails with a message
    // naming the field given in the last argument.
    view = finder.findRequiredView(source, R.id.pb_checkmsg_pwd, "field 'pb_checkmsg_pwd'");
    target.pb_checkmsg_pwd = finder.castView(view, R.id.pb_checkmsg_pwd, "field 'pb_checkmsg_pwd'");
    view = finder.findRequiredView(source, R.id.et_checkpwd_uname, "field 'et_checkpwd_uname'");
    target.et_checkpwd_uname = finder.castView(view, R.id.et_checkpwd_uname, "field 'et_checkpwd_uname'");
    view = finder.findRequiredView(source, R.id.et_checkpwd_phone, "field 'et_checkpwd_phone'");
    target.et_checkpwd_phone = finder.castView(view, R.id.et_checkpwd_phone, "field 'et_checkpwd_phone'");
    view = finder.findRequiredView(source, R.id.bt_checkpwd_next, "field 'bt_checkpwd_next'");
    target.bt_checkpwd_next = finder.castView(view, R.id.bt_checkpwd_next, "field 'bt_checkpwd_next'");
    return unbinder;
  }

  /**
   * Kept separate from bind so that a subclass can return an unbinder that also clears its own
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CheckMsgFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is null only after a first unbind, so a second call throws here instead of clearing
      // the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Resets the same four fields that bind assigned.
     */
    protected void unbind(T target) {
      target.pb_checkmsg_pwd = null;
      target.et_checkpwd_uname = null;
      target.et_checkpwd_phone = null;
      target.bt_checkpwd_next = null;
    }
  }
}
