/*
 * Binds a CheckSetUpActivity to its views through ButterKnife. The check_setup_rv
 * SlideRecyclerView goes into checkSetupRv and the check_setup_tv text goes into checkSetupTv.
 * Both that text and the back view get debounced listeners that call onViewClicked with the
 * clicked view. InnerUnbinder keeps both clicked views so unbind can remove their listeners and
 * null the two fields.
 */
package com.mk.hanyu.ui.signin;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;
import com.mk.hanyu.utils.SlideRecyclerView;

public class CheckSetUpActivity$$ViewBinder<T extends CheckSetUpActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.check_setup_rv, "field 'checkSetupRv'");
    target.checkSetupRv = finder.castView(view, R.id.check_setup_rv, "field 'checkSetupRv'");
    // One lookup serves both the field and the click handler for check_setup_tv, so the
    // description names both uses if the view is missing.
    view = finder.findRequiredView(source, R.id.check_setup_tv, "field 'checkSetupTv' and method 'onViewClicked'");
    target.checkSetupTv = finder.castView(view, R.id.check_setup_tv, "field 'checkSetupTv'");
    unbinder.view2131689811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    unbinder.view2131689756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners pass the clicked view, and onViewClicked tells the two apart by its id.
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CheckSetUpActivity> implements Unbinder {
    private T target;

    View view2131689811;

    View view2131689756;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind target is null, so calling unbind again throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.checkSetupRv = null;
      view2131689811.setOnClickListener(null);
      target.checkSetupTv = null;
      view2131689756.setOnClickListener(null);
    }
  }
}
