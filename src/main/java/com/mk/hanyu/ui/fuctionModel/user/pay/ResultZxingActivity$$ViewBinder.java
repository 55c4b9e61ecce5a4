/*
 * Binds the activity's mWebView field to the view with id result_zxing_web and returns an unbinder
 * that later sets that field back to null. The lookup is required and cast to WebView, so a
 * missing view or a view of another type fails with the field description passed in.
 */
package com.mk.hanyu.ui.fuctionModel.user.pay;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class ResultZxingActivity$$ViewBinder<T extends ResultZxingActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);

        View view;
        view = (View) finder.findRequiredView(source, R.id.result_zxing_web, "field 'mWebView'");
        target.mWebView = (WebView) finder.castView(view, R.id.result_zxing_web, "field 'mWebView'");

        return unbinder;
    }

    /** Creates the unbinder for the given target. Override to return subclass. */
    protected InnerUnbinder<T> createUnbinder(T target) {
      return new InnerUnbinder<T>(target);
    }

    /** The default unbinder implementation. Override {@code unbind(T)} for custom work. */
    protected static class InnerUnbinder<T extends ResultZxingActivity> implements Unbinder {

        private T target;

        protected InnerUnbinder(T target) {
          this.target = target;
        }

        @Override
        public final void unbind() {
          // The target reference is the one-shot guard: the first unbind nulls it, so a second
          // call throws instead of clearing the fields again.
          if (target == null) throw new IllegalStateException("Bindings already cleared.");
          unbind(target);
          target = null;
        }

        protected void unbind(T target) {
            target.mWebView = null;
        }
    }
}
