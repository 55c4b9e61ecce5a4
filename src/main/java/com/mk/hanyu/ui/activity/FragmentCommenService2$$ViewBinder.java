/*
 * Binds the five views of FragmentCommenService2 from a layout source. bind looks up each id as a
 * required view and casts it into the matching field on the target. It returns an InnerUnbinder
 * that later nulls those same five fields. A second unbind on the same unbinder throws instead of
 * clearing again.
 */
package com.mk.hanyu.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class FragmentCommenService2$$ViewBinder<T extends FragmentCommenService2> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so it already holds the target, and a subclass can
    // override createUnbinder to supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from source,
    // so every listed view must exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_dianhua, "field 'tv_dianhua'");
    target.tv_dianhua = finder.castView(view, R.id.tv_dianhua, "field 'tv_dianhua'");
    view = finder.findRequiredView(source, R.id.tv_dizhi, "field 'tv_dizhi'");
    target.tv_dizhi = finder.castView(view, R.id.tv_dizhi, "field 'tv_dizhi'");
    view = finder.findRequiredView(source, R.id.tv_jianjie, "field 'tv_jianjie'");
    target.tv_jianjie = finder.castView(view, R.id.tv_jianjie, "field 'tv_jianjie'");
    view = finder.findRequiredView(source, R.id.list_pinglun, "field 'list_pinglun'");
    target.list_pinglun = finder.castView(view, R.id.list_pinglun, "field 'list_pinglun'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FragmentCommenService2> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that has already run; the check comes first so a second
      // call throws instead of passing null into unbind(target).
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Protected so a subclass can clear extra fields; the public unbind() calls it and then drops
     * the target.
     */
    protected void unbind(T target) {
      target.tv_title = null;
      target.tv_dianhua = null;
      target.tv_dizhi = null;
      target.tv_jianjie = null;
      target.list_pinglun = null;
    }
  }
}
