/*
 * Connects a StoreMsgActivity's back text, store name title, recycler list and refresh layout
 * fields to views found in the source. bind fetches each required view through the Finder and
 * casts it into the target field. Only the back view gets a debouncing click listener, which calls
 * onClick. The returned unbinder holds that back view in view2131690274, so unbind can remove the
 * listener and then null all four fields. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.mk.hanyu.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class StoreMsgActivity$$ViewBinder<T extends com.mk.hanyu.ui.activity.StoreMsgActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_store_msg_back, "field 'mTvStoreMsgBack' and method 'onClick'");
    target.mTvStoreMsgBack = finder.castView(view, R.id.tv_store_msg_back, "field 'mTvStoreMsgBack'");
    // Only this view is kept on the unbinder, because the other three need no cleanup beyond
    // nulling their fields.
    unbinder.view2131690274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_store_name_title, "field 'mTvStoreNameTitle'");
    target.mTvStoreNameTitle = finder.castView(view, R.id.tv_store_name_title, "field 'mTvStoreNameTitle'");
    view = finder.findRequiredView(source, R.id.recycler_store_shop_item, "field 'mRecyclerStoreShopItem'");
    target.mRecyclerStoreShopItem = finder.castView(view, R.id.recycler_store_shop_item, "field 'mRecyclerStoreShopItem'");
    view = finder.findRequiredView(source, R.id.store_shop_bga_refresg_layout, "field 'mStoreShopBgaRefresgLayout'");
    target.mStoreShopBgaRefresgLayout = finder.castView(view, R.id.store_shop_bga_refresg_layout, "field 'mStoreShopBgaRefresgLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.mk.hanyu.ui.activity.StoreMsgActivity> implements Unbinder {
    private T target;

    View view2131690274;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling target after the unbind hook is what makes a repeated unbind fail at the check
      // above.
      this.target = null;
    }

    protected void unbind(T target) {
      view2131690274.setOnClickListener(null);
      target.mTvStoreMsgBack = null;
      target.mTvStoreNameTitle = null;
      target.mRecyclerStoreShopItem = null;
      target.mStoreShopBgaRefresgLayout = null;
    }
  }
}
