/*
 * Binds the two views of a HotShopAdapter.ViewHolder, a RoundImageView and a TextView, by id into
 * the holder's fields. It returns an Unbinder that later sets both fields back to null. The
 * Unbinder keeps the target until its first unbind, and a second call throws
 * IllegalStateException.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;
import com.mk.hanyu.view.RoundImageView;

public class HotShopAdapter$ViewHolder$$ViewBinder<T extends HotShopAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The lookup fails if ig_hot_shop is not in the row layout; castView then checks that the view
    // is a RoundImageView.
    view = (View) finder.findRequiredView(source, R.id.ig_hot_shop, "field 'mIgHotShop'");
    target.mIgHotShop = (RoundImageView) finder.castView(view, R.id.ig_hot_shop, "field 'mIgHotShop'");
    view = (View) finder.findRequiredView(source, R.id.tv_hot_shop, "field 'mTvHotShop'");
    target.mTvHotShop = (TextView) finder.castView(view, R.id.tv_hot_shop, "field 'mTvHotShop'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HotShopAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so every unbind goes through the null check before any field is cleared.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mIgHotShop = null;
      target.mTvHotShop = null;
    }
  }
}
