/*
 * Wires ShopActivity's views and button clicks. bind looks up each required view in the source by
 * id and casts it into the matching field of the target. It gives the cart and user buttons
 * debounced listeners that both call target.myClick. It returns an InnerUnbinder that remembers
 * those two button views, so unbind can later null every bound field and detach both listeners.
 * bind must run before any of these fields is read, and unbind may be called only once.
 */
package com.mk.hanyu.ui.activity;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;
import com.youth.banner.Banner;

public class ShopActivity$$ViewBinder<T extends com.mk.hanyu.ui.activity.ShopActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it while it is being
    // bound.
    ShopActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with this description when the id is missing, so every id bound here
    // must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.shop_banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.shop_banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.shop_rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.shop_rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.shop_commodityRv, "field 'commodityRv'");
    target.commodityRv = finder.castView(view, R.id.shop_commodityRv, "field 'commodityRv'");
    view = finder.findRequiredView(source, R.id.shop_search, "field 'search'");
    target.search = finder.castView(view, R.id.shop_search, "field 'search'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.shop_carBtn, "field 'carBtn' and method 'myClick'");
    target.carBtn = finder.castView(view, R.id.shop_carBtn, "field 'carBtn'");
    // Kept on the unbinder so unbind can still reach this view after target.carBtn has been set to
    // null.
    unbinder.carBtnView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before an earlier click has been
    // handled, so a quick double tap calls myClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.myClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.shop_userBtn, "field 'userBtn' and method 'myClick'");
    target.userBtn = finder.castView(view, R.id.shop_userBtn, "field 'userBtn'");
    unbinder.userBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.myClick(view);
      }
    });
    return unbinder;
  }

  protected ShopActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new ShopActivity$$ViewBinder.InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind, and the target field also serves as the already-cleared flag.
   */
  protected static class InnerUnbinder<T extends com.mk.hanyu.ui.activity.ShopActivity> implements Unbinder {
    private T target;

    View carBtnView;

    View userBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.banner = null;
      target.rv = null;
      target.commodityRv = null;
      target.search = null;
      target.back = null;
      target.carBtn = null;
      target.userBtn = null;

      // Uses the saved views rather than the target's fields, since those fields were set to null
      // just above.
      carBtnView.setOnClickListener(null);
      userBtnView.setOnClickListener(null);
    }
  }
}
