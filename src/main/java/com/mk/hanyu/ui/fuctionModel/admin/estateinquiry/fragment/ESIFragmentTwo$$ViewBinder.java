/*
 * Binds an ESIFragmentTwo's back text view, layout container and list view from a view source into
 * the fragment's fields, and sends clicks on the back view to the fragment's onClick. Each view is
 * looked up by id through the Finder as a required view, then cast to the field's type. The
 * returned unbinder keeps the clickable view so it can remove the listener later. Calling unbind a
 * second time throws.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class ESIFragmentTwo$$ViewBinder<T extends com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragment.ESIFragmentTwo> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> inner = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_estate_two_back, "field 'tvEstateTwoBack' and method 'onClick'");
    target.tvEstateTwoBack = finder.castView(view, R.id.tv_estate_two_back, "field 'tvEstateTwoBack'");
    // Kept on the unbinder so unbind can remove this click listener later.
    inner.view1 = view;
    // ButterKnife's debouncing listener filters clicks that arrive in rapid succession before
    // passing one on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_estate_two, "field 'llEstateTwo'");
    target.llEstateTwo = finder.castView(view, R.id.ll_estate_two, "field 'llEstateTwo'");
    view = finder.findRequiredView(source, R.id.listview_estate_two, "field 'listviewEstateTwo'");
    target.listviewEstateTwo = finder.castView(view, R.id.listview_estate_two, "field 'listviewEstateTwo'");
    return inner;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragment.ESIFragmentTwo> implements Unbinder {
    private T target;

    View view1;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The target is set to null after the first unbind, so this guard makes every later call
      // fail.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      view1.setOnClickListener(null);
      target.tvEstateTwoBack = null;
      target.llEstateTwo = null;
      target.listviewEstateTwo = null;
    }
  }
}
