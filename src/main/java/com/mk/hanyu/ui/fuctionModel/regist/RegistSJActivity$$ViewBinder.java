/*
 * Binds RegistSJActivity's back button, two step buttons and fragment container to its fields by
 * id, and routes clicks on the three buttons to the activity's onClick. The returned unbinder
 * keeps the three clicked views, so unbind can detach their listeners before clearing the fields.
 */
package com.mk.hanyu.ui.fuctionModel.regist;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class RegistSJActivity$$ViewBinder<T extends RegistSJActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The description names both the field and onClick because this id feeds both, so a missing
    // view reports both bindings.
    view = finder.findRequiredView(source, R.id.bt_regist_sj_back, "field 'mBtRegistSjBack' and method 'onClick'");
    target.mBtRegistSjBack = finder.castView(view, R.id.bt_regist_sj_back, "field 'mBtRegistSjBack'");
    // The unbinder keeps its own reference to each clicked view so unbind can remove the listener
    // from it directly.
    unbinder.backView = view;
    // DebouncingOnClickListener guards against rapid repeated clicks, so a quick double tap on the
    // back button does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so the anonymous listener can call back into the activity.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_regist_sj_one, "field 'mBtnRegistSjOne' and method 'onClick'");
    target.mBtnRegistSjOne = finder.castView(view, R.id.btn_regist_sj_one, "field 'mBtnRegistSjOne'");
    unbinder.oneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_regist_sj_two, "field 'mBtnRegistSjTwo' and method 'onClick'");
    target.mBtnRegistSjTwo = finder.castView(view, R.id.btn_regist_sj_two, "field 'mBtnRegistSjTwo'");
    unbinder.twoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The container gets no listener, so the unbinder holds no view for it.
    view = finder.findRequiredView(source, R.id.fragment_content_regist_sj, "field 'mFragmentContentRegistSj'");
    target.mFragmentContentRegistSj = finder.castView(view, R.id.fragment_content_regist_sj, "field 'mFragmentContentRegistSj'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RegistSJActivity> implements Unbinder {
    private T target;

    View backView;

    View oneView;

    View twoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared after the first unbind, so a repeat call throws rather than touching the
      // activity again.
      if ( target == null ) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Each listener is removed so the button no longer holds a path back to the activity's
      // onClick; the field is nulled right after.
      this.backView.setOnClickListener(null);
      target.mBtRegistSjBack = null;
      this.oneView.setOnClickListener(null);
      target.mBtnRegistSjOne = null;
      this.twoView.setOnClickListener(null);
      target.mBtnRegistSjTwo = null;
      target.mFragmentContentRegistSj = null;
    }
  }
}
