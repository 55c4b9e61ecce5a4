/*
 * Connects ESIFragmentThree's back text view and room RecyclerView to its fields through
 * ButterKnife, and routes debounced back clicks to the fragment's onClick. bind returns an
 * InnerUnbinder that keeps the target and the back view. unbind clears the listener and both
 * fields, and throws if the bindings were already cleared.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class ESIFragmentThree$$ViewBinder<T extends ESIFragmentThree> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // Fails through findRequiredView if the inflated layout has no such view; the message names
    // the field and the method.
    view = finder.findRequiredView(source, R.id.tv_estate_two_back, "field 'tvEstateTwoBack' and method 'onClick'");
    target.tvEstateTwoBack = finder.castView(view, R.id.tv_estate_two_back, "field 'tvEstateTwoBack'");
    unbinder.view2131690918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerView_esi_room, "field 'recyclerViewEsiRoom'");
    target.recyclerViewEsiRoom = finder.castView(view, R.id.recyclerView_esi_room, "field 'recyclerViewEsiRoom'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ESIFragmentThree> implements Unbinder {
    /**
     * Holds the back view so unbind can remove its click listener.
     */
    View view2131690918;
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      view2131690918.setOnClickListener(null);
      target.tvEstateTwoBack = null;
      target.recyclerViewEsiRoom = null;
    }
  }
}
