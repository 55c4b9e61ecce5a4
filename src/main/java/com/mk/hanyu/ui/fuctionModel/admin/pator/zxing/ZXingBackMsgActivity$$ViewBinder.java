/*
 * Wires up the views of a ZXingBackMsgActivity. bind looks up the back button and the content
 * frame in source and stores them in the target's fields. It also routes debounced clicks on the
 * button to onViewClicked. The InnerUnbinder it returns keeps the button view, so unbind can
 * detach the listener and null both fields.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pator.zxing;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class ZXingBackMsgActivity$$ViewBinder<T extends ZXingBackMsgActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names both the field and the click method, so a view missing from the layout
    // is reported against the members that need it.
    view = finder.findRequiredView(source, R.id.bt_pator_back, "field 'mBtPatorBack' and method 'onViewClicked'");
    target.mBtPatorBack = finder.castView(view, R.id.bt_pator_back, "field 'mBtPatorBack'");
    // The button is kept on the unbinder because unbind must clear its click listener; the frame
    // gets no listener and is not kept.
    unbinder.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.fl_pator_zxback_conent, "field 'mFlPatorZxbackConent'");
    target.mFlPatorZxbackConent = finder.castView(view, R.id.fl_pator_zxback_conent, "field 'mFlPatorZxbackConent'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ZXingBackMsgActivity> implements Unbinder {
    private T target;

    View view;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is nulled after the first unbind, so a second call throws here instead of clearing
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      view.setOnClickListener(null);
      target.mBtPatorBack = null;
      target.mFlPatorZxbackConent = null;
    }
  }
}
