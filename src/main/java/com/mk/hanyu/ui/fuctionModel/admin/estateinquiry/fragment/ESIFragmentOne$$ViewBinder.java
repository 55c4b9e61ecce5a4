/*
 * Binds ESIFragmentOne's back text view, its linear layout and its list view from the inflated
 * source into the fragment's fields. Clicks on the back view go through a debouncing listener to
 * the fragment's onClick. The InnerUnbinder returned by bind remembers the target and the back
 * view. unbind removes that listener and nulls all three fields, and a second call throws because
 * target is already null.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class ESIFragmentOne$$ViewBinder<T extends ESIFragmentOne> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // A missing view makes findRequiredView fail; this string is the field description reported in
    // that case.
    view = finder.findRequiredView(source, R.id.tv_estate_inquiry_back, "field 'tvEstateInquiryBack' and method 'onClick'");
    target.tvEstateInquiryBack = finder.castView(view, R.id.tv_estate_inquiry_back, "field 'tvEstateInquiryBack'");
    unbinder.view2131690911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_estate_inquiry, "field 'llEstateInquiry'");
    target.llEstateInquiry = finder.castView(view, R.id.ll_estate_inquiry, "field 'llEstateInquiry'");
    view = finder.findRequiredView(source, R.id.listview_estate_inquiry, "field 'listviewEstateInquiry'");
    target.listviewEstateInquiry = finder.castView(view, R.id.listview_estate_inquiry, "field 'listviewEstateInquiry'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ESIFragmentOne> implements Unbinder {
    View view2131690911;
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

    /**
     * Clearing the listener drops the anonymous listener's hold on target, so the view no longer
     * keeps the fragment reachable.
     */
    protected void unbind(T target) {
      view2131690911.setOnClickListener(null);
      target.tvEstateInquiryBack = null;
      target.llEstateInquiry = null;
      target.listviewEstateInquiry = null;
    }
  }
}
