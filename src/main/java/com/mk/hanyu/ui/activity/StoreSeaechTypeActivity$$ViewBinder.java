/*
 * Binds a StoreSeaechTypeActivity's back text, first ListView and second RecyclerView fields to
 * views looked up in the source. bind takes each required view from the Finder and casts it into
 * its field. It gives the back view a debouncing listener that calls onClick. The unbinder stores
 * that back view in view2131690279 so unbind can drop its listener before clearing all three
 * fields. target is nulled afterward, so a second unbind throws IllegalStateException.
 */
package com.mk.hanyu.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class StoreSeaechTypeActivity$$ViewBinder<T extends com.mk.hanyu.ui.activity.StoreSeaechTypeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_store_type_search_back, "field 'mTvStoreTypeSearchBack' and method 'onClick'");
    target.mTvStoreTypeSearchBack = finder.castView(view, R.id.tv_store_type_search_back, "field 'mTvStoreTypeSearchBack'");
    unbinder.view2131690279 = view;
    // Debouncing drops rapid repeat taps, so a quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.listview_search_type1, "field 'mListviewSearchType1'");
    target.mListviewSearchType1 = finder.castView(view, R.id.listview_search_type1, "field 'mListviewSearchType1'");
    view = finder.findRequiredView(source, R.id.listview_search_type2, "field 'mListviewSearchType2'");
    target.mListviewSearchType2 = finder.castView(view, R.id.listview_search_type2, "field 'mListviewSearchType2'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.mk.hanyu.ui.activity.StoreSeaechTypeActivity> implements Unbinder {
    private T target;

    View view2131690279;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      view2131690279.setOnClickListener(null);
      target.mTvStoreTypeSearchBack = null;
      target.mListviewSearchType1 = null;
      target.mListviewSearchType2 = null;
    }
  }
}
