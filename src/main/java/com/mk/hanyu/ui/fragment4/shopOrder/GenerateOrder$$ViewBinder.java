/*
 * Looks up each of the order form's eleven views by id, casts it to its field's type and stores it
 * in the fragment. It also attaches click listeners to three of them (back, user info row,
 * submit), and all three forward to the fragment's single onClick. Those three views are also kept
 * on the unbinder so unbind can detach their listeners before nulling the fields. bind must finish
 * before unbind is called, and a second unbind throws.
 */
package com.mk.hanyu.ui.fragment4.shopOrder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class GenerateOrder$$ViewBinder<T extends GenerateOrder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.generate_order_back, "field 'mGenerateOrderBack' and method 'onClick'");
    target.mGenerateOrderBack = finder.castView(view, R.id.generate_order_back, "field 'mGenerateOrderBack'");
    // The local view variable is reused for the next lookup, so the view is saved here; without it
    // unbind would have no way to reach this view to remove its listener.
    unbinder.backView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a quick double tap reaches onClick once; the fragment tells the three views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_address_order, "field 'mIvAddressOrder'");
    target.mIvAddressOrder = finder.castView(view, R.id.iv_address_order, "field 'mIvAddressOrder'");
    view = finder.findRequiredView(source, R.id.generate_order_name, "field 'mGenerateOrderName'");
    target.mGenerateOrderName = finder.castView(view, R.id.generate_order_name, "field 'mGenerateOrderName'");
    view = finder.findRequiredView(source, R.id.generate_order_phone, "field 'mGenerateOrderPhone'");
    target.mGenerateOrderPhone = finder.castView(view, R.id.generate_order_phone, "field 'mGenerateOrderPhone'");
    view = finder.findRequiredView(source, R.id.generate_order_address, "field 'mGenerateOrderAddress'");
    target.mGenerateOrderAddress = finder.castView(view, R.id.generate_order_address, "field 'mGenerateOrderAddress'");
    view = finder.findRequiredView(source, R.id.generate_order_usermsg, "field 'mGenerateOrderUsermsg' and method 'onClick'");
    target.mGenerateOrderUsermsg = finder.castView(view, R.id.generate_order_usermsg, "field 'mGenerateOrderUsermsg'");
    // Saved for the same reason as backView: unbind needs it to detach the listener set just
    // below.
    unbinder.usermsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recycler_generate_order, "field 'mRecyclerGenerateOrder'");
    target.mRecyclerGenerateOrder = finder.castView(view, R.id.recycler_generate_order, "field 'mRecyclerGenerateOrder'");
    view = finder.findRequiredView(source, R.id.tv_generate_order_total_shop, "field 'mTvGenerateOrderTotalShop'");
    target.mTvGenerateOrderTotalShop = finder.castView(view, R.id.tv_generate_order_total_shop, "field 'mTvGenerateOrderTotalShop'");
    view = finder.findRequiredView(source, R.id.tv_generate_order_totalPrice, "field 'mTvGenerateOrderTotalPrice'");
    target.mTvGenerateOrderTotalPrice = finder.castView(view, R.id.tv_generate_order_totalPrice, "field 'mTvGenerateOrderTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_generate_order_submit, "field 'mTvGenerateOrderSubmit' and method 'onClick'");
    target.mTvGenerateOrderSubmit = finder.castView(view, R.id.tv_generate_order_submit, "field 'mTvGenerateOrderSubmit'");
    // Keeping the submit view lets unbind remove the listener that would otherwise still call into
    // the fragment's onClick.
    unbinder.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_generate_msg, "field 'mEtGenerateMsg'");
    target.mEtGenerateMsg = finder.castView(view, R.id.et_generate_msg, "field 'mEtGenerateMsg'");
    return unbinder;
  }

  /**
   * Runs before the first lookup, so the three saved views start out null and are filled in as
   * bind reaches each clickable view.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends GenerateOrder> implements Unbinder {
    private T target;

    View backView;

    View usermsgView;

    View submitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Relies on bind having run to its end, since only then are backView, usermsgView and
     * submitView all set; listeners are removed so the views stop calling back into the fragment,
     * then every bound field is cleared.
     */
    protected void unbind(T target) {
      backView.setOnClickListener(null);
      target.mGenerateOrderBack = null;
      target.mIvAddressOrder = null;
      target.mGenerateOrderName = null;
      target.mGenerateOrderPhone = null;
      target.mGenerateOrderAddress = null;
      usermsgView.setOnClickListener(null);
      target.mGenerateOrderUsermsg = null;
      target.mRecyclerGenerateOrder = null;
      target.mTvGenerateOrderTotalShop = null;
      target.mTvGenerateOrderTotalPrice = null;
      submitView.setOnClickListener(null);
      target.mTvGenerateOrderSubmit = null;
      target.mEtGenerateMsg = null;
    }
  }
}
