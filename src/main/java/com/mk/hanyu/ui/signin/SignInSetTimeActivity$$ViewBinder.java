/*
 * Binds the sign-in time screen's views and click handling. `bind` looks up each required view in
 * `source` by id, casts it into the matching field of `target`, and attaches debouncing click
 * listeners to four views that all route to `target.onViewClicked`. The returned `InnerUnbinder`
 * keeps those four clickable views so that `unbind` can later null the fields and detach the
 * listeners. Unbinding works once; a second call throws.
 */
package com.mk.hanyu.ui.signin;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class SignInSetTimeActivity$$ViewBinder<T extends SignInSetTimeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded in it
    // as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // `findRequiredView` fails when the id is absent from `source`, and the quoted description
    // names the field in that error message.
    view = finder.findRequiredView(source, R.id.signin_set_time_go_workTv, "field 'goWorkOneTv'");
    target.goWorkOneTv = finder.castView(view, R.id.signin_set_time_go_workTv, "field 'goWorkOneTv'");
    view = finder.findRequiredView(source, R.id.signin_set_time_off_workTv, "field 'offWorkOneTv'");
    target.offWorkOneTv = finder.castView(view, R.id.signin_set_time_off_workTv, "field 'offWorkOneTv'");
    view = finder.findRequiredView(source, R.id.signin_set_time_range, "field 'range'");
    target.range = finder.castView(view, R.id.signin_set_time_range, "field 'range'");
    view = finder.findRequiredView(source, R.id.signin_set_time_yes, "field 'yes'");
    target.yes = finder.castView(view, R.id.signin_set_time_yes, "field 'yes'");
    view = finder.findRequiredView(source, R.id.signin_set_time_no, "field 'no'");
    target.no = finder.castView(view, R.id.signin_set_time_no, "field 'no'");
    view = finder.findRequiredView(source, R.id.signin_set_address, "field 'signinAddress'");
    target.signinAddress = finder.castView(view, R.id.signin_set_address, "field 'signinAddress'");
    view = finder.findRequiredView(source, R.id.signin_set_time_title, "field 'setTitle'");
    target.setTitle = finder.castView(view, R.id.signin_set_time_title, "field 'setTitle'");
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // The clickable views are stored on the unbinder because, unlike the field views, they cannot
    // be reached through `target` when unbinding.
    unbinder.backView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks, so one tap cannot trigger
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views share this one handler, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.signin_set_time_go_workRl, "method 'onViewClicked'");
    unbinder.goWorkRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.signin_set_time_off_workRl, "method 'onViewClicked'");
    unbinder.offWorkRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.signin_set_time_sure, "method 'onViewClicked'");
    unbinder.sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * This is an overridable hook, so a subclass binder can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SignInSetTimeActivity> implements Unbinder {
    private T target;

    View backView;

    View goWorkRlView;

    View offWorkRlView;

    View sureView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling `target` after the first unbind makes any later call fail here instead of touching
      // cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.goWorkOneTv = null;
      target.offWorkOneTv = null;
      target.range = null;
      target.yes = null;
      target.no = null;
      target.signinAddress = null;
      target.setTitle = null;

      // The listeners are detached so that the views no longer hold anonymous classes that
      // reference the activity.
      backView.setOnClickListener(null);
      goWorkRlView.setOnClickListener(null);
      offWorkRlView.setOnClickListener(null);
      sureView.setOnClickListener(null);
    }
  }
}
