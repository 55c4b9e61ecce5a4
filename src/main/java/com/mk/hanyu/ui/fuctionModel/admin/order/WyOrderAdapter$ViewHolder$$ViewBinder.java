/*
 * Connects the views of one WyOrderAdapter.ViewHolder row to its fields for Butter Knife and
 * clears them again. bind looks up each of seven ids in the source view, casts the result to the
 * field's type and stores it, then returns an InnerUnbinder holding the target. Calling unbind on
 * that object nulls the same seven fields and drops the target, so a holder can be cleared only
 * once.
 */
package com.mk.hanyu.ui.fuctionModel.admin.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

// Generated code from Butter Knife. Do not modify!
public class WyOrderAdapter$ViewHolder$$ViewBinder<T extends WyOrderAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the row layout; the quoted field name only
    // labels that error.
    view = finder.findRequiredView(source, R.id.tv_order_name, "field 'mTvOrderName'");
    target.mTvOrderName = finder.castView(view, R.id.tv_order_name, "field 'mTvOrderName'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'mTvOrderTime'");
    target.mTvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'mTvOrderTime'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'mTvOrderNum'");
    target.mTvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'mTvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_order_money, "field 'mTvOrderMoney'");
    target.mTvOrderMoney = finder.castView(view, R.id.tv_order_money, "field 'mTvOrderMoney'");
    view = finder.findRequiredView(source, R.id.view_list_repo_action_delete, "field 'mViewListRepoActionDelete'");
    target.mViewListRepoActionDelete = finder.castView(view, R.id.view_list_repo_action_delete, "field 'mViewListRepoActionDelete'");
    // The container id carries an _order suffix that the field name lacks, so the layout must
    // define that exact id.
    view = finder.findRequiredView(source, R.id.view_list_repo_action_container_order, "field 'mViewListRepoActionContainer'");
    target.mViewListRepoActionContainer = finder.castView(view, R.id.view_list_repo_action_container_order, "field 'mViewListRepoActionContainer'");
    view = finder.findRequiredView(source, R.id.rl_wy_order_item, "field 'rl_wy_order_item'");
    target.rl_wy_order_item = finder.castView(view, R.id.rl_wy_order_item, "field 'rl_wy_order_item'");
    return unbinder;
  }

  /**
   * Kept as a separate protected factory so that a subclass can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends WyOrderAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target null and throws instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvOrderName = null;
      target.mTvOrderTime = null;
      target.mTvOrderNum = null;
      target.mTvOrderMoney = null;
      target.mViewListRepoActionDelete = null;
      target.mViewListRepoActionContainer = null;
      target.rl_wy_order_item = null;
    }
  }
}
