/*
 * Binds RegistWhoActivity's back button and two choice views by id and sends clicks on all three
 * to its onClick through debouncing listeners. The unbinder keeps each clicked view so unbind can
 * remove those listeners before clearing the activity's fields.
 */
package com.mk.hanyu.ui.fuctionModel.regist;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class RegistWhoActivity$$ViewBinder<T extends RegistWhoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The description names both the field and onClick, since this one id feeds both bindings.
    view = finder.findRequiredView(source, R.id.bt_regist_who_back, "field 'mBtRegistWhoBack' and method 'onClick'");
    target.mBtRegistWhoBack = finder.castView(view, R.id.bt_regist_who_back, "field 'mBtRegistWhoBack'");
    // The view is stored in the unbinder so unbind can clear its listener without going through
    // the activity field.
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_regist_who_yz, "field 'mBtRegistWhoYz' and method 'onClick'");
    // castView gives the field's declared type, TextView here, even though the back control is a
    // Button.
    target.mBtRegistWhoYz = finder.castView(view, R.id.bt_regist_who_yz, "field 'mBtRegistWhoYz'");
    unbinder.yzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_regist_who_sj, "field 'mBtRegistWhoSj' and method 'onClick'");
    target.mBtRegistWhoSj = finder.castView(view, R.id.bt_regist_who_sj, "field 'mBtRegistWhoSj'");
    unbinder.sjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RegistWhoActivity> implements Unbinder {
    private T target;

    View backView;

    View yzView;

    View sjView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of running twice.
      if ( target == null ) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Listeners are removed before each field is nulled, so none of these views keeps a route
      // back to the activity.
      this.backView.setOnClickListener(null);
      target.mBtRegistWhoBack = null;
      this.yzView.setOnClickListener(null);
      target.mBtRegistWhoYz = null;
      this.sjView.setOnClickListener(null);
      target.mBtRegistWhoSj = null;
    }
  }
}
