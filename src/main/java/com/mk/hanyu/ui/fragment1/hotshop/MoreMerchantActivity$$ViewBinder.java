/*
 * Binds the merchant list RecyclerView field and the back button's click handler for a
 * MoreMerchantActivity, then returns an unbinder that clears them. bind looks each view up in
 * source through Finder and keeps the back view inside the unbinder. That stored view lets unbind
 * detach the click listener later. Unbinding is allowed only once per bind.
 */
package com.mk.hanyu.ui.fragment1.hotshop;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class MoreMerchantActivity$$ViewBinder<T extends MoreMerchantActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given description rather than returning null when the id is
    // absent from source.
    view = finder.findRequiredView(source, R.id.more_merchantRv, "field 'moreMerchantRv'");
    target.moreMerchantRv = finder.castView(view, R.id.more_merchantRv, "field 'moreMerchantRv'");
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // Kept so unbind can remove the listener without looking the view up again.
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this hook to supply their own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MoreMerchantActivity> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is nulled after the first unbind, a second call lands here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.moreMerchantRv = null;

      backView.setOnClickListener(null);
    }
  }
}
