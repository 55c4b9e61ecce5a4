/*
 * Binds ContractsPayMsgActivity's back TextView, its list and its BGARefreshLayout by id, and
 * routes back-view clicks to target.onClick. The returned InnerUnbinder keeps the back view, so a
 * single unbind can remove its listener and null the three fields. A second unbind throws.
 */
package com.mk.hanyu.ui.fuctionModel.admin.floorPlans.contracts;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mk.hanyu.main.R;

public class ContractsPayMsgActivity$$ViewBinder<T extends ContractsPayMsgActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id or a view of the wrong type fails at the lookup or the cast, with the field
    // named in the message.
    view = finder.findRequiredView(source, R.id.tv_contracts_pay_back, "field 'tvContractsPayBack' and method 'onClick'");
    target.tvContractsPayBack = finder.castView(view, R.id.tv_contracts_pay_back, "field 'tvContractsPayBack'");
    // Stored so unbind can detach the click listener from this exact view.
    unbinder.backView = view;
    // Debounced, so a burst of taps on back calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.finish_partor_listview, "field 'mFinishPartorListview'");
    target.mFinishPartorListview = finder.castView(view, R.id.finish_partor_listview, "field 'mFinishPartorListview'");
    view = finder.findRequiredView(source, R.id.finish_partor_bga_refresg_layout, "field 'mFinishPartorBgaRefresgLayout'");
    target.mFinishPartorBgaRefresgLayout = finder.castView(view, R.id.finish_partor_bga_refresg_layout, "field 'mFinishPartorBgaRefresgLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ContractsPayMsgActivity> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target becomes null after the first unbind, so this check rejects a repeated call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The listener is cleared before the fields because only the stored view still gives access
      // to it.
      backView.setOnClickListener(null);
      target.tvContractsPayBack = null;
      target.mFinishPartorListview = null;
      target.mFinishPartorBgaRefresgLayout = null;
    }
  }
}
