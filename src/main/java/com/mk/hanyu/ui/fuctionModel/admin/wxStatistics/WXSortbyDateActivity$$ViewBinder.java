/*
 * Binds the date-filter screen's back view, drop-down menu and title from the given source onto
 * the activity's fields. Clicks on the back view go through a debouncing listener to the
 * activity's onClick. bind returns an InnerUnbinder that keeps the clicked view, so unbind can
 * detach its listener before clearing all three fields.
 */
package com.mk.hanyu.ui.fuctionModel.admin.wxStatistics;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;
import com.mk.hanyu.view.DropDownMenu;

public class WXSortbyDateActivity$$ViewBinder<T extends WXSortbyDateActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_charge_static_msg_back, "field 'mTvChargeStaticMsgBack' and method 'onClick'");
    target.mTvChargeStaticMsgBack = finder.castView(view, R.id.tv_charge_static_msg_back, "field 'mTvChargeStaticMsgBack'");
    // Kept on the unbinder because the listener must later be removed from this exact view.
    unbinder.view2131689789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.charge_static_msg_dropDownMenu, "field 'mChargeStaticMsgDropDownMenu'");
    target.mChargeStaticMsgDropDownMenu = finder.castView(view, R.id.charge_static_msg_dropDownMenu, "field 'mChargeStaticMsgDropDownMenu'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    return unbinder;
  }

  /**
   * Protected, so a subclass can return its own InnerUnbinder before any view is bound.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends WXSortbyDateActivity> implements Unbinder {
    private T target;

    View view2131689789;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target after the first unbind makes a repeat call fail here instead of touching
      // fields that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      view2131689789.setOnClickListener(null);
      target.mTvChargeStaticMsgBack = null;
      target.mChargeStaticMsgDropDownMenu = null;
      target.tvTitle = null;
    }
  }
}
