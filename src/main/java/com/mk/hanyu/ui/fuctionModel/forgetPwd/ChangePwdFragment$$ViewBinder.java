/*
 * Looks up the four views a ChangePwdFragment needs in a given source and stores them in its
 * fields, then returns an Unbinder that clears those fields again. bind calls createUnbinder
 * before any lookup, so a subclass can supply its own InnerUnbinder, and that unbinder may be used
 * only once.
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

public class ChangePwdFragment$$ViewBinder<T extends ChangePwdFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each field takes two steps: findRequiredView locates the view by id, then castView converts
    // it to the field's type. The description string names the field in the failure message when
    // the view is absent or has the wrong type.
    view = finder.findRequiredView(source, R.id.pb_checkmsg_pwd, "field 'pb_checkmsg_pwd'");
    target.pb_checkmsg_pwd = finder.castView(view, R.id.pb_checkmsg_pwd, "field 'pb_checkmsg_pwd'");
    view = finder.findRequiredView(source, R.id.et_changePwd_newPwd, "field 'et_changePwd_newPwd'");
    target.et_changePwd_newPwd = finder.castView(view, R.id.et_changePwd_newPwd, "field 'et_changePwd_newPwd'");
    view = finder.findRequiredView(source, R.id.et_changePwd_renewPwd, "field 'et_changePwd_renewPwd'");
    target.et_changePwd_renewPwd = finder.castView(view, R.id.et_changePwd_renewPwd, "field 'et_changePwd_renewPwd'");
    view = finder.findRequiredView(source, R.id.bt_change_pwd_tijiao, "field 'bt_change_pwd_tijiao'");
    target.bt_change_pwd_tijiao = finder.castView(view, R.id.bt_change_pwd_tijiao, "field 'bt_change_pwd_tijiao'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ChangePwdFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Setting target to null after the first call makes a repeated unbind detectable, so it
      // fails instead of clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the four fields set in bind, so the fragment no longer holds those views.
     */
    protected void unbind(T target) {
      target.pb_checkmsg_pwd = null;
      target.et_changePwd_newPwd = null;
      target.et_changePwd_renewPwd = null;
      target.bt_change_pwd_tijiao = null;
    }
  }
}
