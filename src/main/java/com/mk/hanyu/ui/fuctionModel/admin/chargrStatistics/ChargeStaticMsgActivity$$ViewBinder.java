/*
 * Binds the activity's back TextView and drop-down menu from the given source into the activity's
 * fields. It also routes clicks on the back view to the activity's onClick through a debouncing
 * listener. bind returns an InnerUnbinder that keeps the back view, so that unbinding can detach
 * the listener and null both fields.
 */
package com.mk.hanyu.ui.fuctionModel.admin.chargrStatistics;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;
import com.mk.hanyu.view.DropDownMenu;

public class ChargeStaticMsgActivity$$ViewBinder<T extends ChargeStaticMsgActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is protected so a subclass can supply its own InnerUnbinder before any view
    // is looked up.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_charge_static_msg_back, "field 'mTvChargeStaticMsgBack' and method 'onClick'");
    target.mTvChargeStaticMsgBack = finder.castView(view, R.id.tv_charge_static_msg_back, "field 'mTvChargeStaticMsgBack'");
    // The unbinder keeps the back view because the target field is cleared on unbind, and the
    // listener must still be removed from the view itself.
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.charge_static_msg_dropDownMenu, "field 'mChargeStaticMsgDropDownMenu'");
    target.mChargeStaticMsgDropDownMenu = finder.castView(view, R.id.charge_static_msg_dropDownMenu, "field 'mChargeStaticMsgDropDownMenu'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ChargeStaticMsgActivity> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings as already cleared, so a second unbind throws instead of
      // running twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      backView.setOnClickListener(null);
      target.mTvChargeStaticMsgBack = null;
      target.mChargeStaticMsgDropDownMenu = null;
    }
  }
}
