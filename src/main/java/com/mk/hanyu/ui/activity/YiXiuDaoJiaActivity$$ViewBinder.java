/*
 * Binds the WebView field of a YiXiuDaoJiaActivity target and returns an unbinder that clears it.
 * Unlike the other binders it has no click bindings, so the unbinder keeps only the target
 * reference.
 */
package com.mk.hanyu.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class YiXiuDaoJiaActivity$$ViewBinder<T extends YiXiuDaoJiaActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.yixiudaojia_web, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.yixiudaojia_web, "field 'mWebView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends YiXiuDaoJiaActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, since the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mWebView = null;
    }
  }
}
