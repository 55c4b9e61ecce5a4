/*
 * Binds the back button and the fragment container of PwdFrogetActivity and clears them again on
 * unbind. bind finds each required view, casts it to the field's type and stores it, then returns
 * an InnerUnbinder that keeps the target. Calling unbind nulls both fields and drops the target,
 * after which any further unbind throws.
 */
package com.mk.hanyu.ui.fuctionModel.login;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class PwdFrogetActivity$$ViewBinder<T extends PwdFrogetActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.bt_forget_pwd_back, "field 'bt_forget_pwd_back'");
    target.bt_forget_pwd_back = finder.castView(view, R.id.bt_forget_pwd_back, "field 'bt_forget_pwd_back'");
    // PwdFrogetActivity adds both of its step fragments into this container.
    view = finder.findRequiredView(source, R.id.frame_content_forgetPwd, "field 'frame_content_forgetPwd'");
    target.frame_content_forgetPwd = finder.castView(view, R.id.frame_content_forgetPwd, "field 'frame_content_forgetPwd'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PwdFrogetActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already cleared once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.bt_forget_pwd_back = null;
      target.frame_content_forgetPwd = null;
    }
  }
}
