/*
 * Finds the back button, the three order-state buttons and the fragment container of a
 * DingDanActivity in the given source and assigns them to the activity's fields. No listeners are
 * attached here; the activity sets its own click handling. The unbinder therefore only has fields
 * to null, and it holds the target until unbind is called once.
 */
package com.mk.hanyu.ui.fragment4.order.wyOrder;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class DingDanActivity$$ViewBinder<T extends com.mk.hanyu.ui.fragment4.order.wyOrder.DingDanActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup throws if the id is absent and puts the field name in the message, so every view
    // listed here is required by the layout.
    view = finder.findRequiredView(source, R.id.bt_fg4_dingdan_back, "field 'bt_fg4_dingdan_back'");
    target.bt_fg4_dingdan_back = finder.castView(view, R.id.bt_fg4_dingdan_back, "field 'bt_fg4_dingdan_back'");
    view = finder.findRequiredView(source, R.id.btn_order_unpayed, "field 'btn_order_unpayed'");
    target.btn_order_unpayed = finder.castView(view, R.id.btn_order_unpayed, "field 'btn_order_unpayed'");
    view = finder.findRequiredView(source, R.id.btn_order_payed, "field 'btn_order_payed'");
    target.btn_order_payed = finder.castView(view, R.id.btn_order_payed, "field 'btn_order_payed'");
    view = finder.findRequiredView(source, R.id.btn_order_all, "field 'btn_order_all'");
    target.btn_order_all = finder.castView(view, R.id.btn_order_all, "field 'btn_order_all'");
    view = finder.findRequiredView(source, R.id.fraglayout_content_order, "field 'mFraglayoutContentOrder'");
    target.mFraglayoutContentOrder = finder.castView(view, R.id.fraglayout_content_order, "field 'mFraglayoutContentOrder'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.mk.hanyu.ui.fragment4.order.wyOrder.DingDanActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after the first call makes a repeated unbind throw instead of acting on an
      // activity it no longer holds.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the five view fields are cleared. The method is protected, so a subclass binder can
     * extend the cleanup.
     */
    protected void unbind(T target) {
      target.bt_fg4_dingdan_back = null;
      target.btn_order_unpayed = null;
      target.btn_order_payed = null;
      target.btn_order_all = null;
      target.mFraglayoutContentOrder = null;
    }
  }
}
